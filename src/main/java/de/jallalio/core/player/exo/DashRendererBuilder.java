/*
 * Builds playback renderers for a DASH stream in the background. For each request, buildRenderers
 * gets a fresh AsyncRendererBuilder from the subclass, which fetches the manifest on the player's
 * main looper and may first resolve a server time offset. It then checks content protection,
 * creates the DRM session manager through subclass hooks, and assembles video, audio and text
 * chains that share one allocator and one bandwidth meter. Results go back through
 * player.onRenderersBuilt or player.onRenderersError, and cancel sets a flag so that late
 * callbacks are dropped.
 */
package de.jallalio.core.player.exo;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import timber.log.Timber;

import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.dash.a.d;
import com.google.android.exoplayer.dash.a.e;
import com.google.android.exoplayer.dash.a.f;
import com.google.android.exoplayer.dash.a.k;
import com.google.android.exoplayer.dash.a.l;
import com.google.android.exoplayer.drm.UnsupportedDrmException;
import com.google.android.exoplayer.drm.b_2;
import com.google.android.exoplayer.drm.g;
import com.google.android.exoplayer.m;
import com.google.android.exoplayer.n;
import com.google.android.exoplayer.u;
import com.google.android.exoplayer.upstream.h;
import com.google.android.exoplayer.upstream.j;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.v;

import de.jallalio.core.player.exceptions.CompatibilityException;
import de.jallalio.core.player.exceptions.MediaManifestException;

import java.io.IOException;
import java.util.Map;

/**
 * A {@link RendererBuilder} for DASH.
 */
abstract class DashRendererBuilder implements RendererBuilder {
    /**
     * Used only when logging a UtcTiming failure.
     */
    private static final String TAG = "DashRendererBuilder";

    /**
     * The unit for every buffer size below: 64 * 1024 = 65,536 bytes. Video gets 200 * 65,536 =
     * 13,107,200 bytes, audio 54 * 65,536 = 3,538,944 bytes and text 2 * 65,536 = 131,072 bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int VIDEO_BUFFER_SEGMENTS = 200;
    private static final int AUDIO_BUFFER_SEGMENTS = 54;
    private static final int TEXT_BUFFER_SEGMENTS = 2;
    /**
     * Passed unchanged, as 30,000 ms, to the video, audio and text chunk sources.
     */
    private static final int LIVE_EDGE_LATENCY_MS = 30000;

    /**
     * This value and the dropped-frame limit below go only to the video renderer constructor.
     */
    private static final int ALLOWED_JOINING_TIME_MS = 5000;
    private static final int MAX_DROPPED_FRAME_COUNT_TO_NOTIFY = 50;

    protected final Context context;
    protected final String userAgent;
    protected final String url;
    protected final g drmCallback;
    protected final boolean enforceWidevineL1ForHdContent;
    /**
     * Holds whatever setMediaCodecAudioTrackRendererEventListener stored, or null until that
     * setter runs; it is protected so subclasses can reach it.
     */
    protected n.a_2 mediaCodecAudioTrackRendererEventListener;

    /**
     * Builder from the latest buildRenderers call; cancel clears it.
     */
    private AsyncRendererBuilder currentAsyncBuilder;

