/*
 * Implements every VideoPlayerListener callback as an empty method, so a subclass overrides only
 * the events it needs and ignores the rest.
 */
package de.jallalio.core.player;

import de.jallalio.core.player.exceptions.PlayerException;

public abstract class VideoPlayerListenerAdapter implements VideoPlayerListener {

  @Override
  public void onVideoSizeChanged(int videoWidth, int videoHeight, float pixelWidthHeightRatio, VideoPlayer videoPlayer) {}

  @Override
  public void onPlayerStateChanged(VideoPlayer.PlayerState state, VideoPlayer videoPlayer) {}

  @Override
  public void onTrackFormatChanged(VideoPlayer.TrackFormat format, VideoPlayer videoPlayer) {}

  @Override
  public void onPlayerError(PlayerException e, VideoPlayer videoPlayer) {}

}
