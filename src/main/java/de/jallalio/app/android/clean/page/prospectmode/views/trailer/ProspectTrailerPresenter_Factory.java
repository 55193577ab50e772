package de.jallalio.app.android.clean.page.prospectmode.views.trailer;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new ProspectTrailerPresenter and resolves both providers at that moment.
 */
public final class ProspectTrailerPresenter_Factory implements d<ProspectTrailerPresenter> {

    private final a_2<NavigationManager> navigationManagerProvider;
    private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

    public ProspectTrailerPresenter_Factory(final a_2<NavigationManager> navigationManagerProvider, final a_2<ConnectivityInteractor> connectivityInteractorProvider) {

        this.navigationManagerProvider = navigationManagerProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
    }

    @Override
    public ProspectTrailerPresenter get() {

        return new ProspectTrailerPresenter(navigationManagerProvider.get(), connectivityInteractorProvider.get());
    }

    /**
     * Returns a factory over the given providers. No dependency is resolved until get() is called.
     */
    public static d<ProspectTrailerPresenter> create(final a_2<NavigationManager> navigationManagerProvider, final a_2<ConnectivityInteractor> connectivityInteractorProvider) {

        return new ProspectTrailerPresenter_Factory(navigationManagerProvider, connectivityInteractorProvider);
    }
}
