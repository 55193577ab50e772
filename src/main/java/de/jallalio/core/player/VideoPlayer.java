package de.jallalio.core.player;

import android.view.Surface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Playback goes through PlaybackControl, track selection through MediaControl, and events reach
 * VideoPlayerListener.
 */
public interface VideoPlayer {

  /**
   * Initialise player for
   * {@link MediaResourceLocator#getMediaUrl()} and {@link MediaResourceLocator#getLicenseUrl()}
   *
   * @see PlayerState#ENDED ENDED is terminal state.
   */
  void prepare();

  /**
   * Releasing resources and stop further fetching
   */
  void release();

  void addPlayerListener(VideoPlayerListener listener);

  void removePlayerListener(VideoPlayerListener listener);

  /**
   * Restrict the quality of the played stream.
   */
  void restrictQuality(boolean value);

  PlayerInfo getPlayerInfo();

  MediaInfo getMediaInfo();

  void setSurface(Surface surface);

  PlaybackControl getPlaybackControl();

  MediaControl getMediaControl();

  /**
   * Reported through onPlayerStateChanged. ENDED is terminal, per the prepare() docs.
   */
  enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    BUFFERING,
    READY,
    ENDED
  }

  /**
   * Retained only in source, so it checks nothing at runtime. Valid values are the STREAM_*
   * constants below.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface StreamType {
  }

  /** Stream which is shown on screen e.g. video frames, video can contain multiple video streams */
  int STREAM_VIDEO = 0;
  /** Audio stream, video can contain multiple audio streams */
  int STREAM_AUDIO = 1;
  /** Text or subtitle stream, video can contain multiple text streams, multiple streams might be have same language */
  int STREAM_TEXT = 2;
  /** Metadata */
  int STREAM_METADATA = 3;

  interface PlayerInfo {
    String getName();
    String getVersionName();
    int getVersionCode();
  }

  /**
  Additional information can be provided by this interface, when media or DRM support needed.
   */
  interface MediaInfo {
    MediaResourceLocator getMediaResourceLocator();
    DrmInfo getDrmInfo();
  }

  interface DrmInfo {
    String getProperty(String name);
  }

  /**
   * Player format information of particular stream type
   */
  class TrackFormat {

    /**
     * Stream data type
     *
     * @see StreamType
     */
    public final int streamType;

    /**
     * Track index within same stream type
     */
    public final int trackIndex;

    /**
     * Bitrate of the track
     */
    public final int bitrate;

    /**
     * Language of the track. Language might be null if unknown.
     */
    public final String language;

    /**
     * Language may be null when unknown.
     */
    public TrackFormat(int streamType, int trackIndex, int bitrate, String language) {
      this.streamType = streamType;
      this.trackIndex = trackIndex;
      this.bitrate = bitrate;
      this.language = language;
    }

    /**
     * Shortcut for a track whose language is unknown.
     */
    public TrackFormat(@StreamType int streamType, int trackIndex, int bitrate) {
      this(streamType, trackIndex, bitrate, null);
    }

    /**
     * trackIndex is left out, so two tracks of one type and bitrate can print alike.
     */
    @Override
    public String toString() {
      return "MediaFormat{" +
          "bitrate=" + bitrate +
          ", streamType=" + streamType +
          ", language='" + language + '\'' +
          '}';
    }
  }

  /**
   * Additional tracks of video file, like audio, subtitles ...
   */
  interface MediaControl {

    /**
     * Query player about number of tracks of given type
     *
     * @return 0 meaning there are no tracks of given type, e.g. no subtitles. Otherwise positive
     *         number of tracks of given type.
     */
    int getTrackCount(@StreamType int type);

    /**
     * @return List of all formats of given type
     */
    TrackFormat[] getTrackFormats(@StreamType int type);

    /**
     * Return current track format
     *
     * @return current track for given type or null, if there is no any track of given type
     */
    TrackFormat getSelectedTrackFormat(@StreamType int type);

    /**
     * Select track for given type
     *
     * @param videoTrackFormat the track format, containing stream type and index to change
     */
    void setSelectedTrackFormat(TrackFormat videoTrackFormat);

    /**
     * Find first track format of given type, matching the filter
     *
     * @return first matching track or null
     */
    TrackFormat getTrackFormat(@StreamType int type, Filter<TrackFormat> filter);

    /**
     * @return Track of given type at the given index among that type
     */
    TrackFormat getTrackFormat(@StreamType int type, int indexAmongType);

    /**
     * Filter interface for {@link #getTrackFormat(int, Filter)}
     */
    public interface Filter<T> {
      /**
       * Return true to accept the format; getTrackFormat returns the first accepted one.
       */
      boolean filter(T format);
    }
  }

  interface PlaybackControl {
    boolean isPlaying();

    void setPlaying(boolean value);

    /**
     * Target in milliseconds. The int range caps this at 2,147,483,647 ms, about 24.8 days.
     */
    void seekTo(int ms);

    /**
     * @see #getBufferedPosition()
     */
    int getPosition();

    /**
     * @see #getBufferedPosition()
     */
    int getDuration();

    /**
     * Buffered position of the video
     */
    int getBufferedPosition();

    /**
     * Check before setPlaying(false) for streams that may not support pausing.
     */
    boolean canPause();
  }

}