    public DashRendererBuilder(Context context, String userAgent, String url,
            g drmCallback, boolean enforceWidevineL1ForHdContent) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
        this.drmCallback = drmCallback;
        this.enforceWidevineL1ForHdContent = enforceWidevineL1ForHdContent;
    }

    @Override
    public void buildRenderers(JallalioVideoPlayer player) {
        // Each call makes a new async builder through the subclass and starts its manifest fetch
        // right away; after this the field refers only to the new builder.
        currentAsyncBuilder = getNewAsyncRendererBuilder(player);
        currentAsyncBuilder.init();
    }

    @Override
    public void cancel() {
        // Does nothing before buildRenderers or after an earlier cancel, because the field is then
        // null.
        if (currentAsyncBuilder != null) {
            currentAsyncBuilder.cancel();
            currentAsyncBuilder = null;
        }
    }

    protected abstract AsyncRendererBuilder getNewAsyncRendererBuilder(JallalioVideoPlayer player);

    @Override
    public void setMediaCodecAudioTrackRendererEventListener(n.a_2 mediaCodecAudioTrackRendererEventListener) {
        this.mediaCodecAudioTrackRendererEventListener = mediaCodecAudioTrackRendererEventListener;
    }

    /**
     * Carries one build attempt from the manifest fetch to renderer creation. DSM is the concrete
     * DRM session manager type that the subclass creates and later queries for its security level.
     */
    protected abstract static class AsyncRendererBuilder<DSM extends b_2>
            implements l.b_2, ManifestFetcher.b_2<d> {

        protected final Context context;
        protected final JallalioVideoPlayer player;
        private final String userAgent;
        private final ManifestFetcher<d> manifestFetcher;
        protected final g drmCallback;
        /**
         * Set to 0 (NO_QUALITY_RESTRICTION) by the shorter constructor; otherwise it holds the
         * caller's value, which is handed to RestrictiveEvaluator.
         */
        private final int restrictedQualityLevel;
        private final com.google.android.exoplayer.upstream.l manifestDataSource;
        private final Map<String, String> drmProperties;
        private final boolean enforceWidevineL1ForHdContent;
        private final n.a_2 mediaCodecAudioTrackRendererEventListener;

        /**
         * Set by cancel. Each manifest and timing callback checks it first and returns, so a
         * canceled builder never reports to the player.
         */
        private boolean canceled;
        /**
         * Stays 0 unless onTimestampResolved supplies an offset; it is passed to all three chunk
         * sources.
         */
        private long elapsedRealtimeOffset;
        private d manifest;

        /**
         * Given to each of the three sample sources.
         */
        private static final int MIN_LOADABLE_RETRY_COUNT = 10;
        private static final int NO_QUALITY_RESTRICTION = 0;

        AsyncRendererBuilder(Context context,
                             n.a_2 mediaCodecAudioTrackRendererEventListener,
                             String userAgent,
                             String url, g drmCallback, Map<String, String> drmProperties,
                             boolean enforceWidevineL1ForHdContent,
                             JallalioVideoPlayer player) {
            // Delegates with NO_QUALITY_RESTRICTION as the restriction level.
            this(context,
                    mediaCodecAudioTrackRendererEventListener,
                    userAgent,
                    url,
                    drmCallback,
                    drmProperties,
                    enforceWidevineL1ForHdContent,
                    NO_QUALITY_RESTRICTION,
                    player);
        }

        AsyncRendererBuilder(Context context,
                             n.a_2 mediaCodecAudioTrackRendererEventListener,
                             String userAgent,
                             String url, g drmCallback, Map<String, String> drmProperties,
                             boolean enforceWidevineL1ForHdContent,
                             int restrictedQualityLevel,
                             JallalioVideoPlayer player) {
            this.context = context;
            this.mediaCodecAudioTrackRendererEventListener = mediaCodecAudioTrackRendererEventListener;
            this.userAgent = userAgent;
            this.drmCallback = drmCallback;
            this.drmProperties = drmProperties;
            this.restrictedQualityLevel = restrictedQualityLevel;
            this.player = player;
            this.enforceWidevineL1ForHdContent = enforceWidevineL1ForHdContent;
            // The parser, data source and fetcher are all created here, so init only has to start
            // the fetch. The same manifestDataSource is reused for the timing request in
            // onSingleManifest.
            e parser = new e();
            manifestDataSource = new j(context, userAgent);
            manifestFetcher = new ManifestFetcher<>(url, manifestDataSource, parser);
        }

        void init() {
            // Starts the fetch on the player's main looper with this as callback; buildRenderers
            // calls it right after construction.
            manifestFetcher.a(player.getMainHandler().getLooper(), this);
        }

        void cancel() {
            canceled = true;
        }

        @Override
        public void onSingleManifest(d manifest) {
            // A null manifest is logged and dropped like a canceled one, so the player receives
            // neither onRenderersBuilt nor onRenderersError for it.
            if (canceled || (manifest == null)) {
                Timber.w("onSingleManifest: canceled or manifest null!");
                return;
            }

            Timber.d("onSingleManifest: got manifest!");
            this.manifest = manifest;
            // When manifest.d is set and manifest.g is non-null, building waits: l.a receives this
            // as listener, and onTimestampResolved and onTimestampError both end in
            // buildRenderers. Otherwise renderers are built at once with a zero time offset.
            if (manifest.d && (manifest.g != null)) {
                l.a(manifestDataSource, manifest.g, manifestFetcher.c(), this);
            } else {
                buildRenderers();
            }
        }

        @Override
        public void onSingleManifestError(IOException e) {
            if (canceled) {
                return;
            }

            // Fetch failures reach the player wrapped in MediaManifestException.
            player.onRenderersError(new MediaManifestException(e));
        }

        @Override
        public void onTimestampResolved(k utcTiming, long elapsedRealtimeOffset) {
            if (canceled) {
                return;
            }

            // Stored before building so that all three chunk sources receive the resolved offset.
            this.elapsedRealtimeOffset = elapsedRealtimeOffset;
            buildRenderers();
        }

        @Override
        public void onTimestampError(k utcTiming, IOException e) {
            if (canceled) {
                return;
            }

            Timber.tag(TAG).e(e, "Failed to resolve UtcTiming element [%s]", utcTiming);
            // Continue without a server time offset.
            buildRenderers();
        }

        /**
         * Works from the stored manifest, so it must run only after onSingleManifest has set it.
         * The allocator and bandwidth meter are created anew on each call and shared by the three
         * tracks.
         */
        private void buildRenderers() {
            Handler mainHandler = player.getMainHandler();
            com.google.android.exoplayer.e allocator = new com.google.android.exoplayer.e(
                    new com.google.android.exoplayer.upstream.g(BUFFER_SEGMENT_SIZE));
            h bandwidthMeter = new h(mainHandler, player);

            // Build the video and audio renderers.
            b_2 drmSessionManager = null;
            // Only the first period is inspected for protection and used for the tracks.
            f period = manifest.a(0);
            boolean filterHdContent = false;
            boolean hasContentProtection = false;
            for (int i = 0; i < period.c.size(); i++) {
                com.google.android.exoplayer.dash.a.a_2 adaptationSet = period.c.get(i);
                // Adaptation sets whose b is -1 are skipped. The flag becomes true if a() is true
                // for any remaining set; with no sets it stays false.
                if (adaptationSet.b != -1) {
                    hasContentProtection |= adaptationSet.a();
                }
            }
            if (hasContentProtection) {
                // Protected content stops here with REASON_UNSUPPORTED_DEVICE when v.a is below
                // 18; no DRM manager is created and no renderers are built.
                if (v.a < 18) {
                    player.onRenderersError(new CompatibilityException(CompatibilityException.REASON_UNSUPPORTED_DEVICE));
                    return;
                }
                try {
                    drmSessionManager = createDrmSessionManager(drmProperties);
                    // Filtering is on only when enforcement is requested and the reported level
                    // isn't exactly "L1". For example, enforce true with "L3" or null gives true,
                    // and enforce false gives false without querying the level.
                    filterHdContent = enforceWidevineL1ForHdContent &&
                            !"L1".equals(getWidevineSecurityLevel((DSM) drmSessionManager));
                } catch (UnsupportedDrmException e) {
                    // An exception from either the creation or the level query ends the build.
                    // UnsupportedDrmException maps to REASON_UNSUPPORTED_DRM and any other
                    // exception to REASON_GENERIC_DRM_ERROR.
                    player.onRenderersError(new CompatibilityException(CompatibilityException.REASON_UNSUPPORTED_DRM, e));
                    return;
                } catch (Exception e) {
                    player.onRenderersError(new CompatibilityException(CompatibilityException.REASON_GENERIC_DRM_ERROR, e));
                    return;
                }
            }

            // For unprotected content drmSessionManager is still null here, and that null goes to
            // both media renderers and to onRenderersBuilt.
            m videoCodecSelector = m.a;
            com.google.android.exoplayer.dash.b_2 selector = getNewDashTrackSelector(filterHdContent);

            j videoDataSource = new j(context, bandwidthMeter, userAgent);
            // Only the video chunk source gets an evaluator, bounded by restrictedQualityLevel;
            // audio and text pass null.
            RestrictiveEvaluator evaluator = new RestrictiveEvaluator(
                    bandwidthMeter, restrictedQualityLevel);

            // The last argument (0 here, 1 for audio, 2 for text) equals the index given to the
            // matching sample source and the renderer's slot in the array.
            DashChunkSource videoChunkSource = new DashChunkSource(manifestFetcher,
                    selector,
                    videoDataSource,
                    evaluator,
                    LIVE_EDGE_LATENCY_MS,
                    elapsedRealtimeOffset,
                    mainHandler, player, 0);
            com.google.android.exoplayer.a.f videoSampleSource = new com.google.android.exoplayer.a.f(videoChunkSource, allocator,
                    VIDEO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, mainHandler, player,
                    0, MIN_LOADABLE_RETRY_COUNT);
            // The listener stored by setMediaCodecAudioTrackRendererEventListener is passed to
            // this renderer, together with the joining time and the dropped-frame limit.
            n videoRenderer = new n(context, videoSampleSource,
                    videoCodecSelector, 1, ALLOWED_JOINING_TIME_MS, drmSessionManager,
                    true, mainHandler, mediaCodecAudioTrackRendererEventListener, MAX_DROPPED_FRAME_COUNT_TO_NOTIFY);

            j audioDataSource = new j(context, bandwidthMeter, userAgent);
            DashChunkSource audioChunkSource = new DashChunkSource(manifestFetcher,
                    com.google.android.exoplayer.dash.d.a(),
                    audioDataSource, null, LIVE_EDGE_LATENCY_MS, elapsedRealtimeOffset, mainHandler,
            player, 1);
            com.google.android.exoplayer.a.f audioSampleSource = new com.google.android.exoplayer.a.f(audioChunkSource, allocator,
                    AUDIO_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, mainHandler, player,
                    1, MIN_LOADABLE_RETRY_COUNT);
            com.google.android.exoplayer.l audioRenderer = new com.google.android.exoplayer.l(audioSampleSource,
                    m.a, drmSessionManager, true, mainHandler,
                    player, com.google.android.exoplayer.audio.a_2.a(context),
                    AudioManager.STREAM_MUSIC);

            // Build the text renderer.
            j textDataSource = new j(context, bandwidthMeter, userAgent);
            DashChunkSource textChunkSource = new DashChunkSource(manifestFetcher,
                    com.google.android.exoplayer.dash.d.b(),
                    textDataSource, null, LIVE_EDGE_LATENCY_MS, elapsedRealtimeOffset, mainHandler,
            player, 2);
            com.google.android.exoplayer.a.f textSampleSource = new com.google.android.exoplayer.a.f(textChunkSource, allocator,
                    TEXT_BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE, mainHandler, player,
                    2, MIN_LOADABLE_RETRY_COUNT);
            com.google.android.exoplayer.c.g textRenderer = new com.google.android.exoplayer.c.g(textSampleSource, player,
                    mainHandler.getLooper());

            // Invoke the callback.
            u[] renderers = new u[4];
            // The array has four slots and only 0 to 2 are filled, so index 3 is null when it is
            // passed on.
            renderers[0] = videoRenderer;
            renderers[1] = audioRenderer;
            renderers[2] = textRenderer;
            // The same bandwidth meter that fed the three data sources and the evaluator is handed
            // to the player along with the renderers.
            player.onRenderersBuilt(renderers, bandwidthMeter, drmSessionManager, evaluator);
        }

        /**
         * Called only when the first period has content protection and v.a is at least 18.
         */
        protected abstract DSM createDrmSessionManager(Map<String, String> drmProperties) throws UnsupportedDrmException;

        /**
         * Because of the short-circuit in buildRenderers, this is called only when
         * enforceWidevineL1ForHdContent is true.
         */
        protected abstract String getWidevineSecurityLevel(DSM sessionManager);

        /**
         * Receives the filterHdContent decision, which is false whenever the content is
         * unprotected.
         */
        protected abstract com.google.android.exoplayer.dash.b_2 getNewDashTrackSelector(boolean filterHdContent);
    }
}
