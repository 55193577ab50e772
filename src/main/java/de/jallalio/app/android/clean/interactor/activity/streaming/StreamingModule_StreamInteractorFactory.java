/*
 * Builds a StreamInteractor for the dependency graph by handing four resolved dependencies to
 * StreamingModule.streamInteractor: the hosting FragmentActivity, a VideoCastInteractor, a
 * ToggleRouter and a VopOrchestrator. The constructor only stores the module and providers, so
 * nothing is resolved until get() runs, and create() is a static shortcut for the constructor.
 * Each get() reads every provider again and rejects a null module result.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class StreamingModule_StreamInteractorFactory implements Factory<StreamInteractor> {

    private final StreamingModule module;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<VideoCastInteractor> videoCastInteractorProvider;
    private final Provider<ToggleRouter> toggleRouterProvider;
    private final Provider<VopOrchestrator> vopOrchestratorProvider;

    /**
     * Stores the providers without calling them, so building the factory triggers no dependency
     * creation.
     */
    public StreamingModule_StreamInteractorFactory(StreamingModule module, Provider<FragmentActivity> activityProvider,
            Provider<VideoCastInteractor> videoCastInteractorProvider,
            Provider<ToggleRouter> toggleRouterProvider,
            Provider<VopOrchestrator> vopOrchestratorProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.videoCastInteractorProvider = videoCastInteractorProvider;
        this.toggleRouterProvider = toggleRouterProvider;
        this.vopOrchestratorProvider = vopOrchestratorProvider;
    }

    @Override
    public StreamInteractor get() {
        // Providers are read in parameter order, activity first; a null return from the module
        // throws a NullPointerException carrying the message below rather than entering the graph.
        return Preconditions.checkNotNull(module.streamInteractor(activityProvider.get(), videoCastInteractorProvider.get(),
                toggleRouterProvider.get(), vopOrchestratorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StreamInteractor> create(StreamingModule module, Provider<FragmentActivity> activityProvider,
            Provider<VideoCastInteractor> videoCastInteractorProvider,
            Provider<ToggleRouter> toggleRouterProvider,
            Provider<VopOrchestrator> vopOrchestratorProvider) {
        return new StreamingModule_StreamInteractorFactory(module, activityProvider, videoCastInteractorProvider,
                toggleRouterProvider, vopOrchestratorProvider);
    }
}
