/*
 * Supplies a PingInteractor by calling ActivityInteractorModule.providePingInteractor with the
 * PingService that its provider returns. Nothing is cached here: each get() resolves the provider
 * and calls the module again. create is the static constructor, and proxyProvidePingInteractor
 * calls the module directly.
 */
package de.jallalio.app.android.clean.interactor.activity;

import dagger.internal.Factory;

import de.jallalio.interactors.PingInteractor;
import de.jallalio.network.services.PingService;

import javax.inject.Provider;

public final class ActivityInteractorModule_ProvidePingInteractorFactory implements Factory<PingInteractor> {
	private final ActivityInteractorModule module;
	private final Provider<PingService> pingServiceProvider;

	public ActivityInteractorModule_ProvidePingInteractorFactory(ActivityInteractorModule module, Provider<PingService> pingServiceProvider) {
		this.module = module;
		this.pingServiceProvider = pingServiceProvider;
	}

	@Override
	public PingInteractor get() {
		PingInteractor result = module.providePingInteractor(pingServiceProvider.get());
		// If the module returns null, a NullPointerException is thrown instead of passing null on
		// to callers; the proxy method does not make this check.
		if (result == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return result;
	}

	public static Factory<PingInteractor> create(ActivityInteractorModule module, Provider<PingService> pingServiceProvider) {
		return new ActivityInteractorModule_ProvidePingInteractorFactory(module, pingServiceProvider);
	}

	public static PingInteractor proxyProvidePingInteractor(ActivityInteractorModule instance, PingService pingService) {
		return instance.providePingInteractor(pingService);
	}
}
