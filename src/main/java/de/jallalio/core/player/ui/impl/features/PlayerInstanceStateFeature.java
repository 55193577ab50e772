/*
 * Keeps playback position, the play/pause flag and the audio language across player recreation and
 * saved instance state. The State is filled from client defaults when a configuration is applied,
 * from the saved Bundle in onCreate, and from the player on release and on save. onPlayerCreated
 * then seeks and sets playing, and onPlayerPrepared selects the matching audio track once tracks
 * exist. After a player error, the released player is not read, so the last good state is kept.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;

@SuppressWarnings("WeakerAccess")
public class PlayerInstanceStateFeature extends PlayerFeature {

  private static final String EXT_POSITION = "player-position";
  private static final String EXT_PLAYING = "player-playing";
  private static final String EXT_LANGUAGE_CODE = "player-state";

  private VideoPlayer videoPlayer;
  private boolean playerPrepared;
  /**
   * Set on error so onPlayerReleased does not read state from a failed player.
   */
  private boolean hasPlayerError;
  /**
   * Created lazily; null until defaults, a saved bundle, a release read or a save needs it.
   */
  private State state;

  @Override
  protected void onCreate(View root, Bundle savedState) {
    if (savedState != null) {
      getCreatedPlayerState().readFromBundle(savedState);
    }
  }

  @Override
  public void onPlayerConfigurationCreated(VideoPlayerParameters params, VideoPlayerCallbacks playerCallbacks, boolean applied) {
    // Only when applied is true do defaults overwrite state; otherwise saved or earlier values
    // stay.
    if (applied) {
      getCreatedPlayerState().readDefaults(params);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedState) {
    State playerState = getCreatedPlayerState();
    // Live values are read only from a prepared player; otherwise the last stored state is
    // written, which is 0, false and null if nothing was stored.
    if (playerPrepared) {
      assertVideoPlayer();
      playerState.readFromPlayer(videoPlayer);
    }

    playerState.writeIntoBundle(savedState);
  }

  @Override
  public void onPlayerCreated(VideoPlayer player) {
    videoPlayer = player;
    playerPrepared = false;
    hasPlayerError = false;
    restorePlaybackAndPosition();
  }

  @Override
  public void onPlayerPrepared(VideoPlayer player) {
    playerPrepared = true;
    restoreLanguage();
  }

  @Override
  public void onPlayerError(VideoPlayer player, PlayerException e) {
    hasPlayerError = true;
    videoPlayer = null;
    playerPrepared = false;
  }

  @Override
  public void onPlayerReleased(VideoPlayer player, boolean isPlayerPrepared) {
    // Only a prepared player without an error is read, so values from a failed or unprepared
    // player never replace the stored ones.
    if (isPlayerPrepared && !hasPlayerError) {
      getCreatedPlayerState().readFromPlayer(player);
    }

    videoPlayer = null;
    playerPrepared = false;
  }

  // ==============================================================================================
  // player state and data transfer
  // ==============================================================================================

  private State getCreatedPlayerState() {
    // Creates the State on first use and returns the same instance afterwards.
    return state == null ? state = new State() : state;
  }

  private void restorePlaybackAndPosition() {
    assertVideoPlayer();

    // With no state yet, the player keeps its own starting position and playing flag.
    if (state != null) {
      videoPlayer.getPlaybackControl().seekTo(state.position);
      videoPlayer.getPlaybackControl().setPlaying(state.playing);
    }
  }

  private void restoreLanguage() {
    assertVideoPlayer();

    if (state != null && state.languageCode != null) {
      VideoPlayer.MediaControl mediaControl = videoPlayer.getMediaControl();
      // only the audio track (type 1) is restored
      final VideoPlayer.TrackFormat toSelect =
              mediaControl.getTrackFormat(1,
                      trackFormat -> state.languageCode.equals(trackFormat.language));

      // No track with that language leaves the selection alone, and setSelectedTrackFormat is
      // called only when the track index differs from the selected one.
      if (toSelect != null) {
        int currentTrack = mediaControl.getSelectedTrackFormat(1).trackIndex;
        if (currentTrack != toSelect.trackIndex) {
          mediaControl.setSelectedTrackFormat(toSelect);
        }
      }
    }
  }

  private void assertVideoPlayer() {
    // Restores and saves need a live player; calling them without one is a lifecycle error.
    if (videoPlayer == null)
      throw new IllegalStateException("VideoPlayer must not be null");
  }

  // ==============================================================================================
  // Helpers
  // ==============================================================================================

  /**
   * time of (re)creation of player, playing/stopped and selected language
   */
  private static class State {

    /**
     * Defaults to 0, false and null until filled by one of the read methods.
     */
    public int position;
    public boolean playing;
    public String languageCode;

    /**
     * reads player state from player
     *
     * @param player active player
     */
    public void readFromPlayer(VideoPlayer player) {
      position = player.getPlaybackControl().getPosition();
      playing = player.getPlaybackControl().isPlaying();

      VideoPlayer.MediaControl mediaControl = player.getMediaControl();
      // With no audio tracks the language becomes null and a wtf line is logged; a null language
      // makes restoreLanguage skip selection.
      boolean hasTracks = mediaControl.getTrackCount(1) != 0;
      languageCode = hasTracks ?
              mediaControl.getSelectedTrackFormat(1).language : null;

      if (languageCode == null) {
        Timber.tag("player-ui").wtf("No audio track in %s", player.getMediaInfo().getMediaResourceLocator());
      }
    }

    /**
     * Saves player state into bundle for savedInstance
     *
     * @param savedState persistent state bundle
     */
    public void writeIntoBundle(Bundle savedState) {
      savedState.putInt(EXT_POSITION, position);
      savedState.putBoolean(EXT_PLAYING, playing);
      savedState.putString(EXT_LANGUAGE_CODE, languageCode);
    }

    /**
     * Restores player state from bundle
     *
     * @param savedState persistent state bundle
     */
    public void readFromBundle(Bundle savedState) {
      // Missing keys give 0, false and null, matching an empty State.
      position = savedState.getInt(EXT_POSITION);
      playing = savedState.getBoolean(EXT_PLAYING);
      languageCode = savedState.getString(EXT_LANGUAGE_CODE);
    }

    /**
     * Applies defaults from the configuration parameters
     *
     * @param params player configuration parameters, sent from client app
     */
    public void readDefaults(VideoPlayerParameters params) {
      // Overwrites all three values, including a null language.
      position = params.getDefaultPosition();
      playing = params.isDefaultPlaying();
      languageCode = params.getDefaultLanguageCode();
    }
  }

}
