/*
 * Sets EpisodeViewPresenter's four protected interactor fields after the object exists.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. The static setters assign the fields directly, which works because this class shares the
 * presenter's package. The factory reuses the same setters, so both paths fill the fields the same
 * way.
 */
package de.jallalio.app.android.clean.module.box.episode;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class EpisodeViewPresenter_MembersInjector implements MembersInjector<EpisodeViewPresenter> {
    /**
     * One provider per injected field. Each provider's get is called on every injectMembers call,
     * never at construction.
     */
    private final Provider<StreamInteractor> streamInteractorProvider;
    private final Provider<DownloadInteractor> downloadInteractorProvider;
    private final Provider<ToggleRouter> toggleRouterProvider;
    private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

    public EpisodeViewPresenter_MembersInjector(Provider<StreamInteractor> streamInteractorProvider,
            Provider<DownloadInteractor> downloadInteractorProvider, Provider<ToggleRouter> toggleRouterProvider,
            Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        this.streamInteractorProvider = streamInteractorProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
    }

    public static MembersInjector<EpisodeViewPresenter> create(Provider<StreamInteractor> streamInteractorProvider,
            Provider<DownloadInteractor> downloadInteractorProvider, Provider<ToggleRouter> toggleRouterProvider,
            Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        return new EpisodeViewPresenter_MembersInjector(streamInteractorProvider, downloadInteractorProvider, toggleRouterProvider, connectivityInteractorProvider);
    }

    /**
     * Overwrites any values already in the four fields, setting stream, download, toggle and
     * connectivity in that order. A provider that throws leaves the later fields unchanged.
     */
    @Override
    public void injectMembers(EpisodeViewPresenter instance) {
        injectStreamInteractor(instance, streamInteractorProvider.get());
        injectDownloadInteractor(instance, downloadInteractorProvider.get());
        injectToggleRouter(instance, toggleRouterProvider.get());
        injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
    }

    /**
     * Plain field assignment with no null check, so passing null clears the presenter's stream
     * interactor.
     */
    public static void injectStreamInteractor(EpisodeViewPresenter instance,
            StreamInteractor streamInteractor) {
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
