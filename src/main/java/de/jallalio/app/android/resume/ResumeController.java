package de.jallalio.app.android.resume;

import de.jallalio.app.android.drm.VideoInformation;

public interface ResumeController {

    /**
     * resumePosition is compared with assetRuntimeSeconds, so both must use the same unit.
     */
    void updateResumePosition(int assetId, int resumePosition, double assetRuntimeSeconds, boolean isMovie, PlayerEvent event);

    /**
     * The legacy players' form: the video information holds the position in milliseconds and the
     * runtime in seconds. Trailers are not stored, as in MiniPlayerDialog.
     */
    default void setResumePosition(VideoInformation videoInformation, PlayerEvent event) {
        if (!videoInformation.isTrailer()) {
            updateResumePosition(videoInformation.getAssetId(), videoInformation.getResumePlaybackPosition() / 1000,
                    videoInformation.getDuration(), videoInformation.isMovie(), event);
        }
    }
}
