/*
 * Fills four fields of a LicensedVideosAdapter from Dagger providers. The constructor or create
 * keeps one Provider per dependency, and injectMembers calls get on each in a fixed order:
 * download manager, connectivity, download interactor, then toggle router. Each result goes to the
 * matching static inject method, which writes straight to the adapter's field, so those fields
 * must be reachable from this package. The static methods can also be called alone to set a single
 * dependency.
 */
package de.jallalio.app.android.ui.adapter;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class LicensedVideosAdapter_MembersInjector implements MembersInjector<LicensedVideosAdapter> {
    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

    private final Provider<DownloadInteractor> downloadInteractorProvider;

    private final Provider<ToggleRouter> toggleRouterProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until injectMembers
     * runs.
     */
    public LicensedVideosAdapter_MembersInjector(Provider<DownloadManager> downloadManagerProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<DownloadInteractor> downloadInteractorProvider, Provider<ToggleRouter> toggleRouterProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
    }

    /**
     * Static entry point that returns the same injector as the constructor, typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<LicensedVideosAdapter> create(Provider<DownloadManager> downloadManagerProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<DownloadInteractor> downloadInteractorProvider, Provider<ToggleRouter> toggleRouterProvider) {
        return  new LicensedVideosAdapter_MembersInjector(downloadManagerProvider, connectivityInteractorProvider, downloadInteractorProvider, toggleRouterProvider);
    }

    @Override
    public void injectMembers(LicensedVideosAdapter instance) {
        // Each provider's get is called once per injectMembers call, so a provider that creates
        // new objects gives each adapter its own instance.
        injectDownloadManager(instance, downloadManagerProvider.get());
        injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
        injectDownloadInteractor(instance, downloadInteractorProvider.get());
        injectToggleRouter(instance, toggleRouterProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectDownloadManager(LicensedVideosAdapter instance, DownloadManager downloadManager) {
        instance.downloadManager = downloadManager;
    }

    public static void injectConnectivityInteractor(LicensedVideosAdapter instance, ConnectivityInteractor connectivityInteractor) {
        instance.connectivityInteractor = connectivityInteractor;
    }

    public static void injectDownloadInteractor(LicensedVideosAdapter instance, DownloadInteractor downloadInteractor) {
        instance.downloadInteractor = downloadInteractor;
    }

    public static void injectToggleRouter(LicensedVideosAdapter instance, ToggleRouter toggleRouter) {
        instance.toggleRouter = toggleRouter;
    }
}
