package de.jallalio.app.android.ui.adapter;

import a.b_2;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Sets four fields on a LicensedVideosAdapter that already exists rather than creating one, so the
 * adapter must be built elsewhere before injectMembers runs.
 */
public final class LicensedVideosAdapter_MembersInjector implements b_2<LicensedVideosAdapter> {
    private final a_2<DownloadManager> downloadManagerProvider;

    private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

    private final a_2<DownloadInteractor> downloadInteractorProvider;

    private final a_2<ToggleRouter> toggleRouterProvider;

    public LicensedVideosAdapter_MembersInjector(a_2<DownloadManager> downloadManagerProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider, a_2<DownloadInteractor> downloadInteractorProvider, a_2<ToggleRouter> toggleRouterProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
    }

    public static b_2<LicensedVideosAdapter> create(a_2<DownloadManager> downloadManagerProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider, a_2<DownloadInteractor> downloadInteractorProvider, a_2<ToggleRouter> toggleRouterProvider) {
        return  new LicensedVideosAdapter_MembersInjector(downloadManagerProvider, connectivityInteractorProvider, downloadInteractorProvider, toggleRouterProvider);
    }

    /**
     * Calls get() on each held field every time it runs and assigns the results in this order:
     * download manager, connectivity, download interactor, toggle router.
     */
    @Override
    public void injectMembers(LicensedVideosAdapter instance) {
        injectDownloadManager(instance, downloadManagerProvider.get());
        injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
        injectDownloadInteractor(instance, downloadInteractorProvider.get());
        injectToggleRouter(instance, toggleRouterProvider.get());
    }

    /**
     * Writes the field directly, so LicensedVideosAdapter.downloadManager must stay non-private
     * and visible to this package. The other three inject methods carry the same rule.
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
