/*
 * Wraps the player held in the player field behind the VideoPlayer interface. prepare() asks a
 * RendererBuilder for renderers, which come back through onRenderersBuilt or onRenderersError, and
 * the player and its sources then call the listener methods below. getPlaybackState combines the
 * player's numeric state with the renderer building state, and maybeReportPlayerState turns that
 * into PlayerState events for every registered VideoPlayerListener, with a one-time PREPARED
 * event. Fatal errors reach all listeners as a PlayerException, while decoder, DRM, loading and
 * audio-track details go only to listeners that also implement VideoPlayerTrackingListener. Track
 * queries need a reported state past PREPARING.
 */
package de.jallalio.core.player.exo;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.a.f;
import com.google.android.exoplayer.a.i;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.b.a_2;
import com.google.android.exoplayer.b_2;
import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.drm.h;
import com.google.android.exoplayer.g;
import com.google.android.exoplayer.l;
import com.google.android.exoplayer.n;
import com.google.android.exoplayer.t;
import com.google.android.exoplayer.u;
import com.google.android.exoplayer.upstream.c_2;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.VideoPlayerListener;
import de.jallalio.core.player.VideoPlayerTrackingListener;
import de.jallalio.core.player.exceptions.CompatibilityException;
import de.jallalio.core.player.exceptions.MediaException;
import de.jallalio.core.player.exceptions.MediaStreamException;
import de.jallalio.core.player.exceptions.MediaTrackException;
import de.jallalio.core.player.exceptions.PlayerException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class JallalioVideoPlayer implements f.a_2,
		a_2,
		com.google.android.exoplayer.c.f,
		DashChunkSource.a_2,
		h.a_2,
		g.c_2,
		l.a_2,
		n.a_2,
		c_2.a_2,
		VideoPlayer,
		AbstractDrmSessionManager.EventListener {

	private static final String TAG = "player-jallalio";

	/**
	 * Sizes the player and the renderer array; onRenderersBuilt reads exactly this many entries,
	 * so a builder must supply an array at least this long.
	 */
	public static final int RENDERER_COUNT = 4;
	/**
	 * Passed as a track index to switch a renderer's track off, as setBackgrounded does for
	 * renderer 0.
	 */
	public static final int TRACK_DISABLED = -1;
	public static final int TRACK_DEFAULT = 0;

	/**
	 * Shared result for renderers with no tracks, so getTrackMediaFormats allocates nothing in
	 * that case.
	 */
	private static final TrackFormat[] EMPTY_MEDIA_FORMATS = new TrackFormat[0];

	/**
	 * Building states: IDLE until prepare(), BUILDING while the RendererBuilder works, BUILT once
	 * onRenderersBuilt has handed the renderers to the player; errors and release() return to
	 * IDLE.
	 */
	private static final int RENDERER_BUILDING_STATE_IDLE = 1;
	private static final int RENDERER_BUILDING_STATE_BUILDING = 2;
	private static final int RENDERER_BUILDING_STATE_BUILT = 3;

	private final RendererBuilder rendererBuilder;
	private final g player;
	private final Handler mainHandler;
	/**
	 * A copy-on-write list lets a listener add or remove listeners during a dispatch loop without
	 * a ConcurrentModificationException.
	 */
	private final CopyOnWriteArrayList<VideoPlayerListener> videoPlayerListeners;

	/**
	 * Last numeric state and playWhenReady sent to listeners; maybeReportPlayerState compares
	 * against them so that unchanged states are not reported again.
	 */
	private int lastReportedPlaybackState;
	private boolean lastReportedPlayWhenReady;
	/**
	 * Last PlayerState sent by notifyOnStateChanged; assertPlayerPrepared checks this value, not
	 * the live player state.
	 */
	private PlayerState playerState;
	private Surface surface;
	private u videoRenderer;
	private final PlaybackControl playbackControl;
	private final MediaControl mediaControl;
	private final PlayerInfo playerInfo;
	private final JallalioMediaInfo mediaInfo;
	/**
	 * Set when PREPARED is first dispatched and not cleared anywhere in this class, so PREPARED
	 * goes out at most once per instance.
	 */
	private boolean playerPreparedDispatched;

	private int rendererBuildingState;
	/**
	 * Track index of renderer 0 saved when backgrounding, restored when returning to the
	 * foreground.
	 */
	private int videoTrackToRestore;

	private i videoFormat;
	private c_2 bandwidthMeter;
	private b_2 codecCounters;
	private g.a_2 evaluator;
	private boolean backgrounded;

	public JallalioVideoPlayer(RendererBuilder rendererBuilder,
			MediaResourceLocator mediaResourceLocator,
			PlayerInfo playerInfo) {
		this.rendererBuilder = rendererBuilder;
		this.playerInfo = playerInfo;
		this.mediaInfo = new JallalioMediaInfo(mediaResourceLocator);
		player = g.b_2.a(RENDERER_COUNT, 1000, 5000);
		player.a(this);
		playbackControl = new JallalioPlaybackControl(this);
		mediaControl = new JallalioMediaControl(this);
		// The no-argument Handler binds to the Looper of the constructing thread, so the
		// constructor must run on a thread that has one.
		mainHandler = new Handler();
		videoPlayerListeners = new CopyOnWriteArrayList<>();
		// Starts at 1, the value toVideoPlayerState maps to IDLE, matching the initial
		// playerState.
		lastReportedPlaybackState = 1;
		playerState = PlayerState.IDLE;
		rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
		// Same call setSelectedTrack makes, here for renderer index 2 (4 / 2) with TRACK_DISABLED.
		player.b(RENDERER_COUNT / 2, TRACK_DISABLED);
		rendererBuilder.setMediaCodecAudioTrackRendererEventListener(this);
	}

	@Override
	public PlaybackControl getPlaybackControl() {
		return playbackControl;
	}

	@Override
	public MediaControl getMediaControl() {
		return mediaControl;
	}

	@Override
	public PlayerInfo getPlayerInfo() {
		return playerInfo;
	}

	@Override
	public MediaInfo getMediaInfo() {
		return mediaInfo;
	}

	@Override
	public void addPlayerListener(VideoPlayerListener videoPlayerListener) {
		this.videoPlayerListeners.add(videoPlayerListener);
	}

	@Override
	public void removePlayerListener(VideoPlayerListener videoPlayerListener) {
		this.videoPlayerListeners.remove(videoPlayerListener);
	}

	@Override
	public void restrictQuality(boolean restrict) {
		// evaluator is set only in onRenderersBuilt, so a call before renderers exist is silently
		// ignored.
		if (evaluator != null) {
			player.a(evaluator, 1, restrict);
		}
	}

	@Override
	public void setSurface(Surface surface) {
		this.surface = surface;
		// A null surface takes the clearing branch of pushSurface; before renderers are built only
		// the field is stored, and onRenderersBuilt pushes it later.
		pushSurface(surface == null);
	}

	public Surface getSurface() {
		return surface;
	}

	int getTrackCount(int rendererIndex) {
		// Throws IllegalStateException while the last reported state is IDLE or PREPARING.
		assertPlayerPrepared();
		return player.a(rendererIndex);
	}

	TrackFormat getTrackMediaFormat(int rendererIndex, int trackIndex) {
		assertPlayerPrepared();
		return toGenericMediaFormat(rendererIndex, trackIndex, player.a(rendererIndex, trackIndex));
	}

	TrackFormat[] getTrackMediaFormats(int rendererIndex) {
		assertPlayerPrepared();
		int trackCount = player.a(rendererIndex);
		// Zero tracks returns the shared empty array instead of a new one.
		if (trackCount == 0) {
			return EMPTY_MEDIA_FORMATS;
		}
		TrackFormat[] trackFormats = new TrackFormat[trackCount];
		for (int trackIndex = 0; trackIndex < trackFormats.length; trackIndex++) {
			trackFormats[trackIndex] = toGenericMediaFormat(rendererIndex, trackIndex,
					player.a(rendererIndex, trackIndex));
		}
		return trackFormats;
	}

	private void assertPlayerPrepared() {
		if (playerState == PlayerState.IDLE || playerState == PlayerState.PREPARING) {
			throw new IllegalStateException("This method must be called on prepared player only." +
					" Current state: " + playerState);
		}
	}

	private static TrackFormat toGenericMediaFormat(int renderIndex, int trackIndex,
			MediaFormat format) {
		return new TrackFormat(renderIndex, trackIndex, format.c, format.u);
	}

	int getSelectedTrack(int rendererIndex) {
		return player.b(rendererIndex);
	}

	public void setSelectedTrack(int rendererIndex, int trackIndex) {
		player.b(rendererIndex, trackIndex);
	}

	public boolean getBackgrounded() {
		return backgrounded;
	}

	public void setBackgrounded(boolean backgrounded) {
		// Repeated calls with the same value return early, so the saved track is not overwritten
		// with TRACK_DISABLED by a second backgrounding.
		if (this.backgrounded == backgrounded) {
			return;
		}

		this.backgrounded = backgrounded;
		if (backgrounded) {
			// Saves renderer 0's track before disabling it and dropping the surface; the surface
			// is not restored here, the caller must call setSurface again.
			videoTrackToRestore = getSelectedTrack(0);
			setSelectedTrack(0, TRACK_DISABLED);
			setSurface(null);
		} else {
			setSelectedTrack(0, videoTrackToRestore);
		}
	}

	@Override
	public void prepare() {
		// Only an already built player gets the player.d() call; a build still in progress is
		// dropped by the cancel below.
		if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT) {
			player.d();
		}
		rendererBuilder.cancel();
		// Clearing videoRenderer makes pushSurface a no-op until the new renderers arrive, so a
		// surface set in between is only stored.
		videoFormat = null;
		videoRenderer = null;
		rendererBuildingState = RENDERER_BUILDING_STATE_BUILDING;
		// With the state BUILDING, getPlaybackState returns 2, so listeners see PREPARING before
		// the build starts.
		maybeReportPlayerState();
		// The builder answers through onRenderersBuilt or onRenderersError.
		rendererBuilder.buildRenderers(this);
	}

	void onRenderersBuilt(u[] renderers, c_2 bandwidthMeter, com.google.android.exoplayer.drm.b_2 drmInitData, g.a_2 factory) {
		mediaInfo.setDrmInfo(JallalioDrmInfoFactory.createDrmInfo(drmInitData));
		for (int i = 0; i < RENDERER_COUNT; i++) {
			// Null slots are filled so the player always receives RENDERER_COUNT non-null
			// renderers.
			if (renderers[i] == null) {
				// Convert a null renderer to a dummy renderer.
				renderers[i] = new com.google.android.exoplayer.f();
			}
		}
		// Complete preparation.
		this.videoRenderer = renderers[0];
		// Codec counters come from renderer 0 if it is a MediaCodecTrackRenderer, else from
		// renderer 1, else stay null.
		if (videoRenderer instanceof MediaCodecTrackRenderer) {
			codecCounters = ((MediaCodecTrackRenderer) videoRenderer).a;
		} else if (renderers[1] instanceof MediaCodecTrackRenderer) {
			codecCounters = ((MediaCodecTrackRenderer) renderers[1]).a;
		} else {
			codecCounters = null;
		}
		this.bandwidthMeter = bandwidthMeter;
		this.evaluator = factory;
		// videoRenderer is assigned above so this push is not skipped; it sends any surface set
		// while building.
		pushSurface(false);
		player.a(renderers);
		// Marked BUILT only after the renderers reach the player, so getPlaybackState keeps
		// reporting 2 until then.
		rendererBuildingState = RENDERER_BUILDING_STATE_BUILT;
	}

	void onRenderersError(Exception e) {
		// Reports the failure both as a renderer error to tracking listeners and as a
		// PlayerException to all listeners, then leaves BUILDING so the state report moves off
		// PREPARING.
		timber.log.Timber.w(e, "onRenderersError: =%s", e.getMessage());
		dispatchRendererException(e);
		dispatchAsPlayerError(e);
		rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
		maybeReportPlayerState();
	}

	public void setPlayWhenReady(boolean playWhenReady) {
		player.a(playWhenReady);
	}

	public void seekTo(long positionMs) {
		player.a(positionMs);
	}

	@Override
	public void release() {
		rendererBuilder.cancel();
		rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
		player.b(this);
		setSurface(null);
		player.e();
	}

	public int getPlaybackState() {
		// While building, 2 (PREPARING) is reported no matter what the player says.
		if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILDING) {
			return 2;
		}
		int playerState = player.b();
		// Built renderers with the player still at 1 are reported as 2, so listeners do not see
		// IDLE between building and the player's own preparation.
		if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT && playerState == 1) {
			// Renderers are built but the player has not left idle yet: report it as preparing.
			playerState = 2;
		}
		return playerState;
	}

	public i getFormat() {
		return videoFormat;
	}

	public c_2 getBandwidthMeter() {
		return bandwidthMeter;
	}

	public b_2 getCodecCounters() {
		return codecCounters;
	}

	public long getCurrentPosition() {
		return player.g();
	}

	public long getDuration() {
		return player.f();
	}

	public long getBufferedPosition() {
		return player.h();
	}

	public int getBufferedPercentage() {
		return player.i();
	}

	public boolean getPlayWhenReady() {
		return player.c();
	}

	public Looper getPlaybackLooper() {
		return player.a();
	}

	/*package*/ Handler getMainHandler() {
		return mainHandler;
	}

	// g.c_2 implementation

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int state) {
		timber.log.Timber.tag(TAG).d("onPlayerStateChanged, playWhenReady: %b, state: %d", playWhenReady, state);
		maybeReportPlayerState();
	}

	@Override
	public void onPlayerError(ExoPlaybackException e) {
		// Resets the building state without calling maybeReportPlayerState; the next player state
		// change reports it.
		rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
		dispatchAsPlayerError(e);
	}

	@Override
	public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		// Pixel ratio corrects the width before dividing, e.g. 1280 x 720 with ratio 1.0 gives
		// 1.78.
		float aspectRatio = width * pixelWidthHeightRatio / height;
		timber.log.Timber.tag(TAG).d("onVideoSizeChanged, width: %d, height: %d, aspectRatio: %.2f", width, height, aspectRatio);
		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			videoPlayerListener.onVideoSizeChanged(width, height, aspectRatio, this);
		}
	}

	@Override
	public void onDroppedFrames(int count, long elapsed) {
		timber.log.Timber.v("onDroppedFrames: count=%d, elapsed=%d", count, elapsed);
		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onDroppedFrames(count, elapsed, this);
			}
		}
	}

	@Override
	public void onDownstreamFormatChanged(int sourceId, i format, int trigger,
			long positionMs) {
		TrackFormat trackFormat = null;
		// Source 0 updates videoFormat and reports a track of renderer 0 without a language;
		// source 1 reports renderer 1 with a language; any other source notifies no one.
		if (sourceId == 0) {
			videoFormat = format;
			int trackIndex = getSelectedTrack(0);
			trackFormat = new TrackFormat(0, trackIndex,
					format.c);
			timber.log.Timber.v("onDownstreamFormatChanged: enabled video format bitrate=%d, frameRate=%f",
					format.c, format.f);
		} else if (sourceId == 1) {
			int trackIndex = getSelectedTrack(1);
			String language = buildLanguageString(format.j);
			trackFormat = new TrackFormat(1, trackIndex, format.c, language);
			timber.log.Timber.v("onDownstreamFormatChanged: enabled audio format bitrate=%d, frameRate=%f",
					format.c, format.f);
		}
		if (trackFormat != null) {
			for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
				videoPlayerListener.onTrackFormatChanged(trackFormat, this);
			}
		}
	}

	// AbstractDrmSessionManager.EventListener implementation
	@Override
	public void onDrmSessionManagerError(Exception e) {
		// Compatibility and media exceptions are handled as fatal like a renderer build failure;
		// any other DRM error only reaches tracking listeners and leaves the state unchanged.
		if (e instanceof CompatibilityException || e instanceof MediaException) {
			dispatchRendererException(e);
			dispatchAsPlayerError(e);
			rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
			maybeReportPlayerState();
		} else {
			for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
				if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
					((VideoPlayerTrackingListener) videoPlayerListener).onDrmSessionManagerError(e, this);
				}
			}
		}
	}

	private void dispatchRendererException(Exception e) {
		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onRendererError(e, this);
			}
		}
	}

	private void dispatchAsPlayerError(Exception e) {
		PlayerException exception;
		// A PlayerException passes through unchanged; an IOException, directly or as the direct
		// cause, becomes a MediaStreamException; anything else is wrapped in a generic
		// PlayerException.
		if (e instanceof PlayerException) {
			exception = (PlayerException) e;
		} else if (e instanceof IOException) {
			exception = new MediaStreamException((IOException) e);
		} else if (e.getCause() instanceof IOException) {
			exception = new MediaStreamException((IOException) e.getCause());
		} else {
			exception = new PlayerException(e);
		}

		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			videoPlayerListener.onPlayerError(exception, this);
		}
	}

	@Override
	public void onLoadStarted(int sourceId, long length, int type, int trigger, i format,
			long mediaStartTimeMs, long mediaEndTimeMs) {
		// Do nothing.
	}

	@Override
	public void onLoadCompleted(int sourceId, long bytesLoaded, int type,
			int trigger, i format, long mediaStartTimeMs,
			long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs) {
		// Do nothing.
	}

	@Override
	public void onLoadCanceled(int sourceId, long bytesLoaded) {
		// Do nothing.
	}

	/**
	 * Load errors go only to tracking listeners and change no state; fatal errors arrive through
	 * onPlayerError.
	 */
	@Override
	public void onLoadError(int sourceId, IOException e) {

		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onMediaLoadingError(e, this);
			}
		}
	}

	@Override
	public void onUpstreamDiscarded(int sourceId, long mediaStartTimeMs, long mediaEndTimeMs) {
		// Do nothing.
	}

	// DashChunkSource.a_2 implementation.
	@Override
	public void onAvailableRangeChanged(int sourceId, t availableRange) {
		// Do nothing.
	}

	@Override
	public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {
		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onDecoderError(e, this);
			}
		}
	}

	@Override
	public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {
		// Code 0 marks an initialization failure; onAudioTrackWriteError uses 1 for write
		// failures, and both go to the same listener method.
		MediaTrackException exception = new MediaTrackException(e, 0);

		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onAudioTrackError(exception, this);
			}
		}
	}

	@Override
	public void onAudioTrackWriteError(AudioTrack.WriteException e) {
		MediaTrackException exception = new MediaTrackException(e, 1);

		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onAudioTrackError(exception, this);
			}
		}
	}

	@Override
	public void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
		// Do nothing.
	}

	@Override
	public void onCryptoError(MediaCodec.CryptoException e) {
		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			if (videoPlayerListener instanceof VideoPlayerTrackingListener) {
				((VideoPlayerTrackingListener) videoPlayerListener).onCryptoError(e, this);
			}
		}
	}

	private void maybeReportPlayerState() {
		boolean playWhenReady = player.c();
		int playbackState = getPlaybackState();
		// Either a new numeric state or a new playWhenReady triggers a report; the state sent is
		// always the numeric state mapped by toVideoPlayerState.
		boolean stateChanged = lastReportedPlaybackState != playbackState;
		timber.log.Timber.tag(TAG).d("maybeReportPlayerState, old [%d, %b], new [%d, %b]",
				lastReportedPlaybackState, lastReportedPlayWhenReady, playbackState, playWhenReady);
		if (lastReportedPlayWhenReady != playWhenReady || stateChanged) {

			// Leaving the preparing state for the first time reports PREPARED once.
			if (stateChanged && lastReportedPlaybackState == 2
					&& playbackState != 1 && !playerPreparedDispatched) {
				notifyOnStateChanged(PlayerState.PREPARED);
				playerPreparedDispatched = true;
			}

			// The stored values update before listeners are called, so a listener that triggers
			// another report compares against the new values.
			lastReportedPlayWhenReady = playWhenReady;
			lastReportedPlaybackState = playbackState;
			notifyOnStateChanged(toVideoPlayerState(playbackState));
		}
	}

	/**
	 * Stores the given {@link PlayerState} and notifies all listeners about it.
	 *
	 * @param playerState {@link PlayerState}
	 */
	private void notifyOnStateChanged(PlayerState playerState) {
		// Stored before dispatch, so listeners calling track queries from the callback see the new
		// state in assertPlayerPrepared.
		this.playerState = playerState;
		for (VideoPlayerListener videoPlayerListener : videoPlayerListeners) {
			videoPlayerListener.onPlayerStateChanged(playerState, this);
		}
	}

	/**
	 * Maps the numbers 1 to 5 to IDLE, PREPARING, BUFFERING, READY and ENDED; any other value
	 * throws IllegalArgumentException.
	 */
	private static PlayerState toVideoPlayerState(int exoPlayerState) {
		switch (exoPlayerState) {
			case 1:
				return PlayerState.IDLE;
			case 2:
				return PlayerState.PREPARING;
			case 3:
				return PlayerState.BUFFERING;
			case 4:
				return PlayerState.READY;
			case 5:
				return PlayerState.ENDED;
			default:
				throw new IllegalArgumentException("Unknown stat of ExoPlayer: " + exoPlayerState);
		}
	}

	private void pushSurface(boolean clearSurface) {
		if (videoRenderer == null) {
			return;
		}
		// Both branches send message type 1 with the current surface field to videoRenderer;
		// clearSurface only picks which player call carries it.
		if (clearSurface) {
			player.b(videoRenderer, 1, surface);
		} else {
			player.a(videoRenderer, 1, surface);
		}
	}

	private static String buildLanguageString(String language) {
		// An empty, null or "und" language becomes the empty string, so listeners get "" for an
		// unknown language instead of a code.
		return TextUtils.isEmpty(language) || "und".equals(language) ? "" : language;
	}

	@Override
	public void onDrmKeysLoaded() {
		// do nothing
	}

	@Override
	public void onDrmPersisted() {
		// do nothing
	}

	@Override
	public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
		// do nothing
	}

	@Override
	public void onPlayWhenReadyCommitted() {
		// do nothing
	}

	@Override
	public void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
		// do nothing
	}

	@Override
	public void onCues(List<com.google.android.exoplayer.c.a_2> cues) {
		// Do nothing.
	}

	@Override
	public void onDrawnToSurface(Surface surface) {
		// Do nothing.
	}
}
