/*
 * Wraps an internal player so applications drive playback through one MediaPlayer object while the
 * DRM content object is kept in step with it. Most calls go straight to the delegated player, but
 * start, stop, seekTo, reset and release also tell the content object about consumption, seeking
 * or stopped playback. Listener setters wrap each callback so it reports this wrapper instead of
 * the inner player, except for the NXP_LIFEVIBES type, whose registration is handed to
 * LVMediaPlayerHelper. Audio, video-quality and subtitle track queries read from the content
 * object, and several optional calls reach the delegate through reflection. Release clears the
 * delegate reference, so it must come last.
 */
package com.obmelia.drmagent.v2.internal.nativeplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.internal.DRMContentImpl;
import com.obmelia.drmagent.v2.internal.DrmLog;
import com.obmelia.drmagent.v2.internal.PlayerType;
import com.obmelia.drmagent.v2.internal.player.InternalMediaPlayer;
import com.obmelia.drmagent.v2.mediaplayer.MediaPlayer;
import com.obmelia.drmagent.v2.subtitles.Subtitle;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implementation of {@link MediaPlayer} that delegates to an internal player.
 */
public final class DelegatingMediaPlayer implements MediaPlayer {

  /**
   * Tag passed to every DrmLog call in this class; it is public and not final, so other code can
   * reassign it.
   */
  public static String logTag = "DelegatingMediaPlayer";

  /**
   * Delegate that receives most calls. It is set to null by release, after which any method that
   * uses it without a null check fails with NullPointerException.
   */
  private InternalMediaPlayer player;
  /**
   * Content object that tracks consumption, seeks, playback stop and the selected tracks for the
   * media being played.
   */
  private DRMContentImpl contentImpl;
  /**
   * Held for the whole body of release.
   */
  private Lock lock = new ReentrantLock();
  /**
   * Set only after release has finished; once true, further release calls do nothing.
   */
  private boolean released = false;

  // Player type of the delegated player
  private PlayerType playerType;

  /**
   * Each of the three arguments goes through DrmLog.checkNotNull before any field is assigned. The
   * player type is fixed for the object's lifetime and decides how listeners are registered,
   * whether seeks are reported to the content, and whether retrieveMediaPlayer is supported.
   */
  public DelegatingMediaPlayer(final DRMContentImpl drmContentImpl, final PlayerType playerType, final InternalMediaPlayer mediaPlayer) {
    DrmLog.checkNotNull("mediaPlayer", mediaPlayer);
    DrmLog.checkNotNull("drmContentImpl", drmContentImpl);
    DrmLog.checkNotNull("playerType", playerType);

    this.player = mediaPlayer;
    this.contentImpl = drmContentImpl;
    this.playerType = playerType;
  }

  @Override
  public final int getDuration() {
    return this.player.getDuration();
  }

  @Override
  public final int getCurrentPosition() {
    return this.player.getCurrentPosition();
  }

  @Override
  public final void pause() throws IllegalStateException {
    this.player.pause();
  }

  @Override
  public final void start() throws IllegalStateException {
    // Only protected content is asked to start consumption, and this happens before the player
    // starts. CLEARTEXT content skips the content call and just starts the player.
    if (this.contentImpl.getDRMScheme() != DRMScheme.CLEARTEXT) {
      this.contentImpl.startConsumption();
    }

    this.player.start();
  }

  @Override
  public final void stop() throws IllegalStateException {
    // Any exception from stopping or from the state query is logged as a warning and swallowed, so
    // the consumption stop below still runs even when the player fails.
    try {
      this.player.stop();
      // Queried after stopping; a player in an illegal state throws here
      this.player.isPlaying();
    } catch(Exception e) {
      DrmLog.warn(logTag, "Error stopping player: " + e.getMessage());
    }

    // Mirrors start: CLEARTEXT content never had consumption started, so only protected content is
    // told to stop it.
    if (this.contentImpl.getDRMScheme() != DRMScheme.CLEARTEXT) {
      this.contentImpl.stopConsumption();
    }
  }

