package de.jallalio.core.player;

import de.jallalio.core.player.exceptions.PlayerException;

/**
 * Each callback passes the player that raised it, so one listener can serve several players.
 */
public interface VideoPlayerListener {

  void onVideoSizeChanged(int videoWidth, int videoHeight, float pixelWidthHeightRatio, VideoPlayer videoPlayer);

  /**
   * State change in player.
   *
   * @see VideoPlayer.PlayerState for possible states.
   */
  void onPlayerStateChanged(VideoPlayer.PlayerState state, VideoPlayer videoPlayer);

  /**
   * Occurs when a change of track happened.
   */
  void onTrackFormatChanged(VideoPlayer.TrackFormat format, VideoPlayer videoPlayer);

  /**
   * Error notification.
   * @see PlayerException
   * @see VideoPlayer.PlayerState#ENDED
   */
  void onPlayerError(PlayerException e, VideoPlayer videoPlayer);
}
