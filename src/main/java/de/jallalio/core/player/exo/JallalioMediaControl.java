/*
 * Adapts a JallalioVideoPlayer to VideoPlayer.MediaControl by forwarding track counts, formats and
 * selection for each stream type directly to the player. The only logic of its own is the filtered
 * lookup, which scans the player's format array.
 */
package de.jallalio.core.player.exo;

import de.jallalio.core.player.VideoPlayer;

class JallalioMediaControl implements VideoPlayer.MediaControl {

    private final JallalioVideoPlayer videoPlayer;

    public JallalioMediaControl(final JallalioVideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public int getTrackCount(final int streamType) {
        return videoPlayer.getTrackCount(streamType);
    }

    @Override
    public VideoPlayer.TrackFormat[] getTrackFormats(final int streamType) {
        return videoPlayer.getTrackMediaFormats(streamType);
    }

    @Override
    public VideoPlayer.TrackFormat getTrackFormat(final int streamType, final Filter<VideoPlayer.TrackFormat> filter) {
        // Returns the first format, in the player's array order, that the filter accepts, or null
        // when none match or the array is empty.
        VideoPlayer.TrackFormat[] trackFormats = videoPlayer.getTrackMediaFormats(streamType);
        for (VideoPlayer.TrackFormat trackFormat : trackFormats) {
            if (filter.filter(trackFormat)) {
                return trackFormat;
            }
        }
        return null;
    }

    @Override
    public VideoPlayer.TrackFormat getTrackFormat(final int streamType, final int trackIndex) {
        return videoPlayer.getTrackMediaFormat(streamType, trackIndex);
    }

    @Override
    public VideoPlayer.TrackFormat getSelectedTrackFormat(final int streamType) {
        // The player's selected index is used as returned to look up the matching format.
        int trackIndex = videoPlayer.getSelectedTrack(streamType);
        return videoPlayer.getTrackMediaFormat(streamType, trackIndex);
    }

    @Override
    public void setSelectedTrackFormat(final VideoPlayer.TrackFormat trackFormat) {
        // Selection uses the stream type and track index carried in the format, so the format
        // should come from this player's own format list.
        videoPlayer.setSelectedTrack(trackFormat.streamType, trackFormat.trackIndex);
    }
}
