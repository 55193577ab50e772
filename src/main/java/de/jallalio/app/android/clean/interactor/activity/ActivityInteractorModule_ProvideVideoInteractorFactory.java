/*
 * Supplies a VideoInteractor by taking a VideoCastInteractor, a ConnectivityInteractor, an
 * AssetInteractor and a NavigationManager from their providers and passing them to
 * ActivityInteractorModule.provideVideoInteractor. Each get() asks all four providers and the
 * module again, so whether the cast interactor is shared with other users depends on its provider.
 * create builds the factory from the module and the providers, and proxyProvideVideoInteractor
 * calls the module directly with instances that already exist.
 */
package de.jallalio.app.android.clean.interactor.activity;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ActivityInteractorModule_ProvideVideoInteractorFactory implements Factory<VideoInteractor> {
	private final ActivityInteractorModule module;
	private final Provider<VideoCastInteractor> videoCastInteractorProvider;
	private final Provider<ConnectivityInteractor> connectivityInteractorProvider;
	private final Provider<AssetInteractor> assetInteractorProvider;
	private final Provider<NavigationManager> navigationManagerProvider;

	/**
	 * Stores the providers without resolving them; nothing is fetched until get() is called.
	 */
	public ActivityInteractorModule_ProvideVideoInteractorFactory(ActivityInteractorModule module, Provider<VideoCastInteractor> videoCastInteractorProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<AssetInteractor> assetInteractorProvider, Provider<NavigationManager> navigationManagerProvider) {
		this.module = module;
		this.videoCastInteractorProvider = videoCastInteractorProvider;
		this.connectivityInteractorProvider = connectivityInteractorProvider;
		this.assetInteractorProvider = assetInteractorProvider;
		this.navigationManagerProvider = navigationManagerProvider;
	}

	@Override
	public VideoInteractor get() {
		// The arguments follow the module method's parameter order, with the cast interactor
		// first; the module then reorders them for the implementation.
		VideoInteractor result = module.provideVideoInteractor(videoCastInteractorProvider.get(), connectivityInteractorProvider.get(), assetInteractorProvider.get(), navigationManagerProvider.get());
		// A null from the module is rejected with a NullPointerException instead of being handed
		// to whatever depends on this factory.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<VideoInteractor> create(ActivityInteractorModule module, Provider<VideoCastInteractor> videoCastInteractorProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<AssetInteractor> assetInteractorProvider, Provider<NavigationManager> navigationManagerProvider) {
		return new ActivityInteractorModule_ProvideVideoInteractorFactory(module, videoCastInteractorProvider, connectivityInteractorProvider, assetInteractorProvider, navigationManagerProvider);
	}

	/**
	 * Skips the null check that get() applies.
	 */
	public static VideoInteractor proxyProvideVideoInteractor(ActivityInteractorModule instance, VideoCastInteractor videoCastInteractor, ConnectivityInteractor connectivityInteractor, AssetInteractor assetInteractor, NavigationManager navigationManager) {
		return instance.provideVideoInteractor(videoCastInteractor, connectivityInteractor, assetInteractor, navigationManager);
	}
}
