/*
 * Holds the media locator for one playback, plus a DrmInfo attached later through setDrmInfo;
 * getDrmInfo returns null until then.
 */
package de.jallalio.core.player.exo;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.VideoPlayer;

class JallalioMediaInfo implements VideoPlayer.MediaInfo {

    private final MediaResourceLocator mediaLocator;
    /**
     * Not final: it is set after construction through setDrmInfo and may stay null.
     */
    private VideoPlayer.DrmInfo drmInfo;

    JallalioMediaInfo(MediaResourceLocator mediaLocator) {
        this.mediaLocator = mediaLocator;
    }

    @Override
    public MediaResourceLocator getMediaResourceLocator() {
        return mediaLocator;
    }

    @Override
    public VideoPlayer.DrmInfo getDrmInfo() {
        return drmInfo;
    }

    void setDrmInfo(final VideoPlayer.DrmInfo drmInfo) {
        this.drmInfo = drmInfo;
    }
}
