/*
 * Builds the playback renderers for one URI with no DRM. buildRenderers creates a 64 KiB-segment
 * allocator, a bandwidthMeter bound to the player's main handler, and a dataSourceFactory from the
 * context, bandwidthMeter and userAgent. It feeds them into a single ExtractorSampleSource that
 * all three renderers read from. It then hands the renderers, in the order video, audio, text and
 * an empty fourth slot, to player.onRenderersBuilt. The listener stored by
 * setMediaCodecAudioTrackRendererEventListener is only read while building, so it must be set
 * before buildRenderers to reach the video renderer.
 */
package de.jallalio.core.player.exo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer.audio.a_2;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.l;
import com.google.android.exoplayer.m;
import com.google.android.exoplayer.n;
import com.google.android.exoplayer.u;
import com.google.android.exoplayer.upstream.g;
import com.google.android.exoplayer.upstream.h;
import com.google.android.exoplayer.upstream.j;

/**
 * A simple non-drm renderer builder.
 */
class DrmFreeRendererBuilder implements RendererBuilder {

    public static final int MAX_DROPPED_FRAME_COUNT_TO_NOTIFY = 50;
    public static final int ALLOWED_JOINING_TIME_MS = 5000;
    /**
     * 64 * 1024 = 65,536 bytes per segment; with BUFFER_SEGMENT_COUNT this yields the 256 * 65,536
     * = 16,777,216 bytes (16 MiB) requested as the sample source's buffer size.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 256;

    private final String userAgent;
    private final Uri uri;
    private final Context context;

    /**
     * Null until the setter is called; if still null when buildRenderers runs, null is passed to
     * the video renderer.
     */
    private n.a_2 mediaCodecAudioTrackRendererEventListener;


    public DrmFreeRendererBuilder(Context context, String userAgent, Uri uri) {
        this.context = context;
        this.userAgent = userAgent;
        this.uri = uri;
    }

    @Override
    public void buildRenderers(JallalioVideoPlayer player) {
        g allocator = new g(BUFFER_SEGMENT_SIZE);

        Handler mainHandler = player.getMainHandler();
        h bandwidthMeter = new h(mainHandler, /* listener= */null);
        j dataSourceFactory = new j(context, bandwidthMeter, userAgent);

        // The same sampleSource instance is shared by the video, audio and text renderers below.
        com.google.android.exoplayer.extractor.ExtractorSampleSource sampleSource = new com.google.android.exoplayer.extractor.ExtractorSampleSource(uri, dataSourceFactory, allocator,
                BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        n videoRenderer = new n(context, sampleSource, m.a, 1, ALLOWED_JOINING_TIME_MS, null, true, mainHandler,
                mediaCodecAudioTrackRendererEventListener, MAX_DROPPED_FRAME_COUNT_TO_NOTIFY);

        l audioRenderer = new l(sampleSource, m.a, /* drmSessionManager= */null, /* playClearSamplesWithoutKeys= */true, mainHandler, player,
                a_2.a(context), 3);

        com.google.android.exoplayer.c.g textRenderer = new com.google.android.exoplayer.c.g(sampleSource, player, mainHandler.getLooper());

        // Only bandwidthMeter is handed over besides the renderers; the fourth array slot and the
        // last two arguments are null.
        player.onRenderersBuilt(new u[]{videoRenderer, audioRenderer, textRenderer, null}, bandwidthMeter, null, null);
    }

    @Override
    public void setMediaCodecAudioTrackRendererEventListener(n.a_2 listener) {
        mediaCodecAudioTrackRendererEventListener = listener;
    }

    @Override
    public void cancel() {

    }
}
