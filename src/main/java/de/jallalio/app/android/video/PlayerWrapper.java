/*
 * Holds exactly one player, either a native MediaPlayer or a NexPlayer, chosen by constructor. The
 * other field stays null, and only the native player has a getter.
 */
package de.jallalio.app.android.video;

import android.media.MediaPlayer;

import com.lanlaza.nexplayerengine.NexPlayer;

/**
 * Wraps either the native media player or a NexPlayer.
 *
 */

public class PlayerWrapper {

  private MediaPlayer nativePlayer;
  private NexPlayer nexPlayer;

  public PlayerWrapper(MediaPlayer nativerPlayer) {
    this.nativePlayer = nativerPlayer;
  }

  public PlayerWrapper(NexPlayer nexPlayer) {
    this.nexPlayer = nexPlayer;
  }

  public MediaPlayer getNativePlayer() {
    return nativePlayer;
  }
}
