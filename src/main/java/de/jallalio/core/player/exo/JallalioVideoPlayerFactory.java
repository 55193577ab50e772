/*
 * Picks and builds a player for a media locator. createVideoPlayer asks detectRendererBuilderType
 * for one of five renderer builder kinds. That choice uses the configuration's license key, the
 * locator's DRM scheme, the media URL suffix and the URI scheme. createRendererBuilder then
 * constructs the matching builder, which is wrapped in a JallalioVideoPlayer with the stored
 * player info. The same object also serves as a LicenseKeyFetcherFactory, returned through
 * getChildFactory, and creates device DRM info for a scheme UUID. The DRM-protected builders each
 * get a media DRM callback from createMediaDrmCallback, built from the locator, the user agent,
 * the configuration's request callbacks and its persistent key.
 */
package de.jallalio.core.player.exo;

import android.content.Context;
import android.media.UnsupportedSchemeException;

import timber.log.Timber;

import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.util.v;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.drm.LicenseKey;
import de.jallalio.core.player.drm.LicenseKeyFetcher;
import de.jallalio.core.player.drm.LicenseKeyFetcherFactory;
import de.jallalio.core.player.drm.NonPersistentLicenseKey;
import de.jallalio.core.player.drm.PersistentLicenseKey;
import de.jallalio.core.player.factory.VideoPlayerConfiguration;
import de.jallalio.core.player.factory.VideoPlayerFactory;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

/**
 * Creates exo player according to provided asset
 */
@SuppressWarnings("unused")
class JallalioVideoPlayerFactory implements LicenseKeyFetcherFactory, VideoPlayerFactory {

    private final static String MPD_FILE_EXTENSION = ".mpd";

    private static final String TAG = "player-factory-jallalio";
    /**
     * Internal codes returned by detectRendererBuilderType and switched on in
     * createRendererBuilder; only their being distinct matters.
     */
    private static final int TYPE_DOWNLOAD_DRM = 3;
    private static final int TYPE_LICENSE_KEY_DASH = 5;
    private static final int TYPE_STREAM_DASH = 1;
    private static final int TYPE_STREAM_DRM_FREE = 2;
    private static final int TYPE_STREAM_OFFLINE_DRM = 4;

    private final VideoPlayer.PlayerInfo playerVersion;

    /**
     * playerVersion is passed unchanged to every JallalioVideoPlayer this factory creates.
     */
    public JallalioVideoPlayerFactory(VideoPlayer.PlayerInfo playerVersion) {
        this.playerVersion = playerVersion;
    }

    @Override
    public VideoPlayer createVideoPlayer(Context context, MediaResourceLocator mediaResourceLocator,
            VideoPlayerConfiguration videoPlayerConfiguration) {
        RendererBuilder rendererBuilder = createRendererBuilder(context, mediaResourceLocator,
                videoPlayerConfiguration);
        return new JallalioVideoPlayer(rendererBuilder, mediaResourceLocator, playerVersion);
    }

    @Override
    @SuppressWarnings("unchecked") // cast is safe, because isAssignableFrom checked the type
    public <T extends VideoPlayerFactory.ChildFactory> T getChildFactory(Class<T> childFactory) {
        // Returns this factory itself when the requested type is one it implements, for example
        // LicenseKeyFetcherFactory; any other type gives null, so callers must check the result.
        if (childFactory.isAssignableFrom(getClass())) {
            return (T) this;
        } else {
            return null;
        }
    }

    @Override
    public VideoPlayer.DrmInfo createDeviceDrmInfo(UUID uuid) {
        // A scheme the device cannot handle is logged and reported as null rather than thrown, so
        // callers must treat null as unsupported.
        try {
            return new DeviceDrmInfo(uuid);
        } catch (UnsupportedSchemeException e) {
            Timber.tag(TAG).e(e, "Cannot create device DRM");
            return null;
        }
    }

    @Override
    public LicenseKeyFetcher createLicenseKeyFetcher(Context context,
            LicenseKeyFetcher.LicenseCallbacks callbacks) {
        return new ExoLicenseKeyFetcher(context, callbacks);
    }

