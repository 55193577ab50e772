package de.jallalio.app.android.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.SurfaceHolder;

import de.jallalio.app.android.utils.Language;

import java.util.List;

/**
 * Interface to define common functions of the different players (NexPlayer and Default Android Player)
 */
public interface CommonMediaPlayer {

  /**
   * Called after the screen orientation has changed.
   */
  void onConfigurationChanged(Configuration newConfig);

  /**
   * Called when info about the current video is updated.
   */
  void onContentInfoUpdate();

  /**
   * Called when the player should be ready for a new video.
   *
   * @param holder a surface holder to display the video
   * @param bitRate the bitrate
   * @param playWhenReady true if play after video is ready
   * @param isResume is from resume
   */
  void prepareVideoAndPlayer(SurfaceHolder holder, int bitRate, boolean playWhenReady, boolean isResume);

  /**
   * Ends use of the player. releaseComplete is a separate call in this contract, so
   * implementations may split release into two stages.
   */
  void release();

  void releaseComplete();

  void clearCanvas();

  /**
   * Writes player state into the activity's Bundle so that onRestoreInstanceState can read it back
   * after the activity is recreated.
   */
  void onSaveInstanceState(Bundle outState);

  void onRestoreInstanceState(Bundle savedInstanceState);

  void play();

  void pause();

  int getCurrentPosition();

  int getDuration();

  /**
   * Integer volume level. Use getMaxVolume for the top of the scale, because MediaPlayerCallback
   * reports volume as a percent.
   */
  void setVolume(int volume);

  void setMuted(boolean muted);

  int getVolume();

  int getMaxVolume();

  /**
   * Increase volume by one step.
   */
  void increaseVolume();

  /**
   * Decrease volume by one step.
   */
  void decreaseVolume();

  /**
   * This listener receives the events declared in MediaPlayerCallback.
   */
  void setMediaPlayerCallback(MediaPlayerCallback mediaPlayerCallback);

  /**
   * Checks if the player is currently playing.
   *
   * @return true if the player is playing else false
   */
  boolean isPlaying();

  List<Language> getAudioTracks();

  /**
   * Returns a Language value, the same type as the entries of getAudioTracks and the argument of
   * setAudioTrack.
   */
  Language getDefaultAudioTrackIndex();

  /**
   * Sets the currently used audio track to a new one.
   *
   * @param targetLanguage the language the new audio track should be
   */
  void setAudioTrack(Language targetLanguage);

  /**
   * Jumps to the given position.
   *
   * @param position position to jump to
   * @return true if successful
   */
  boolean seekTo(int position);
}
