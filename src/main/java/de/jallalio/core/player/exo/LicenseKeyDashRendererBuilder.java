/*
 * Builds DASH renderers whose DRM session comes from a NonPersistentLicenseKey fetched beforehand.
 * The constructor checks that the key's DRM properties agree with the player's configured ones and
 * throws on a mismatch. It then keeps the key, the properties and the quality level.
 * getNewAsyncRendererBuilder creates a StreamingAsyncRendererBuilder whose session manager is a
 * LicenseKeyDrmSessionManager wrapping that key.
 */
package de.jallalio.core.player.exo;

import android.content.Context;

import com.google.android.exoplayer.dash.b_2;
import com.google.android.exoplayer.dash.d;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.n;

import de.jallalio.core.player.drm.NonPersistentLicenseKey;

import java.util.Map;

public class LicenseKeyDashRendererBuilder extends DashRendererBuilder {

    private final int restrictedQualityLevel;
    private Map<String, String> drmProperties;
    private NonPersistentLicenseKey licenseKey;

    LicenseKeyDashRendererBuilder(final Context context, final String userAgent, final String url, final NonPersistentLicenseKey licenseKey,
                                  final boolean enforceWidevineL1ForHdContent, final Map<String, String> drmProperties, final int restrictedQualityLevel) {
        super(context, userAgent, url, null, enforceWidevineL1ForHdContent);
        // A null licenseKey fails here with a NullPointerException, because its properties are
        // read before any check.
        final Map<String, String> licenseKeyProperties = licenseKey.getDrmProperties();
        // A mismatch aborts construction, so no builder exists with a key fetched under DRM
        // properties different from the player's.
        if (!validateDrmProperties(licenseKeyProperties, drmProperties)) {
            final String exceptionMessage = String.format("Unmatched DRM properties. Make sure you use same DRM properties in license fetcher and " +
                            "in player configuration.\n" +
                            "License key properties: %s. \nSession manager properties: %s",
                    licenseKeyProperties, drmProperties);
            throw new IllegalArgumentException(exceptionMessage);
        }
        this.licenseKey = licenseKey;
        this.drmProperties = drmProperties;
        this.restrictedQualityLevel = restrictedQualityLevel;

    }

    @Override
    protected AsyncRendererBuilder getNewAsyncRendererBuilder(final JallalioVideoPlayer jallalioPlayer) {
        return new StreamingAsyncRendererBuilder(
                context, mediaCodecAudioTrackRendererEventListener, userAgent, url, drmCallback,
                enforceWidevineL1ForHdContent, drmProperties, restrictedQualityLevel, jallalioPlayer);
    }

    /**
     * Returns true when both maps are null, or when the session map is null. Otherwise the maps
     * must have equal size, and every key of the license map must map to an equal value in the
     * session map, with nulls counted as equal. Example: {a=1} against {a=1} passes, {a=1} against
     * {a=2} fails, and a null license map against any non-null session map fails.
     */
    private static boolean validateDrmProperties(final Map<String, String> licenseKeyProperties, final Map<String, String> sessionManagerProperties) {
        if (licenseKeyProperties == null) {
            return sessionManagerProperties == null;
        }
        // A null session map accepts any license key properties, because there are no configured
        // properties to compare.
        if (sessionManagerProperties == null) {
            return true;
        }
        if (licenseKeyProperties.size() != sessionManagerProperties.size()) {
            return false;
        }
        for (final Map.Entry<String, String> entry : licenseKeyProperties.entrySet()) {
            final String value = entry.getValue();
            final String sessionManagerPropertyValue = sessionManagerProperties.get(entry.getKey());

            // A null value matches only a null lookup, and a key missing from the session map also
            // gives a null lookup. With equal sizes, {a=null} against {b=null} therefore passes.
            if (value == null) {
                if (sessionManagerPropertyValue != null) {
                    return false;
                }
                continue;
            }

            if (!value.equals(sessionManagerPropertyValue)) {
                return false;
            }
        }

        return true;
    }

    protected class StreamingAsyncRendererBuilder extends AsyncRendererBuilder<LicenseKeyDrmSessionManager> {

        private JallalioVideoPlayer jallalioVideoPlayer;

        StreamingAsyncRendererBuilder(final Context context,
                                      final n.a_2 audioRendererEventListener,
                                      final String userAgent,
                                      final String url,
                                      final g drmCallback,
                                      final boolean enforceWidevineL1ForHdContent,
                                      final Map<String, String> drmProperties,
                                      final int restrictedQualityLevel,
                                      final JallalioVideoPlayer jallalioVideoPlayer) {

            super(context, audioRendererEventListener, userAgent, url, drmCallback, drmProperties,
                    enforceWidevineL1ForHdContent, restrictedQualityLevel, jallalioVideoPlayer);

            this.jallalioVideoPlayer = jallalioVideoPlayer;
        }

        /**
         * The manager is built from the stored license key, with the player as event listener and
         * the player's main handler for delivering events.
         */
        @Override
        protected LicenseKeyDrmSessionManager createDrmSessionManager(final Map<String, String> drmProperties) throws UnsupportedDrmException {
            return new LicenseKeyDrmSessionManager(licenseKey, jallalioVideoPlayer, jallalioVideoPlayer.getMainHandler());
        }

        @Override
        protected String getWidevineSecurityLevel(final LicenseKeyDrmSessionManager sessionManager) {
            // Reads the securityLevel property from the media DRM held by the license key, and
            // returns null when the key holds none.
            return sessionManager.getPropertyString("securityLevel");
        }

        @Override
        protected b_2 getNewDashTrackSelector(final boolean enforceWidevineL1) {
            return d.a(context, true, enforceWidevineL1);
        }
    }
}
