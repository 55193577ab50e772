/*
 * Produces the handler for streaming VOP responses, a VopResultHandler typed to
 * StreamingVopResponse, by passing five resolved dependencies to
 * StreamingModule.vopStreamingResultHandler. One of them, the PlaybackPositionAdjuster, is the
 * type that StreamingModule_PlaybackPositionAdjusterFactory in this package supplies. When the
 * graph wires that factory in, a get() here pulls it through the provider chain in turn. As in the
 * sibling factories, construction only stores providers, get() resolves all of them and rejects a
 * null result, and create() wraps the constructor.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler;
import de.jallalio.business.vop.streaming.StreamingVopResponse;
import de.jallalio.interactors.login.UserSessionHolder;

import javax.inject.Provider;

public final class StreamingModule_VopStreamingResultHandlerFactory implements Factory<VopResultHandler<StreamingVopResponse>> {

    private final StreamingModule module;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<UserSessionHolder> userSessionHolderProvider;
    private final Provider<VideoCastInteractor> videoCastInteractorProvider;
    private final Provider<NavigationManager> navigationManagerProvider;
    /**
     * Despite the name, this yields a PlaybackPositionAdjuster, not a raw position value.
     */
    private final Provider<PlaybackPositionAdjuster> playbackPositionProvider;

    public StreamingModule_VopStreamingResultHandlerFactory(StreamingModule module,
            Provider<FragmentActivity> activityProvider,
            Provider<UserSessionHolder> userSessionHolderProvider,
            Provider<VideoCastInteractor> videoCastInteractorProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<PlaybackPositionAdjuster> playbackPositionProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.userSessionHolderProvider = userSessionHolderProvider;
        this.videoCastInteractorProvider = videoCastInteractorProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.playbackPositionProvider = playbackPositionProvider;
    }

    @Override
    public VopResultHandler<StreamingVopResponse> get() {
        // All five providers are resolved on every call, in the order activity, session holder,
        // cast interactor, navigation manager, position adjuster; a null handler from the module
        // throws with the message below.
        return Preconditions.checkNotNull(module.vopStreamingResultHandler(activityProvider.get(), userSessionHolderProvider.get(),
                videoCastInteractorProvider.get(), navigationManagerProvider.get(), playbackPositionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VopResultHandler<StreamingVopResponse>> create(StreamingModule module,
            Provider<FragmentActivity> activityProvider,
            Provider<UserSessionHolder> userSessionHolderProvider,
            Provider<VideoCastInteractor> videoCastInteractorProvider,
            Provider<NavigationManager> navigationManagerProvider,
            Provider<PlaybackPositionAdjuster> playbackPositionProvider) {
        return new StreamingModule_VopStreamingResultHandlerFactory(module, activityProvider, userSessionHolderProvider,
                videoCastInteractorProvider, navigationManagerProvider, playbackPositionProvider);
    }

}
