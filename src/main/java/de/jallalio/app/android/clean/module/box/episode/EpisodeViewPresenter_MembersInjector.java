package de.jallalio.app.android.clean.module.box.episode;

import a.b_2;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Assigns the four interactor fields of an existing presenter and leaves the constructor-supplied
 * context alone.
 */
public final class EpisodeViewPresenter_MembersInjector implements b_2<EpisodeViewPresenter> {
    private final a_2<StreamInteractor> streamInteractorProvider;
    private final a_2<DownloadInteractor> downloadInteractorProvider;
    private final a_2<ToggleRouter> toggleRouterProvider;
    private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

    public EpisodeViewPresenter_MembersInjector(a_2<StreamInteractor> streamInteractorProvider,
            a_2<DownloadInteractor> downloadInteractorProvider, a_2<ToggleRouter> toggleRouterProvider,
            a_2<ConnectivityInteractor> connectivityInteractorProvider) {
        this.streamInteractorProvider = streamInteractorProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
    }

    public static b_2<EpisodeViewPresenter> create(a_2<StreamInteractor> streamInteractorProvider,
            a_2<DownloadInteractor> downloadInteractorProvider, a_2<ToggleRouter> toggleRouterProvider,
            a_2<ConnectivityInteractor> connectivityInteractorProvider) {
        return new EpisodeViewPresenter_MembersInjector(streamInteractorProvider, downloadInteractorProvider, toggleRouterProvider, connectivityInteractorProvider);
    }

    @Override
    public void injectMembers(EpisodeViewPresenter instance) {
        injectStreamInteractor(instance, streamInteractorProvider.get());
        injectDownloadInteractor(instance, downloadInteractorProvider.get());
        injectToggleRouter(instance, toggleRouterProvider.get());
        injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
    }

    /**
     * The static setters are shared with the factory, which calls them one by one in the same
     * order as injectMembers.
     */
    public static void injectStreamInteractor(EpisodeViewPresenter instance,
            StreamInteractor streamInteractor) {
        // Writes the protected field directly, so this class must stay in the presenter's package.
        instance.streamInteractor = streamInteractor;
    }

    public static void injectDownloadInteractor(EpisodeViewPresenter instance,
            DownloadInteractor downloadInteractor) {
        instance.downloadInteractor = downloadInteractor;
    }

    public static void injectToggleRouter(EpisodeViewPresenter instance, ToggleRouter toggleRouter) {
        instance.toggleRouter = toggleRouter;
    }

    public static void injectConnectivityInteractor(EpisodeViewPresenter instance,
            ConnectivityInteractor connectivityInteractor) {
        instance.connectivityInteractor = connectivityInteractor;
    }
}
