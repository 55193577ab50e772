/*
 * Builds renderers for streamed DASH content, adding DRM properties and a maximum quality level to
 * DashRendererBuilder. getNewAsyncRendererBuilder passes these, with the base fields, to a new
 * StreamingAsyncRendererBuilder for each player. That builder creates the DRM session manager
 * through h.a, applies each property and reads securityLevel from it. Its track selector comes
 * from d.a, which receives the restricted-quality flag.
 */
package de.jallalio.core.player.exo;

import android.content.Context;

import timber.log.Timber;

import com.google.android.exoplayer.dash.b_2;
import com.google.android.exoplayer.dash.d;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.e;
import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.drm.h;
import com.google.android.exoplayer.n;

import java.util.Map;

class StreamingDashRendererBuilder extends DashRendererBuilder {

    private final Map<String, String> drmProperties;
    /**
     * Passed unchanged to the base async builder together with the other settings.
     */
    private final int restrictedMaxQualityLevel;

    StreamingDashRendererBuilder(Context context, String userAgent, String url,
            g drmCallback, boolean enforceWidevineL1ForHdContent,
            Map<String, String> drmProperties, int restrictedMaxQualityLevel) {
        super(context, userAgent, url, drmCallback, enforceWidevineL1ForHdContent);
        this.drmProperties = drmProperties;
        this.restrictedMaxQualityLevel = restrictedMaxQualityLevel;
    }

    @Override
    protected AsyncRendererBuilder getNewAsyncRendererBuilder(JallalioVideoPlayer player) {
        return new StreamingAsyncRendererBuilder(context,
                mediaCodecAudioTrackRendererEventListener, userAgent, url, drmCallback,
                drmProperties, enforceWidevineL1ForHdContent, restrictedMaxQualityLevel, player);
    }

    protected static class StreamingAsyncRendererBuilder
            extends DashRendererBuilder.AsyncRendererBuilder<h> {

        StreamingAsyncRendererBuilder(Context context,
                n.a_2 mediaCodecAudioTrackRendererEventListener,
                String userAgent, String url, g drmCallback,
                Map<String, String> drmProperties, boolean enforceWidevineL1ForHdContent,
                int restrictedMaxQualityLevel, JallalioVideoPlayer player) {
            super(context, mediaCodecAudioTrackRendererEventListener, userAgent, url, drmCallback,
                    drmProperties, enforceWidevineL1ForHdContent, restrictedMaxQualityLevel, player);
        }

        @Override
        protected h createDrmSessionManager(Map<String, String> drmProperties) throws UnsupportedDrmException {
            // Unlike the offline builder, no scheme UUID is passed; optional key request
            // parameters are null, and the player supplies the looper, the handler and the
            // listener.
            h<e> drmSessionManager =
                    h.a(
                            player.getPlaybackLooper(), drmCallback, null, player.getMainHandler(), player);

            if (drmProperties != null && drmProperties.size() > 0) {
                for (Map.Entry<String, String> entry : drmProperties.entrySet()) {
                    // A property refused with IllegalStateException is logged at verbose level and
                    // skipped, so the remaining entries are still applied.
                    try {
                        drmSessionManager.a(entry.getKey(), entry.getValue());
                    } catch (IllegalStateException e) {
                        Timber.v(e);
                    }
                }
            }

            return drmSessionManager;
        }

        @Override
        protected String getWidevineSecurityLevel(h drmSessionManager) {
            // Looked up by the property name securityLevel on the manager created above.
            return drmSessionManager.a("securityLevel");
        }

        @Override
        protected b_2 getNewDashTrackSelector(boolean restrictedQualityAvailable) {
            // Unlike the download builder, the restrictedQualityAvailable flag is forwarded to the
            // selector, along with the context and true.
            return d.a(
                    context, true, restrictedQualityAvailable);
        }
    }

}
