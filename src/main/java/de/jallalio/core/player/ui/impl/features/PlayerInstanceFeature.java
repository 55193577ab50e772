/*
 * Owns the single VideoPlayer: one exists exactly while the host is started and parameters are
 * set, and handlePlayerStateChanged is the one place that decides whether to create or release it.
 * play swaps in new parameters and callbacks; if a player is running, the new configuration is
 * applied only after the release completes. Each player gets a freshly inflated SurfaceView, which
 * is removed on release; its surface is handed to the player as it is created and destroyed.
 * Player listener callbacks are forwarded to the feature host, with playing and buffering reported
 * only when they change.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import timber.log.Timber;

import de.a.a.Dispatch;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.VideoPlayerListener;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.factory.VideoPlayerConfiguration;
import de.jallalio.core.player.factory.VideoPlayerFactory;
import de.jallalio.core.player.factory.VideoPlayerImplRegistry;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;

/**
 * Manages lifecycle of {@link VideoPlayer} instance.
 */
@SuppressWarnings("WeakerAccess")
public class PlayerInstanceFeature extends PlayerFeature
        implements SurfaceHolder.Callback, VideoPlayerListener {

  /**
   * Tell internalReleasePlayer whether the host hears about the release (and may delay it) before
   * the instance is released.
   */
  private static final boolean DISPATCH_PLAYER_RELEASED = true;
  private static final boolean SUPPRESS_PLAYER_RELEASED = false;

  // tracking onPlayerPlaying
  // tracking onPlayerBuffering
  private static final byte UNDEFINED = 0;
  /**
   * Together with UNDEFINED these form a tri-state, so the first real value after creation or
   * release always differs from the last reported one and is dispatched.
   */
  private static final byte NO = 1;
  private static final byte YES = 2;

  private ViewGroup surfaceViewContainer;
  private SurfaceView surfaceView;

  /**
   * fragmentStarted and params != null together decide whether a player should exist.
   */
  private boolean fragmentStarted;
  /**
   * Cleared on each creation and set on PREPARED; it is passed to the host on release so listeners
   * know whether the player got that far.
   */
  private boolean playerPrepared;

  private VideoPlayerParameters params;
  private VideoPlayerCallbacks callbacks;
  private VideoPlayer videoPlayer;

  /**
   * The last values sent to the host. dispatchOnPlayerPlaying and dispatchOnPlayerBuffering
   * compare against these to drop repeats.
   */
  private byte lastReportedPlaying;
  private byte lastReportedBuffering;

  @Override
  protected void onCreate(View root, Bundle savedState) {
    surfaceViewContainer = Preconditions.checkNotNull(
            Views.findViewById(root, R.id.mdp_video_container),
            "feature requires AspectRatioFrameLayout with @id:mdp_video_container");
    // Start undefined so the first state of the first player is always reported.
    lastReportedBuffering = UNDEFINED;
    lastReportedPlaying = UNDEFINED;
  }

  @Override
  public void onStart() {
    this.fragmentStarted = true;
    // Creates the player now if parameters were already supplied.
    handlePlayerStateChanged();
  }

  @Override
  public void onPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction) {
    // Only these two restrictions can lead to a player being created. Other values leave the
    // current state as it is, and nothing happens while stopped.
    if (playbackRestriction == PlaybackRestrictionProducerFeature.PlaybackRestriction.NONE ||
        playbackRestriction == PlaybackRestrictionProducerFeature.PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_ENABLED) {
      if (this.fragmentStarted) {
        handlePlayerStateChanged();
      }
    }
  }

  @Override
  public void onAudioCapabilitiesChanged(int count) {
    // Any change rebuilds the player, and the count is not inspected. recreatePlayer does nothing
    // when no player exists.
    recreatePlayer();
  }

  @Override
  public void onStop() {
    this.fragmentStarted = false;
    // With fragmentStarted false, handlePlayerStateChanged releases any existing player.
    handlePlayerStateChanged();
  }

  /**
   * With a running player, the release is dispatched first and the old configuration is destroyed
   * and the new one applied inside its completion, so the host sees released, configuration
   * destroy and configuration created in that order. Without a player, unplay clears any stale
   * configuration first. applied is passed through to the host unchanged.
   */
  public void play(VideoPlayerParameters params, VideoPlayerCallbacks callbacks, boolean applied) {
    Timber.tag("player-ui").d("play, fromClient:%b, %s", applied, params);

    if (videoPlayer != null) {
      Preconditions.checkNotNull(this.params);
      Preconditions.checkNotNull(this.callbacks);

      internalReleasePlayer(DISPATCH_PLAYER_RELEASED, () -> {
        this.params = null;
        this.callbacks = null;
        getFeatureHost().dispatchOnPlayerConfigurationDestroy();
        applyPlayerConfiguration(params, callbacks, applied);
      });

    } else {
      unplay();
      applyPlayerConfiguration(params, callbacks, applied);
    }
  }

  /**
   * Parameters are stored before dispatching so handlePlayerStateChanged can create the player
   * straight away if the host is started.
   */
  private void applyPlayerConfiguration(VideoPlayerParameters params, VideoPlayerCallbacks callbacks, boolean applied) {
    this.params = params;
    this.callbacks = callbacks;
    getFeatureHost().dispatchOnPlayerConfigurationCreated(params, callbacks, applied);
    handlePlayerStateChanged();
  }

  public void unplay() {
    // Requires that no player exists. The host is told about the destroy only if a configuration
    // was set, so repeated calls dispatch it once.
    Preconditions.checkNull(videoPlayer, "hmmm, it must be already destroyed");
    if (this.params != null) {
      this.params = null;
      this.callbacks = null;
      getFeatureHost().dispatchOnPlayerConfigurationDestroy();
    }
  }

  /**
   * After the release completes, handlePlayerStateChanged creates a new player from the same
   * params, but only if the host is still started.
   */
  void recreatePlayer() {
    if (videoPlayer == null)
      return;

    internalReleasePlayer(DISPATCH_PLAYER_RELEASED, this::handlePlayerStateChanged);
  }

  public VideoPlayerFactory getVideoPlayerFactory() {
    // A null name selects the registry's default factory.
    return getPlayerFactory(null);
  }

  @Override
  public void onPlayerStateChanged(VideoPlayer.PlayerState playerState, VideoPlayer player) {
    switch (playerState) {
      case PREPARED:
        // Remembered so the release dispatch can say whether the player reached PREPARED.
        this.playerPrepared = true;
        getFeatureHost().dispatchOnPlayerPrepared(player);
        break;
      case READY:
        // READY ends buffering; whether it plays is read from the playback control, because READY
        // alone does not say so.
        dispatchOnPlayerPlaying(player.getPlaybackControl().isPlaying() ? YES : NO);
        dispatchOnPlayerBuffering(NO);
        getFeatureHost().dispatchOnPlayerReady(videoPlayer);
        break;
      case BUFFERING:
        // Buffering is reported as not playing; playing resumes only through a later READY.
        dispatchOnPlayerPlaying(NO);
        dispatchOnPlayerBuffering(YES);
        break;
      case ENDED:
        dispatchOnPlayerPlaying(NO);
        dispatchOnPlayerBuffering(NO);
        getFeatureHost().dispatchOnPlaybackEnded();
        break;
      default:
        // no action
        break;
    }
  }

  @Override
  public void onPlayerReleased(VideoPlayer player, boolean isPlayerPrepared) {
    // Receives the host's release event and resets the tri-state, so the next player's first
    // states are dispatched even if they repeat the old ones.
    lastReportedBuffering = UNDEFINED;
    lastReportedPlaying = UNDEFINED;
  }

  @Override
  public void onPlayerError(PlayerException error, VideoPlayer player) {
    // Playing and buffering are forced to NO before the error goes out. The release that follows
    // sends no released event, so the reset in onPlayerReleased does not run and NO stays as the
    // last reported value.
    dispatchOnPlayerPlaying(NO);
    dispatchOnPlayerBuffering(NO);
    getFeatureHost().dispatchOnPlayerError(player, error);
    // release without dispatching onPlayerReleased
    internalReleasePlayer(SUPPRESS_PLAYER_RELEASED, null);
  }

  @Override
  public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio,
                                 VideoPlayer player) {
    getFeatureHost().dispatchOnVideoSizeChanged(width, height, pixelWidthHeightRatio);
  }

  @Override
  public void onTrackFormatChanged(VideoPlayer.TrackFormat trackFormat, VideoPlayer player) {
    getFeatureHost().dispatchOnTrackFormatChanged(trackFormat);
  }

  // ==============================================================================================
  // creation and disposal of player
  // ==============================================================================================

  private void handlePlayerStateChanged() {
    // For example: started with params and no player creates one; a player while stopped or with
    // null params is released; every other combination leaves things as they are.
    boolean createPlayer = fragmentStarted && params != null;

    if (videoPlayer == null) {
      // create player if not exist while fragment is started
      if (createPlayer) {
        internalCreatePlayer(params, callbacks);
      }

    } else {
      if (!createPlayer)
        internalReleasePlayer(DISPATCH_PLAYER_RELEASED, null);
    }
  }

  private void internalCreatePlayer(VideoPlayerParameters params, VideoPlayerCallbacks callbacks) {
    Preconditions.checkNull(videoPlayer, "Oups, player is already created");
    Timber.tag("player-ui").d("createPlayer");

    // A null registry name picks the default factory.
    VideoPlayerFactory factory = getPlayerFactory(params.getImplRegistryName());

    VideoPlayerConfiguration config = new VideoPlayerConfiguration()
            .setDrmProperties(params.getDrmProperties())
            .setLicenseKey(params.getLicenseKey())
            .setLicenseKeyRequestCallback(callbacks.getLicenseKeyRequestCallback())
            .setProvisionRequestCallback(callbacks.getProvisionRequestCallback())
            .setHdContentRestrictedToWidevineL1Devices(params.isHdContentRestrictedToWinevineL1Devices())
            .setRestrictedQualityLevel(params.getRestrictedQualityLevel());

    videoPlayer = factory.createVideoPlayer(getContext(),
            params.getMediaMetadata().getMediaResourceLocator(),
            config);

    // The surface view is attached before prepare(). If its surface is not valid yet,
    // surfaceCreated hands it over later.
    createSurfaceView();
    videoPlayer.setSurface(surfaceView.getHolder().getSurface());
    // Registered before prepare() so the state changes it causes reach this feature.
    videoPlayer.addPlayerListener(this);
    this.playerPrepared = false;
    // The host hears about creation before prepare(), so features handling onPlayerCreated can
    // seek or set playing before preparation starts.
    getFeatureHost().dispatchOnPlayerCreated(videoPlayer);
    videoPlayer.prepare();
  }

  /**
   * Releases video player.
   *
   * @param dispatchOnReleasedEvent false, if the call is the result of onError
   * @param doAfterRelease          action to be done after player was released
   */
  private void internalReleasePlayer(boolean dispatchOnReleasedEvent, Dispatch.Completion doAfterRelease) {
    Preconditions.checkNotNull(videoPlayer, "Oups, player is already released");
    Timber.tag("player-ui").d("releasePlayer");
    // Unsubscribing first keeps state and error callbacks from this player from arriving during
    // teardown.
    videoPlayer.removePlayerListener(this); // we are unsubscribed from all events

    // With dispatch, the host gets a completion, and the actual release waits until that
    // completion runs. Without dispatch, the release happens immediately.
    if (dispatchOnReleasedEvent) {
      getFeatureHost().dispatchOnPlayerReleased(
              videoPlayer,
              this.playerPrepared,
              () -> releasePlayerInstanceSynchronously(doAfterRelease)
      );
    } else {
      releasePlayerInstanceSynchronously(doAfterRelease);
    }
  }

  /**
   * Releases video player instance (holding reference to player implementation)
   */
  private void releasePlayerInstanceSynchronously(Dispatch.Completion doAfterRelease) {
    Preconditions.checkNotNull(videoPlayer, "Waatt? Player instance is not there?");

    Timber.tag("player-ui").d("releasePlayerInstanceSynchronously");
    // currentThreadTimeMillis measures this thread's CPU time for release and surface removal, not
    // wall-clock time.
    long startElapsed = SystemClock.currentThreadTimeMillis();

    videoPlayer.release();
    releaseSurfaceView();

    long totalElapsed = SystemClock.currentThreadTimeMillis() - startElapsed;
    Timber.tag("player-ui").d("releasePlayerInstanceSynchronously, done in %d ms", totalElapsed);
    // Any release taking over 1000 ms is logged at wtf level.
    if (totalElapsed > 1_000) {
      Timber.tag("player-ui").wtf("player.release() took longer than 1 sec. I bet this is a Samsung device.");
    }

    // Cleared before the completion runs, so play's reconfiguration or handlePlayerStateChanged
    // finds no player and may create a new one.
    videoPlayer = null;
    if (doAfterRelease != null)
      doAfterRelease.onDispatchCompleted();
  }

  /**
   * If changed, issue onPlayerPlaying.
   */
  private void dispatchOnPlayerPlaying(byte playingNow) {
    // For example, READY while paused sends NO once; the NO passed by a later BUFFERING equals the
    // last value and is dropped.
    if (this.lastReportedPlaying == playingNow)
      return;

    this.lastReportedPlaying = playingNow;
    getFeatureHost().dispatchOnPlayerPlaying(playingNow == YES);
  }

  /**
   * If changed, issue onPlayerBuffering.
   */
  private void dispatchOnPlayerBuffering(byte bufferingNow) {
    if (this.lastReportedBuffering == bufferingNow)
      return;

    this.lastReportedBuffering = bufferingNow;
    // Uses the field, which is still set while state callbacks arrive.
    getFeatureHost().dispatchOnPlayerBuffering(bufferingNow == YES, videoPlayer);
  }

  // ==============================================================================================
  // video player registry
  // ==============================================================================================

  /**
   * Gets registered factory of player or a default one, if name is null.
   *
   * @param name name of registered implementation or null to use default
   * @return VideoPlayerFactory
   */
  private static VideoPlayerFactory getPlayerFactory(String name) {
    // Resolved from the registry on each call; nothing is cached here.
    return name == null ?
            VideoPlayerImplRegistry.get().getDefaultFactory() :
            VideoPlayerImplRegistry.get().getFactory(name);
  }

  // ==============================================================================================
  // Surface View hosting
  // ==============================================================================================

  private void createSurfaceView() {
    // Inflated with attachToRoot false so layout params come from the container; the view is then
    // added explicitly below.
    surfaceView = (SurfaceView) LayoutInflater.from(getContext()).inflate(
            R.layout.feature_player_instance_surfaceview,
            surfaceViewContainer,
            false
    );

    surfaceView.getHolder().addCallback(this);
    // Index 0 places the video surface beneath the container's other children.
    surfaceViewContainer.addView(surfaceView, 0);
  }

  private void releaseSurfaceView() {
    // Guarded so a release without a surface view does nothing here.
    if (surfaceView != null) {
      surfaceView.getHolder().removeCallback(this);
      surfaceViewContainer.removeView(surfaceView);
      surfaceView = null;
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    Timber.tag("player-ui").d("surfaceCreated: 0x%s", Integer.toHexString(holder.hashCode()));
    // Hands a newly valid surface to the player, for example when the view is shown again.
    if (videoPlayer != null)
      videoPlayer.setSurface(holder.getSurface());
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    Timber.tag("player-ui").d("surfaceChanged: 0x%s", Integer.toHexString(holder.hashCode()));
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    Timber.tag("player-ui").d("surfaceDestroyed: 0x%s", Integer.toHexString(holder.hashCode()));
    // Detaches the surface so the player stops rendering into one that is gone.
    if (videoPlayer != null)
      videoPlayer.setSurface(null);
  }

}