    private RendererBuilder createRendererBuilder(Context context, MediaResourceLocator mediaResourceLocator,
            VideoPlayerConfiguration videoPlayerConfiguration) {
        // The returned string is passed as the user agent to whichever builder is chosen below.
        String userAgent = v.a(context, "JallalioExoplayer");

        switch (detectRendererBuilderType(mediaResourceLocator, videoPlayerConfiguration)) {

            case TYPE_STREAM_DASH:
                return new StreamingDashRendererBuilder(context, userAgent, mediaResourceLocator.getMediaUrl(),
                        createMediaDrmCallback(mediaResourceLocator, userAgent, videoPlayerConfiguration),
                        videoPlayerConfiguration.getHdContentRestrictedToWidevineL1Devices(),
                        videoPlayerConfiguration.getDrmProperties(), videoPlayerConfiguration.getRestrictedQualityLevel());

            case TYPE_STREAM_DRM_FREE:
                return new DrmFreeRendererBuilder(context, userAgent, mediaResourceLocator.getMediaUri());

            case TYPE_DOWNLOAD_DRM:
                // A downloaded DRM file without a license URI is rejected before any builder is
                // made.
                if (mediaResourceLocator.getLicenseUri() == null) {
                    throw new IllegalArgumentException("DRM license URL for a downloaded file must not be null");
                }

                String filePath = new File(mediaResourceLocator.getMediaUri().getPath()).toString();
                return new OfflineDashRendererBuilder(context, userAgent, filePath,
                        createMediaDrmCallback(mediaResourceLocator, userAgent, videoPlayerConfiguration),
                        videoPlayerConfiguration.getHdContentRestrictedToWidevineL1Devices(),
                        videoPlayerConfiguration.getDrmProperties());

            case TYPE_STREAM_OFFLINE_DRM:
                return new OfflineDashRendererBuilder(context, userAgent, mediaResourceLocator.getMediaUrl(),
                        createMediaDrmCallback(mediaResourceLocator, userAgent, videoPlayerConfiguration),
                        videoPlayerConfiguration.getHdContentRestrictedToWidevineL1Devices(),
                        videoPlayerConfiguration.getDrmProperties());

            case TYPE_LICENSE_KEY_DASH:
                LicenseKey licenseKey = videoPlayerConfiguration.getLicenseKey();
                // Detection already chose this case from the same instanceof test; the cast below
                // relies on it.
                if (!(licenseKey instanceof NonPersistentLicenseKey)) {
                    throw new IllegalArgumentException(
                            String.format("Expecting NonPersistentLicenseKey, actual: %s",
                                    licenseKey));
                }
                return new LicenseKeyDashRendererBuilder(context, userAgent, mediaResourceLocator.getMediaUrl(),
                        (NonPersistentLicenseKey) licenseKey,
                        videoPlayerConfiguration.getHdContentRestrictedToWidevineL1Devices(),
                        videoPlayerConfiguration.getDrmProperties(), videoPlayerConfiguration.getRestrictedQualityLevel());

            // Reached only if detection returns a code that has no case here.
            default:
                throw new IllegalStateException(String.format(Locale.ENGLISH, "Cannot detect renderer builder type for asset: %s", mediaResourceLocator));
        }

    }

    /**
     * The checks run in a fixed order. A non-persistent key wins over everything. Next, DRM-free
     * media is split by a .mpd suffix, checked case-insensitively so VIDEO.MPD counts. Then come
     * local file URIs, then a persistent key; any other key type is rejected. Without a key,
     * protected remote media falls through to DASH streaming. Example: a Widevine https URL with a
     * PersistentLicenseKey gives TYPE_STREAM_OFFLINE_DRM.
     */
    private int detectRendererBuilderType(MediaResourceLocator mediaResourceLocator,
            VideoPlayerConfiguration videoPlayerConfiguration) {
        if (videoPlayerConfiguration != null && videoPlayerConfiguration.getLicenseKey() instanceof NonPersistentLicenseKey) {
            return TYPE_LICENSE_KEY_DASH;
        }
        if (mediaResourceLocator.getDrmScheme() == MediaResourceLocator.DrmScheme.NONE) {
            if (mediaResourceLocator.getMediaUrl().toLowerCase(Locale.getDefault()).endsWith(MPD_FILE_EXTENSION)) {
                return TYPE_STREAM_DASH;
            }
            return TYPE_STREAM_DRM_FREE;
        }
        if ("file".equals(mediaResourceLocator.getMediaUri().getScheme())) {
            return TYPE_DOWNLOAD_DRM;
        }

        LicenseKey licenseKey = videoPlayerConfiguration == null ? null : videoPlayerConfiguration
                .getLicenseKey();
        if (licenseKey != null) {
            if (!(licenseKey instanceof PersistentLicenseKey)) {
                throw new IllegalArgumentException(
                        String.format("Unsupported LicenseKey type, expecting PersistentLicenseKey, actual: %s",
                                licenseKey.getClass()));
            }
            return TYPE_STREAM_OFFLINE_DRM;
        }

        return TYPE_STREAM_DASH;
    }

    /**
     * The cast requires the configured key to be null or a PersistentLicenseKey; a
     * NonPersistentLicenseKey does not reach this method from createRendererBuilder, because
     * detection routes it to the license-key builder, which takes no callback.
     */
    private static g createMediaDrmCallback(
            MediaResourceLocator mediaResourceLocator, String userAgent,
            VideoPlayerConfiguration videoPlayerConfiguration) {
        return new JallalioMediaDrmCallback(mediaResourceLocator, userAgent,
                videoPlayerConfiguration.getProvisionRequestCallback(),
                videoPlayerConfiguration.getLicenseKeyRequestCallback(),
                (PersistentLicenseKey) videoPlayerConfiguration.getLicenseKey());
    }

}
