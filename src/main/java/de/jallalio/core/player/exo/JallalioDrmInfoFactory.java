/*
 * Wraps a DRM session manager in a VideoPlayer.DrmInfo so that callers can read DRM properties by
 * name without knowing the manager's concrete type. createDrmInfo tests the manager against
 * AbstractDrmSessionManager, then LicenseKeyDrmSessionManager, then h. It returns the private
 * adapter for the first type that matches, or null for any other type. Each adapter keeps its
 * manager and forwards getProperty to it. Any exception is logged at info level through Timber and
 * turned into a null result instead of being thrown.
 */
package de.jallalio.core.player.exo;

import timber.log.Timber;

import com.google.android.exoplayer.drm.b_2;
import com.google.android.exoplayer.drm.h;

import de.jallalio.core.player.VideoPlayer;

/**
 * Helper class for getting DRM properties.
 */
class JallalioDrmInfoFactory {

    /**
     * Get DrmInfo interface based on a session manager.
     *
     * @param sessionManager Session manager interface for client to check session properties.
     * @return DrmInfo interface as general way to get DRM properties through MediaControl interface.
     */
    public static VideoPlayer.DrmInfo createDrmInfo(final b_2 sessionManager) {
        // The first branch that matches wins, so this order decides the result for a manager that
        // is an instance of more than one of these types.
        if (sessionManager instanceof AbstractDrmSessionManager) {
            return new AbstractDrmSessionManagerDrmInfo((AbstractDrmSessionManager) sessionManager);
        } else if (sessionManager instanceof LicenseKeyDrmSessionManager) {
            return new LicenseKeyDrmSessionManagerDrmInfo((LicenseKeyDrmSessionManager) sessionManager);
        } else if (sessionManager instanceof h) {
            return new StreamingDrmSessionManagerDrmInfo((h) sessionManager);
        }

        // A null sessionManager fails every instanceof test and also ends here, so callers must
        // handle a null DrmInfo.
        return null;
    }

    private JallalioDrmInfoFactory() {
        // noninstantiable
    }

    private static class AbstractDrmSessionManagerDrmInfo implements VideoPlayer.DrmInfo {

        private final AbstractDrmSessionManager sessionManager;

        private AbstractDrmSessionManagerDrmInfo(final AbstractDrmSessionManager sessionManager) {
            this.sessionManager = sessionManager;
        }

        @Override
        public String getProperty(final String propertyName) {
            // Any exception from the read is logged and swallowed, so callers get null both for a
            // failed read and for a property whose value is null.
            try {
                return sessionManager.getPropertyString(propertyName);
            } catch (final Exception e) {
                Timber.i(e, "cannot read DRM property: %s", propertyName);
            }
            return null;
        }
    }

    private static class LicenseKeyDrmSessionManagerDrmInfo implements VideoPlayer.DrmInfo {

        private final LicenseKeyDrmSessionManager sessionManager;

        private LicenseKeyDrmSessionManagerDrmInfo(final LicenseKeyDrmSessionManager sessionManager) {
            this.sessionManager = sessionManager;
        }

        @Override
        public String getProperty(final String propertyName) {
            try {
                return sessionManager.getPropertyString(propertyName);
            } catch (final Exception e) {
                Timber.i(e, "cannot read DRM property: %s", propertyName);
            }
            return null;
        }
    }

    private static class StreamingDrmSessionManagerDrmInfo implements VideoPlayer.DrmInfo {

        private final h sessionManager;

        private StreamingDrmSessionManagerDrmInfo(final h sessionManager) {
            this.sessionManager = sessionManager;
        }

        @Override
        public String getProperty(final String propertyName) {
            try {
                // Reads through the method a of h, and handles failures the same way as the other
                // adapters.
                return sessionManager.a(propertyName);
            } catch (final Exception e) {
                Timber.i(e, "cannot read DRM property: %s", propertyName);
            }
            return null;
        }
    }
}
