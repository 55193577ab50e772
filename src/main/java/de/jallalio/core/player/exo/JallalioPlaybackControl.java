/*
 * Adapts a JallalioVideoPlayer to VideoPlayer.PlaybackControl. It converts the player's long times
 * to int milliseconds and maps the unknown-time marker -1 to 0. Play and pause map to the player's
 * play-when-ready flag, and seeks are clamped to the duration when it is known.
 */
package de.jallalio.core.player.exo;

import de.jallalio.core.player.VideoPlayer;

class JallalioPlaybackControl implements VideoPlayer.PlaybackControl {

    // Reported by the player when a time is not known
    private static final long UNKNOWN_TIME = -1L;

    private final JallalioVideoPlayer jallalioVideoPlayer;

    public JallalioPlaybackControl(final JallalioVideoPlayer jallalioVideoPlayer) {
        this.jallalioVideoPlayer = jallalioVideoPlayer;
    }

    @Override
    public int getPosition() {
        // Position is reported as 0 whenever the duration is unknown, not only when the position
        // itself is unknown.
        return (int) (jallalioVideoPlayer.getDuration() == UNKNOWN_TIME ? 0 : jallalioVideoPlayer.getCurrentPosition());
    }

    @Override
    public void setPlaying(final boolean playing) {
        jallalioVideoPlayer.setPlayWhenReady(playing);
    }

    @Override
    public int getDuration() {
        // The value is cast to int before the comparison; -1 survives the cast and still matches
        // UNKNOWN_TIME.
        int duration = (int) jallalioVideoPlayer.getDuration();
        return duration == UNKNOWN_TIME ? 0 : duration;
    }

    @Override
    public boolean isPlaying() {
        return jallalioVideoPlayer.getPlayWhenReady();
    }

    @Override
    public void seekTo(int timeMillis) {
        int destination = timeMillis;
        if (jallalioVideoPlayer.getDuration() != UNKNOWN_TIME) {
            // Clamps to the range 0 to duration only when the duration is known. For example, with
            // a duration of 60000, a seek to 75000 becomes 60000 and a seek to -500 becomes 0.
            destination = Math.min(Math.max(0, timeMillis), getDuration());
        }
        jallalioVideoPlayer.seekTo(destination);
    }

    @Override
    public int getBufferedPosition() {
        int reportedBuffer = (int) jallalioVideoPlayer.getBufferedPosition();
        return reportedBuffer == UNKNOWN_TIME ? 0 : reportedBuffer;
    }

    @Override
    public boolean canPause() {
        return true;
    }

}
