/*
 * Extends VideoPlayerListener with callbacks that report failures from renderers, audio tracks,
 * crypto, media loading, decoders and the DRM session manager, plus a count of dropped frames over
 * an elapsed period.
 */
package de.jallalio.core.player;

import de.jallalio.core.player.exceptions.MediaTrackException;

public interface VideoPlayerTrackingListener extends VideoPlayerListener {

  void onRendererError(Exception e, VideoPlayer videoPlayer);
  void onAudioTrackError(MediaTrackException e, VideoPlayer videoPlayer);
  void onCryptoError(Exception e, VideoPlayer videoPlayer);

  void onMediaLoadingError(Exception e, VideoPlayer videoPlayer);

  void onDecoderError(Exception e, VideoPlayer videoPlayer);
  void onDrmSessionManagerError(Exception e, VideoPlayer videoPlayer);

  void onDroppedFrames(int count, long elapsed, VideoPlayer videoPlayer);
}
