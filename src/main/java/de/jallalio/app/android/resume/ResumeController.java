package de.jallalio.app.android.resume;

public interface ResumeController {

    /**
     * resumePosition is compared with assetRuntimeSeconds, so both must use the same unit.
     */
    void updateResumePosition(int assetId, int resumePosition, double assetRuntimeSeconds, boolean isMovie, PlayerEvent event);
}