  @Override
  public final void seekTo(final int position) throws IllegalStateException {
    // For EXOPLAYER the content is not told about the seek. Every other type calls onSeek with the
    // target first; for example, seekTo(30000) reports 30000 to the content and then asks the
    // player to seek to 30000.
    switch(this.playerType) {
      case EXOPLAYER:
        break;
      default:
        this.contentImpl.onSeek(position);
        break;
    }
    this.player.seekTo(position);
  }

  @Override
  public final void setOnPreparedListener(final OnPreparedListener listener) {
    // A non-null listener is wrapped so onPrepared receives this wrapper rather than the internal
    // player. Null clears the registration. For NXP_LIFEVIBES the player, this wrapper and the
    // listener go to LVMediaPlayerHelper instead. Any player type not named in the switch
    // registers nothing.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnPreparedListener(
            new OnPreparedListener() {
              @Override
              public final void onPrepared(final MediaPlayer mp) {
                listener.onPrepared(DelegatingMediaPlayer.this);
              }
            });
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnPreparedListener(this.player, this, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnPreparedListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnPreparedListener((MediaPlayer)this.player, this, (OnPreparedListener)null);
          break;
      }
    }
  }

  @Override
  public final void setOnErrorListener(final OnErrorListener listener) {
    // Uses the same wrapping scheme as setOnPreparedListener, with the extra content step in the
    // callback.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnErrorListener(
            new OnErrorListener() {
              @Override
              public final boolean onError(final MediaPlayer mp, final int what, final int extra) {
                // Content playback is stopped before the application's listener runs, and the
                // listener's return value becomes the error callback's result.
                DelegatingMediaPlayer.this.contentImpl.stopPlayback();
                return listener.onError(DelegatingMediaPlayer.this, what, extra);
              }
            });
          break;
        case NXP_LIFEVIBES:
          // Unlike the other helper calls, this one also receives the content object.
          LVMediaPlayerHelper.setOnErrorListener(this.player, this, this.contentImpl, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnErrorListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnErrorListener(this.player, this, this.contentImpl, null);
          break;
      }
    }
  }

  @Override
  public final void setOnCompletionListener(final OnCompletionListener listener) {
    // Uses the same wrapping and null-clearing scheme as setOnPreparedListener, passing this
    // wrapper to onCompletion.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnCompletionListener(
            new OnCompletionListener() {
              @Override
              public final void onCompletion(final MediaPlayer mp) {
                listener.onCompletion(DelegatingMediaPlayer.this);
              }
            });
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnCompletionListener(this.player, this, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnCompletionListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnCompletionListener((MediaPlayer)this.player, this, (OnCompletionListener)null);
          break;
      }
    }
  }

  @Override
  public final void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
    // Uses the same scheme; width and height reach the application listener as reported by the
    // delegate.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnVideoSizeChangedListener(
            new OnVideoSizeChangedListener() {
              @Override
              public final void onVideoSizeChanged(final MediaPlayer mp, final int width, final int height) {
                listener.onVideoSizeChanged(DelegatingMediaPlayer.this, width, height);
              }
            });
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnVideoSizeChangedListener(this.player, this, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnVideoSizeChangedListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnVideoSizeChangedListener((MediaPlayer)this.player, this, (OnVideoSizeChangedListener)null);
          break;
      }
    }
  }

  @Override
  public final void reset() {
    // The player is reset on its own thread while the content playback is stopped
    final Thread thread = new Thread(
      new Runnable() {
        @Override
        public void run() {
          try {
            DelegatingMediaPlayer.this.player.reset();
          } catch (Exception e) {
            DrmLog.error(logTag, "Error while resetting player: " + e.getMessage(), e);
          }
        }
      });
    thread.start();
    this.contentImpl.stopPlayback();

    try {
      thread.join();
    } catch (InterruptedException e) {
    }
  }

  @Override
  public final void release() {
    if (!this.released) {
      this.lock.lock();
      try {
        final long startReleaseTime = System.currentTimeMillis();

        // The order is: content playback stopped, content resources released, then the delegate
        // released. Only after all three does the released flag let later calls skip this block.
        this.contentImpl.stopPlayback();

        this.contentImpl.releaseResources();

        this.player.release();

        // We make sure the player is not longer used by the application
        this.player = null;

        this.released = true;
      } finally {
        this.lock.unlock();
      }
    }
  }

  @Override
  public final int getVideoHeight() {
    return this.player.getVideoHeight();
  }

  @Override
  public final int getVideoWidth() {
    return this.player.getVideoWidth();
  }

  @Override
  public final boolean isLooping() {
    return this.player.isLooping();
  }

  @Override
  public final boolean isPlaying() {
    // Returns false after release, when the player is null. It also returns false when the
    // delegate throws IllegalStateException, which is logged instead of propagated.
    boolean isPlaying = false;
    if (this.player != null) {
      try {
        isPlaying = this.player.isPlaying();
      } catch (IllegalStateException e) {
        DrmLog.error(logTag, "Called isPlaying() while player in illegal state", e);
      }
    }
    return isPlaying;
  }

  @Override
  public final void prepare() throws IOException, IllegalStateException {
    this.player.prepare();
  }

  @Override
  public final void prepareAsync() throws IllegalStateException {
    this.player.prepareAsync();
  }

  @Override
  public final void setAudioStreamType(int streamtype) {
    this.player.setAudioStreamType(streamtype);
  }

  @Override
  public final void setDataSource(final Context context, final Uri uri)
      throws IOException, IllegalArgumentException, SecurityException,
      IllegalStateException {
    this.player.setDataSource(context, uri);
  }

  @Override
  public final void setDataSource(FileDescriptor fd)
      throws IOException, IllegalArgumentException, IllegalStateException {
    this.player.setDataSource(fd);
  }

  @Override
  public final void setDataSource(FileDescriptor fd, long offset, long length)
      throws IOException, IllegalArgumentException, IllegalStateException {
    this.player.setDataSource(fd, offset, length);
  }

  @Override
  public final void setDataSource(final String path) throws IOException,
      IllegalArgumentException, IllegalStateException {
    this.player.setDataSource(path);
  }

  @Override
  public final void setSurface(final Surface surface) {
    try {
      DrmLog.info(logTag, "Calling setSurface on the delegated player");

      // The method is looked up on the MediaPlayer interface and invoked on the delegate. A
      // missing method, an access error or an exception from the call itself is logged with its
      // message only, then replaced by a DRMAgentException.
      final Method method = MediaPlayer.class.getDeclaredMethod("setSurface", Surface.class);
  
      method.invoke(this.player, surface);
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling setSurfaceMethod on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling setSurfaceMethod on the delegated player");
    }
  }

  @Override
  public final void setDataSource(final Context context, final Uri uri, final Map<String, String> headers) {
    try {
      // Uses the same reflective lookup and failure handling as setSurface; the headers map is
      // passed to the delegate as given.
      final Method method = MediaPlayer.class.getDeclaredMethod("setDataSource",
          Context.class, Uri.class, Map.class);
  
      method.invoke(this.player, context, uri, headers);
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling setDataSource on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling setDataSource on the delegated player");
    }
  }

  @Override
  public final void setDisplay(final SurfaceHolder surfaceHolder) {
    try {
      // An IllegalStateException from the delegate is logged and swallowed; any other exception
      // propagates.
      player.setDisplay(surfaceHolder);
    } catch (IllegalStateException e) {
      DrmLog.error(logTag, "Called setDisplay() while player in illegal state", e);
    }
  }

  @Override
  public List<DRMContent.AudioTrack> getAudioTracks() {
    // Track lists come from the content object, not from the player.
    return this.contentImpl.getAudioTracks();
  }

  @Override
  public List<DRMContent.VideoQualityLevel> getVideoQualityLevels() {
    return this.contentImpl.getVideoQualityLevels();
  }

  @Override
  public List<DRMContent.SubtitleTrack> getSubtitleTracks() {
    return this.contentImpl.getSubtitleTracks();
  }

  @Override
  public DRMContent.AudioTrack getAudioTrack() {
    return this.contentImpl.getAudioTrack();
  }

  @Override
  public void setAudioTrack(final DRMContent.AudioTrack audioTrack) {
    // The content records the track before the player switches to it.
    this.contentImpl.setAudioTrack(audioTrack);
    this.player.setAudioTrack(audioTrack);
  }

  @Override
  public void setAudioTrack(final DRMContent.AudioTrack audioTrack, final DRMContent.AudioQualityLevel audioQualityLevel) {
    // Here the player switches first and the content records the track and quality level
    // afterwards.
    player.setAudioTrack(audioTrack, audioQualityLevel);
    this.contentImpl.setAudioTrack(audioTrack, audioQualityLevel);
  }

  @Override
  public DRMContent.SubtitleTrack getSubtitleTrack() {
    return this.contentImpl.getSubtitleTrack();
  }

  @Override
  public void setSubtitleTrack(DRMContent.SubtitleTrack subtitleTrack) {
    // The player switches first, then the content records the selected subtitle track.
    this.player.setSubtitleTrack(subtitleTrack);
    this.contentImpl.setSubtitleTrack(subtitleTrack);
  }

  @Override
  public void setupClosedCaptionTrack(int trackIndex, boolean enabled) {
    this.player.setupClosedCaptionTrack(trackIndex, enabled);
  }

  @Override
  public void setLooping(boolean looping) {
    this.player.setLooping(looping);
  }

  @Override
  public void setOnBufferingUpdateListener(final OnBufferingUpdateListener listener) {
    // Uses the same wrapping and null-clearing scheme as setOnPreparedListener, passing the
    // buffering percent through unchanged.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnBufferingUpdateListener(
              new OnBufferingUpdateListener() {
                @Override
                public final void onBufferingUpdate(final MediaPlayer mp, final int percent) {
                  listener.onBufferingUpdate(DelegatingMediaPlayer.this, percent);
                }
              });
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnBufferingUpdateListener(this.player, this, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnBufferingUpdateListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnBufferingUpdateListener((MediaPlayer)this.player, this, (OnBufferingUpdateListener)null);
          break;
      }
    }
  }

  @Override
  public void setOnInfoListener(final OnInfoListener listener) {
    // Null is handled inline here rather than in a separate branch. EXOPLAYER and ANDROID_NATIVE
    // receive either null or a wrapper, and NXP_LIFEVIBES hands whatever listener was given to the
    // helper.
    switch(this.playerType) {
      case EXOPLAYER:
      case ANDROID_NATIVE:
        this.player.setOnInfoListener(
          listener == null ? null :
            new OnInfoListener() {
              @Override
              public final boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
                return listener.onInfo(DelegatingMediaPlayer.this, what, extra);
              }
            });
        break;
      case NXP_LIFEVIBES:
        LVMediaPlayerHelper.setOnInfoListener(this.player, this, listener);
        break;
    }
  }

  @Override
  public android.media.MediaPlayer retrieveMediaPlayer() {
    // Only ANDROID_NATIVE and NXP_LIFEVIBES return the delegate's android.media.MediaPlayer.
    // EXOPLAYER and any other type throw UnsupportedOperationException naming the type.
    switch(this.playerType) {
      case ANDROID_NATIVE:
      case NXP_LIFEVIBES:
        return player.retrieveMediaPlayer();
      default:
        throw new UnsupportedOperationException("Not supported with player type: " + this.playerType);
    }
  }

  @Override
  public void setOnSeekCompleteListener(final OnSeekCompleteListener listener) {
    // Uses the same wrapping and null-clearing scheme as setOnPreparedListener.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnSeekCompleteListener(
              new OnSeekCompleteListener() {
                @Override
                public final void onSeekComplete(final MediaPlayer mp) {
                  listener.onSeekComplete(DelegatingMediaPlayer.this);
                }
              });
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnSeekCompleteListener(this.player, this, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnSeekCompleteListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnSeekCompleteListener((MediaPlayer)this.player, this, (OnSeekCompleteListener)null);
          break;
      }
    }
  }

  @Override
  public void setScreenOnWhilePlaying(boolean screenOn) {
    player.setScreenOnWhilePlaying(screenOn);
  }

  @Override
  public void setVolume(float leftVolume, float rightVolume) {
    player.setVolume(leftVolume, rightVolume);
  }

  @Override
  public void setWakeMode(Context context, int mode) {
    player.setWakeMode(context, mode);
  }

  @Override
  public void selectTrack(int index) {
    player.selectTrack(index);
  }

  @Override
  public void deselectTrack(int index) {
    player.deselectTrack(index);
  }

  @Override
  public void setVideoScalingMode(final int mode) {
    try {
      // Uses the same reflective lookup and failure handling as setSurface.
      final Method method = MediaPlayer.class.getDeclaredMethod("setVideoScalingMode", int.class);
      method.invoke(player, mode);
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling setVideoScalingMode on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling setVideoScalingMode on the delegated player");
    }
  }

  @Override
  public void setAuxEffectSendLevel(float level) {
    try {
      // Uses the same reflective lookup and failure handling as setSurface.
      final Method method = MediaPlayer.class.getDeclaredMethod("setAuxEffectSendLevel", float.class);
      method.invoke(player, level);
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling setAuxEffectSendLevel on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling setAuxEffectSendLevel on the delegated player");
    }
  }

  @Override
  public MediaPlayer.TrackInfo[] getTrackInfo() throws IllegalStateException {
    return player.getTrackInfo();
  }


  @Override
  public void addTimedTextSource(String path, String mimeType) throws IOException, IllegalArgumentException, IllegalStateException {
    // Only the path is stored, as the content's subtitle file. The mimeType is not used and the
    // player is not called.
    this.contentImpl.setSubtitleFile(path);
  }

  @Override
  public void addTimedTextSource(Context context, Uri uri, String mimeType) throws IOException, IllegalArgumentException, IllegalStateException {
    // Uri-based timed text sources are rejected, as are both FileDescriptor variants below.
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  public void addTimedTextSource(FileDescriptor fd, String mimeType)
      throws IllegalArgumentException, IllegalStateException {
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  public void addTimedTextSource(FileDescriptor fd, long offset, long length, String mediaType)
      throws IllegalArgumentException, IllegalStateException {
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  public void setAudioSessionId(final int sessionId) throws IllegalArgumentException, IllegalStateException {
    try {
      // Uses the same reflective lookup and failure handling as setSurface.
      final Method method = MediaPlayer.class.getDeclaredMethod("setAudioSessionId", int.class);
      method.invoke(player, sessionId);
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling setAudioSessionId on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling setAudioSessionId on the delegated player");
    }
  }

  @Override
  public int getAudioSessionId() {
    try {
      final Method method = MediaPlayer.class.getDeclaredMethod("getAudioSessionId");
      // A null result from the reflective call becomes 0. A failed lookup or call throws
      // DRMAgentException instead of returning a value.
      final Integer result = (Integer)method.invoke(player);
      return (result == null)? 0 : result;
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling getAudioSessionId on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling getAudioSessionId on the delegated player");
    }
  }

  @Override
  public void attachAuxEffect(final int effectId) {
    try {
      // Uses the same reflective lookup and failure handling as setSurface.
      final Method method = MediaPlayer.class.getDeclaredMethod("attachAuxEffect", int.class);
      method.invoke(player, effectId);
    } catch (Exception e) {
      DrmLog.warn(logTag, "Error calling attachAuxEffect on the delegated player: " + e.getMessage());
      throw new DRMAgentException("Error while calling attachAuxEffect on the delegated player");
    }
  }

  @Override
  public void setNextMediaPlayer(MediaPlayer next) {
    this.player.setNextMediaPlayer(next);
  }

  @Override
  public void setOnTimedTextListener(final OnTimedTextListener listener) {
    // Uses the same wrapping and null-clearing scheme as setOnPreparedListener, passing each
    // Subtitle through unchanged.
    if(listener != null) {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnTimedTextListener(
            new OnTimedTextListener() {
              @Override
              public void onSubtitle(final MediaPlayer mp, final Subtitle subtitle) {
                listener.onSubtitle(DelegatingMediaPlayer.this, subtitle);
              }
            });
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnTimedTextListener(this.player, this, listener);
          break;
      }
    } else {
      switch(this.playerType) {
        case EXOPLAYER:
        case ANDROID_NATIVE:
          this.player.setOnTimedTextListener(null);
          break;
        case NXP_LIFEVIBES:
          LVMediaPlayerHelper.setOnTimedTextListener((MediaPlayer)this.player, this, (OnTimedTextListener)null);
          break;
      }
    }
  }

  /**
   * This method is not an override of MediaPlayer. It hands the subtitle directly to the delegate,
   * so it fails if called after release.
   */
  public void subtitleAvailable(final Subtitle subtitle) {
    this.player.subtitleAvailable(subtitle);
  }
}
