/*
 * Models the player lifecycle notifications delivered to the UI as one type hierarchy, each event
 * carrying the player it concerns. The subclasses mark a stage (created, prepared, ready,
 * buffering, released, error), so subscribers tell them apart by type; two of them add data.
 */
package de.jallalio.core.player.ui;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;

public abstract class VideoPlayerEvent {

    private final VideoPlayer videoPlayer;

    public VideoPlayerEvent(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public static class VideoPlayerCreated extends VideoPlayerEvent {
        public VideoPlayerCreated(final VideoPlayer videoPlayer) {
            super(videoPlayer);
        }
    }

    public static class VideoPlayerPrepared extends VideoPlayerEvent {
        public VideoPlayerPrepared(final VideoPlayer videoPlayer) {
            super(videoPlayer);
        }
    }

    public static class VideoPlayerReady extends VideoPlayerEvent {
        public VideoPlayerReady(final VideoPlayer videoPlayer) {
            super(videoPlayer);
        }
    }

    public static class VideoPlayerBuffering extends VideoPlayerEvent {
        public VideoPlayerBuffering(final VideoPlayer videoPlayer) {
            super(videoPlayer);
        }
    }

    public static class VideoPlayerReleased extends VideoPlayerEvent {

        /**
         * Records whether the player had been prepared at the moment it was released, as passed by
         * whoever creates the event.
         */
        private boolean isPlayerPrepared;

        public VideoPlayerReleased(final VideoPlayer videoPlayer, final boolean isPlayerPrepared) {
            super(videoPlayer);
            this.isPlayerPrepared = isPlayerPrepared;
        }

        public boolean isPlayerPrepared() {
            return isPlayerPrepared;
        }
    }

    public static class VideoPlayerError extends VideoPlayerEvent {

        /**
         * Holds the failure behind this event; the constructor stores it without a null check.
         */
        private PlayerException error;

        public VideoPlayerError(final VideoPlayer videoPlayer, final PlayerException error) {
            super(videoPlayer);
            this.error = error;
        }

        public PlayerException getError() {
            return error;
        }
    }
}
