package de.jallalio.app.android.clean.interactor.activity.streaming;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.resume.ResumeDataRepository;

import javax.a.a_2;

/**
 * Supplies the PlaybackPositionAdjuster built by StreamingModule. Nothing is cached here, so every
 * get() builds through the module again.
 */
public final class StreamingModule_PlaybackPositionAdjusterFactory implements d<PlaybackPositionAdjuster> {

    private final StreamingModule module;
    private final a_2<ResumeDataRepository> resumeDataRepositoryProvider;

    public StreamingModule_PlaybackPositionAdjusterFactory(StreamingModule module, a_2<ResumeDataRepository> resumeDataRepositoryProvider) {
        this.module = module;
        this.resumeDataRepositoryProvider = resumeDataRepositoryProvider;
    }

    @Override
    public PlaybackPositionAdjuster get() {
        // The repository is fetched from its provider on each call, not once at construction.
        return g.a(module.playbackPositionAdjuster(resumeDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, but typed as the interface so callers don't depend on this class.
     */
    public static d<PlaybackPositionAdjuster> create(StreamingModule module, a_2<ResumeDataRepository> resumeDataRepositoryProvider) {
        return new StreamingModule_PlaybackPositionAdjusterFactory(module, resumeDataRepositoryProvider);
    }
}
