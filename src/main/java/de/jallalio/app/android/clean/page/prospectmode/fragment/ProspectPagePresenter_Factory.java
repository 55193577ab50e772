/*
 * Creates ProspectPagePresenter instances, taking a NavigationManager and a ConnectivityInteractor
 * from their providers on every get call.
 */
package de.jallalio.app.android.clean.page.prospectmode.fragment;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ProspectPagePresenter_Factory implements Factory<ProspectPagePresenter> {
	private final Provider<NavigationManager> navigationManagerProvider;
	private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

	public ProspectPagePresenter_Factory(
			Provider<NavigationManager> navigationManagerProvider,
			Provider<ConnectivityInteractor> connectivityInteractorProvider) {  this.navigationManagerProvider = navigationManagerProvider;
		this.connectivityInteractorProvider = connectivityInteractorProvider;
	}

	@Override
	public ProspectPagePresenter get() {
		// Each call builds a new presenter, so every caller of get receives its own instance
		// rather than a shared one.
		return new ProspectPagePresenter(navigationManagerProvider.get(), connectivityInteractorProvider.get());
	}

	/**
	 * create is equivalent to the constructor and returns the factory under its Factory type.
	 */
	public static Factory<ProspectPagePresenter> create(
			Provider<NavigationManager> navigationManagerProvider,
			Provider<ConnectivityInteractor> connectivityInteractorProvider) {  return new ProspectPagePresenter_Factory(navigationManagerProvider, connectivityInteractorProvider);
	}
}
