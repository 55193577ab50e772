package de.jallalio.app.android.clean.player.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.drm.WidevineProperties;

/**
 * Provides {@link MediaDrm} information.
 * Caches the detected information because most operations are expensive to run
 * (costs disc i/o, battery, etc.).
 */

class DrmInfoFacade {

    /**
     * Null means either not yet detected or no Widevine. In both cases detection runs again on the
     * next call.
     */
    private String cachedSecurityLevel;

    /**
     * @return if widevine is available then the security level of the device will be returned,
     * otherwise null.
     */
    synchronized String getWidevineSecurityLevel() {
        // Synchronized, so concurrent callers cannot run detection twice at once on this facade.
        if (cachedSecurityLevel == null) {
            cachedSecurityLevel = detectSecurityLevel();
        }
        return cachedSecurityLevel;
    }

    private String detectSecurityLevel() {
        MediaDrm mediaDrm = null;
        try {
            mediaDrm = new MediaDrm(MediaResourceLocator.DrmScheme.WIDEVINE.getUuid());
            return WidevineProperties.getDrmMediaProperty(mediaDrm, "securityLevel");
        } catch (UnsupportedSchemeException e) {
            // no widevine available
            return null;
        } finally {
            // MediaDrm holds native resources, so it is released even when reading the property
            // throws.
            if (mediaDrm != null) {
                mediaDrm.release();
            }
        }
    }
}
