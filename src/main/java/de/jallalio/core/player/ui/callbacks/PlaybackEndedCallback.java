package de.jallalio.core.player.ui.callbacks;

/**
 * The return value tells whether this callback handles the end.
 */
public interface PlaybackEndedCallback {
    /**
     * Called when the playback has ended.
     *
     * @return <code>true</code> if the end is being handled.
     */
    public abstract boolean onPlaybackEndedHandled();
}
