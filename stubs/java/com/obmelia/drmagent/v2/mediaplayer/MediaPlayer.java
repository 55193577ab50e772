// Stand-in for the DRM agent SDK's media player contract (the platform player's calls plus DRM track selection).
package com.obmelia.drmagent.v2.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.subtitles.Subtitle;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface MediaPlayer {

    interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    interface OnTimedTextListener {
        void onSubtitle(MediaPlayer mp, Subtitle subtitle);
    }

    class TrackInfo {
        public static final int MEDIA_TRACK_TYPE_UNKNOWN = 0;
        public static final int MEDIA_TRACK_TYPE_VIDEO = 1;
        public static final int MEDIA_TRACK_TYPE_AUDIO = 2;
        public static final int MEDIA_TRACK_TYPE_TIMEDTEXT = 3;

        private final int mTrackType;
        private final String mLanguage;

        public TrackInfo(int trackType, String language) {
            mTrackType = trackType;
            mLanguage = language;
        }

        public int getTrackType() {
            return mTrackType;
        }

        public String getLanguage() {
            return mLanguage;
        }
    }

    int getDuration();

    int getCurrentPosition();

    int getVideoWidth();

    int getVideoHeight();

    boolean isPlaying();

    boolean isLooping();

    void setLooping(boolean looping);

    void start() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void stop() throws IllegalStateException;

    void seekTo(int position) throws IllegalStateException;

    void prepare() throws IOException, IllegalStateException;

    void prepareAsync() throws IllegalStateException;

    void reset();

    void release();

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers);

    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDataSource(FileDescriptor fd, long offset, long length) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDataSource(String path) throws IOException, IllegalArgumentException, IllegalStateException;

    void setDisplay(SurfaceHolder surfaceHolder);

    void setSurface(Surface surface);

    void setAudioStreamType(int streamtype);

    void setScreenOnWhilePlaying(boolean screenOn);

    void setVolume(float leftVolume, float rightVolume);

    void setWakeMode(Context context, int mode);

    void setVideoScalingMode(int mode);

    void setAuxEffectSendLevel(float level);

    void attachAuxEffect(int effectId);

    void setAudioSessionId(int sessionId) throws IllegalArgumentException, IllegalStateException;

    int getAudioSessionId();

    void selectTrack(int index);

    void deselectTrack(int index);

    TrackInfo[] getTrackInfo() throws IllegalStateException;

    void addTimedTextSource(String path, String mimeType) throws IOException, IllegalArgumentException, IllegalStateException;

    void addTimedTextSource(Context context, Uri uri, String mimeType) throws IOException, IllegalArgumentException, IllegalStateException;

    void addTimedTextSource(FileDescriptor fd, String mimeType) throws IllegalArgumentException, IllegalStateException;

    void addTimedTextSource(FileDescriptor fd, long offset, long length, String mediaType) throws IllegalArgumentException, IllegalStateException;

    void setNextMediaPlayer(MediaPlayer next);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnTimedTextListener(OnTimedTextListener listener);

    List<DRMContent.AudioTrack> getAudioTracks();

    List<DRMContent.VideoQualityLevel> getVideoQualityLevels();

    List<DRMContent.SubtitleTrack> getSubtitleTracks();

    DRMContent.AudioTrack getAudioTrack();

    void setAudioTrack(DRMContent.AudioTrack audioTrack);

    void setAudioTrack(DRMContent.AudioTrack audioTrack, DRMContent.AudioQualityLevel audioQualityLevel);

    DRMContent.SubtitleTrack getSubtitleTrack();

    void setSubtitleTrack(DRMContent.SubtitleTrack subtitleTrack);

    void setupClosedCaptionTrack(int trackIndex, boolean enabled);

    android.media.MediaPlayer retrieveMediaPlayer();
}
