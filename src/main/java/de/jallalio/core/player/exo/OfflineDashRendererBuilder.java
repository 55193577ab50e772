/*
 * Builds renderers for DASH content played with offline DRM licenses; the factory uses it for
 * downloaded files and for streams with a persistent license key. It keeps the DRM properties and
 * hands them to a DownloadAsyncRendererBuilder created per player. The base builder's context,
 * listener, user agent, URL and callback go along with them. That inner builder supplies an
 * OfflineDrmSessionManager, reads its security level, and always picks the download video track
 * selector.
 */
package de.jallalio.core.player.exo;

import android.content.Context;

import com.google.android.exoplayer.dash.b_2;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.n;

import de.jallalio.core.player.MediaResourceLocator;

import java.util.Map;

class OfflineDashRendererBuilder extends DashRendererBuilder {

    /**
     * A null or empty map is allowed; createDrmSessionManager then sets no properties.
     */
    private Map<String, String> drmProperties;

    OfflineDashRendererBuilder(Context context, String userAgent, String url,
            g drmCallback, boolean enforceWidevineL1ForHdContent,
            Map<String, String> drmProperties) {
        super(context, userAgent, url, drmCallback, enforceWidevineL1ForHdContent);
        this.drmProperties = drmProperties;
    }

    @Override
    protected AsyncRendererBuilder getNewAsyncRendererBuilder(JallalioVideoPlayer player) {
        return new DownloadAsyncRendererBuilder(context,
                mediaCodecAudioTrackRendererEventListener, userAgent, url, drmCallback,
                drmProperties, enforceWidevineL1ForHdContent, player);
    }

    protected static class DownloadAsyncRendererBuilder
            extends DashRendererBuilder.AsyncRendererBuilder<OfflineDrmSessionManager> {

        DownloadAsyncRendererBuilder(Context context,
                n.a_2 mediaCodecAudioTrackRendererEventListener,
                String userAgent, String url, g drmCallback,
                Map<String, String> drmProperties, boolean enforceWidevineL1ForHdContent,
                JallalioVideoPlayer player) {
            super(context, mediaCodecAudioTrackRendererEventListener, userAgent, url, drmCallback,
                    drmProperties, enforceWidevineL1ForHdContent, player);
        }

        @Override
        protected OfflineDrmSessionManager createDrmSessionManager(Map<String, String> drmProperties)
                throws UnsupportedDrmException {
            // The Widevine UUID is used whatever the locator's scheme. The player supplies the
            // playback looper, the main handler and the event listener, and no optional key
            // request parameters are passed.
            OfflineDrmSessionManager drmSessionManager = new OfflineDrmSessionManager(
                    MediaResourceLocator.DrmScheme.WIDEVINE.getUuid(),
                    player.getPlaybackLooper(), drmCallback, null, player.getMainHandler(),
                    player);
            // Every entry is set on the new manager before it is returned to the base builder.
            if (drmProperties != null && drmProperties.size() > 0) {
                for (Map.Entry<String, String> entry : drmProperties.entrySet()) {
                    drmSessionManager.setPropertyString(entry.getKey(), entry.getValue());
                }
            }
            return drmSessionManager;
        }

        @Override
        protected String getWidevineSecurityLevel(OfflineDrmSessionManager drmSessionManager) {
            // Queried by the property name securityLevel on the manager created above.
            return drmSessionManager.getPropertyString("securityLevel");
        }

        @Override
        protected b_2 getNewDashTrackSelector(boolean restrictedQualityAvailable) {
            // The restrictedQualityAvailable flag is ignored; offline playback always uses the
            // download video selector.
            return DownloadDashTrackSelector.newVideoInstance();
        }

    }

}
