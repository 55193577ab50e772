package de.jallalio.app.android.clean.interactor.activity.streaming;

import a.a.d;
import a.a.g;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.features.toggles.ToggleRouter;

import javax.a.a_2;

/**
 * Supplies StreamInteractor through StreamingModule. The four providers are held unresolved, so
 * nothing is looked up until get() runs.
 */
public final class StreamingModule_StreamInteractorFactory implements d<StreamInteractor> {

    private final StreamingModule module;
    private final a_2<FragmentActivity> activityProvider;
    private final a_2<VideoCastInteractor> videoCastInteractorProvider;
    private final a_2<ToggleRouter> toggleRouterProvider;
    private final a_2<VopOrchestrator> vopOrchestratorProvider;

    public StreamingModule_StreamInteractorFactory(StreamingModule module, a_2<FragmentActivity> activityProvider,
            a_2<VideoCastInteractor> videoCastInteractorProvider,
            a_2<ToggleRouter> toggleRouterProvider,
            a_2<VopOrchestrator> vopOrchestratorProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.videoCastInteractorProvider = videoCastInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.vopOrchestratorProvider = vopOrchestratorProvider;
    }

    @Override
    public StreamInteractor get() {
        // The arguments must stay in the order of module.streamInteractor's parameters. All four
        // providers are resolved again on every call, and any sharing comes only from the
        // providers themselves.
        return g.a(module.streamInteractor(activityProvider.get(), videoCastInteractorProvider.get(),
                toggleRouterProvider.get(), vopOrchestratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same arguments in the same order as the constructor. Keep both signatures in step
     * when a dependency is added.
     */
    public static d<StreamInteractor> create(StreamingModule module, a_2<FragmentActivity> activityProvider,
            a_2<VideoCastInteractor> videoCastInteractorProvider,
            a_2<ToggleRouter> toggleRouterProvider,
            a_2<VopOrchestrator> vopOrchestratorProvider) {
        return new StreamingModule_StreamInteractorFactory(module, activityProvider, videoCastInteractorProvider,
                toggleRouterProvider, vopOrchestratorProvider);
    }
}
