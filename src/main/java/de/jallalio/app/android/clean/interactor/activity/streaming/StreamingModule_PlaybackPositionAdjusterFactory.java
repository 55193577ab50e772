/*
 * Supplies a PlaybackPositionAdjuster to the dependency graph by calling
 * StreamingModule.playbackPositionAdjuster with a ResumeDataRepository taken from its provider. A
 * null result from the module fails the non-null check instead of being handed out.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.resume.ResumeDataRepository;

import javax.inject.Provider;

public final class StreamingModule_PlaybackPositionAdjusterFactory implements Factory<PlaybackPositionAdjuster> {

    private final StreamingModule module;
    private final Provider<ResumeDataRepository> resumeDataRepositoryProvider;

    public StreamingModule_PlaybackPositionAdjusterFactory(StreamingModule module, Provider<ResumeDataRepository> resumeDataRepositoryProvider) {
        this.module = module;
        this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    }

    @Override
    public PlaybackPositionAdjuster get() {
        // The repository is fetched from its provider on each call; this factory caches nothing
        // itself.
        return Preconditions.checkNotNull(module.playbackPositionAdjuster(resumeDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackPositionAdjuster> create(StreamingModule module, Provider<ResumeDataRepository> resumeDataRepositoryProvider) {
        return new StreamingModule_PlaybackPositionAdjusterFactory(module, resumeDataRepositoryProvider);
    }
}
