/*
 * A Dagger Factory that builds a ProspectTrailerPresenter from a navigation manager provider and a
 * connectivity interactor provider.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.trailer;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ProspectTrailerPresenter_Factory implements Factory<ProspectTrailerPresenter> {

    private final Provider<NavigationManager> navigationManagerProvider;
    private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

    public ProspectTrailerPresenter_Factory(final Provider<NavigationManager> navigationManagerProvider, final Provider<ConnectivityInteractor> connectivityInteractorProvider) {

        this.navigationManagerProvider = navigationManagerProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
    }

    @Override
    public ProspectTrailerPresenter get() {

        // Each get() asks both providers again and constructs a new presenter; nothing is cached
        // here, so any single-instance behaviour must come from whatever wraps this factory.
        return new ProspectTrailerPresenter(navigationManagerProvider.get(), connectivityInteractorProvider.get());
    }

    /**
     * Static shortcut equal to the constructor; it only keeps the providers for later get() calls.
     */
    public static Factory<ProspectTrailerPresenter> create(final Provider<NavigationManager> navigationManagerProvider, final Provider<ConnectivityInteractor> connectivityInteractorProvider) {

        return new ProspectTrailerPresenter_Factory(navigationManagerProvider, connectivityInteractorProvider);
    }
}
