package de.jallalio.app.android.clean.page.prospectmode.fragment;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Builds a ProspectPagePresenter from its two dependencies.
 */
public final class ProspectPagePresenter_Factory implements d<ProspectPagePresenter> {
	private final a_2<NavigationManager> navigationManagerProvider;
	private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

	public ProspectPagePresenter_Factory(
			a_2<NavigationManager> navigationManagerProvider,
			a_2<ConnectivityInteractor> connectivityInteractorProvider) {  this.navigationManagerProvider = navigationManagerProvider;
		this.connectivityInteractorProvider = connectivityInteractorProvider;
	}

	/**
	 * Each call creates a new presenter and asks both providers for their dependencies again.
	 */
	@Override
	public ProspectPagePresenter get() {
		return new ProspectPagePresenter(navigationManagerProvider.get(), connectivityInteractorProvider.get());
	}

	public static d<ProspectPagePresenter> create(
			a_2<NavigationManager> navigationManagerProvider,
			a_2<ConnectivityInteractor> connectivityInteractorProvider) {  return new ProspectPagePresenter_Factory(navigationManagerProvider, connectivityInteractorProvider);
	}
}
