/*
 * Dagger factory that builds an EpisodeViewPresenter. get constructs the presenter from the
 * Activity provider, then sets its four interactor fields through the members injector's static
 * setters, drawing a fresh value from each provider on every call. The static create and
 * newEpisodeViewPresenter helpers let callers build the factory itself, or a bare presenter
 * without field injection.
 */
package de.jallalio.app.android.clean.module.box.episode;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class EpisodeViewPresenter_Factory implements Factory<EpisodeViewPresenter> {
    /**
     * Providers are stored rather than resolved, so each get call asks every provider again.
     * Whether that yields the same objects each time depends on the providers' scopes.
     */
    private final Provider<Activity> contextProvider;
    private final Provider<StreamInteractor> streamInteractorProvider;
    private final Provider<DownloadInteractor> downloadInteractorProvider;
    private final Provider<ToggleRouter> toggleRouterProvider;
    private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

    public EpisodeViewPresenter_Factory(Provider<Activity> contextProvider,
            Provider<StreamInteractor> streamInteractorProvider, Provider<DownloadInteractor> downloadInteractorProvider,
            Provider<ToggleRouter> toggleRouterProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        this.contextProvider = contextProvider;
        this.streamInteractorProvider = streamInteractorProvider;
        this.downloadInteractorProvider = downloadInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.connectivityInteractorProvider = connectivityInteractorProvider;
    }

    @Override
    public EpisodeViewPresenter get() {
        // Construction comes first because the interactors are fields, not constructor arguments.
        // The injection order matches EpisodeViewPresenter_MembersInjector.injectMembers.
        EpisodeViewPresenter instance = newEpisodeViewPresenter(contextProvider.get());
        EpisodeViewPresenter_MembersInjector.injectStreamInteractor(instance, streamInteractorProvider.get());
        EpisodeViewPresenter_MembersInjector.injectDownloadInteractor(instance, downloadInteractorProvider.get());
        EpisodeViewPresenter_MembersInjector.injectToggleRouter(instance, toggleRouterProvider.get());
        EpisodeViewPresenter_MembersInjector.injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
        return instance;
    }

    public static Factory<EpisodeViewPresenter> create(Provider<Activity> contextProvider,
            Provider<StreamInteractor> streamInteractorProvider, Provider<DownloadInteractor> downloadInteractorProvider,
            Provider<ToggleRouter> toggleRouterProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider) {
        return new EpisodeViewPresenter_Factory(contextProvider, streamInteractorProvider, downloadInteractorProvider, toggleRouterProvider, connectivityInteractorProvider);
    }

    /**
     * Returns a presenter with only its context set. The caller must inject the four interactor
     * fields before using it.
     */
    public static EpisodeViewPresenter newEpisodeViewPresenter(Activity context) {
        return new EpisodeViewPresenter(context);
    }
}
