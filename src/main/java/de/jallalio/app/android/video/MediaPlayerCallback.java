package de.jallalio.app.android.video;

import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.utils.Language;

import java.util.List;

/**
 * This callback is used to for events which can be catch from media player.
 */

public interface MediaPlayerCallback {

  /**
   * The volume arrives as a percent, not as the raw level from CommonMediaPlayer.getVolume.
   */
  void onVolumeChanged(int percent, boolean muted);

  void onPlayerStateChanged(boolean isPlaying);

  /**
   * Comes paired with onBufferingEnd. UI state that is set on start should be reset on end.
   */
  void onBufferingStart();

  void onBufferingEnd();

  void onReadyForPlay(boolean isReady);

  void onInfo(String msg);

  void onError(int error, String msg);

  void onSeekComplete(int seconds);

  void onVideoCompleted();

  void onVideoChanged(VideoInformation nextVideo);

  /**
   * Called when the current audio track is not available anymore and changed to another one.
   *  @param wantedLanguage the language which was wanted to be used but it wasn't available
   * @param newAudioTracks a list with all available audio languages (for the new video)
   */
  void onAudioTrackChanged(Language wantedLanguage, List<Language> newAudioTracks);

  /**
   * Called after an audio track has been changed and is ready to be used.
   */
  void onAudioTrackChangeComplete();
}
