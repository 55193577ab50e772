/*
 * Reads DRM properties of the device for one scheme UUID through a MediaDrm created at
 * construction. The constructor throws UnsupportedSchemeException when the scheme isn't available.
 */
package de.jallalio.core.player.exo;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;

import java.util.UUID;

class DeviceDrmInfo implements VideoPlayer.DrmInfo {

    private final MediaDrm mediaDrm;

    public DeviceDrmInfo(UUID uuid) throws UnsupportedSchemeException {
        this.mediaDrm = new MediaDrm(uuid);
    }

    @Override
    public String getProperty(String name) {
        // Any exception from the read is logged at info level and turned into null, so callers
        // must handle null.
        try {
            return mediaDrm.getPropertyString(name);
        } catch (Exception e) {
            Timber.i(e, "cannot read DRM property: %s", name);
            return null;
        }
    }
}
