package de.jallalio.app.android.clean.module.box.episode;

import a.a.d;

import android.app.Activity;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Builds presenters from the Activity passed to the constructor. The four interactors are assigned
 * to fields afterwards through the members injector.
 */
public final class EpisodeViewPresenter_Factory implements d<EpisodeViewPresenter> {
    private final a_2<Activity> contextProvider;
    private final a_2<StreamInteractor> streamInteractorProvider;
    private final a_2<DownloadInteractor> downloadInteractorProvider;
    private final a_2<ToggleRouter> toggleRouterProvider;
    private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

    public EpisodeViewPresenter_Factory(a_2<Activity> contextProvider,
            a_2<StreamInteractor> streamInteractorProvider, a_2<DownloadInteractor> downloadInteractorProvider,
            a_2<ToggleRouter> toggleRouterProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider) {
        this.contextProvider = contextProvider;
        this.streamInteractorProvider = streamInteractorProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
    }

    @Override
    public EpisodeViewPresenter get() {
        // Each get() asks every supplier once and returns a new presenter, so instances are never
        // shared between calls.
        EpisodeViewPresenter instance = newEpisodeViewPresenter(contextProvider.get());
        // Fields are assigned after construction, so the presenter constructor must not use any of
        // the interactors.
        EpisodeViewPresenter_MembersInjector.injectStreamInteractor(instance, streamInteractorProvider.get());
        EpisodeViewPresenter_MembersInjector.injectDownloadInteractor(instance, downloadInteractorProvider.get());
        EpisodeViewPresenter_MembersInjector.injectToggleRouter(instance, toggleRouterProvider.get());
        EpisodeViewPresenter_MembersInjector.injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
        return instance;
    }

    public static d<EpisodeViewPresenter> create(a_2<Activity> contextProvider,
            a_2<StreamInteractor> streamInteractorProvider, a_2<DownloadInteractor> downloadInteractorProvider,
            a_2<ToggleRouter> toggleRouterProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider) {
        return new EpisodeViewPresenter_Factory(contextProvider, streamInteractorProvider, downloadInteractorProvider, toggleRouterProvider, connectivityInteractorProvider);
    }

    /**
     * Builds a presenter without field assignment. Its four interactors stay null until injected.
     */
    public static EpisodeViewPresenter newEpisodeViewPresenter(Activity context) {
        return new EpisodeViewPresenter(context);
    }
}
