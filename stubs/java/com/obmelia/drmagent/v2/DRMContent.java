// Stand-in for the DRM agent SDK's handle on one piece of (protected) content.
package com.obmelia.drmagent.v2;

import android.content.Context;

import com.obmelia.drmagent.v2.mediaplayer.MediaPlayer;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public interface DRMContent {

    enum VideoProfile {
        UNKNOWN,
        BASELINE,
        MAIN,
        HIGH
    }

    class VideoQualityLevel {
        public int mBitRate;
        public int mWidth;
        public int mHeight;
        public VideoProfile mVideoProfile = VideoProfile.UNKNOWN;
        /** Selector name (e.g. a device class) to the values this level is meant for. */
        public Map<String, Set<String>> mSelectors = new HashMap<>();

        @Override
        public String toString() {
            return mBitRate + "bps " + mWidth + "x" + mHeight;
        }
    }

    class AudioQualityLevel {
        public int mBitRate;
    }

    class AudioTrack {
        public String mLanguage;
        public List<AudioQualityLevel> mAudioQualityLevels;
    }

    class SubtitleTrack {
        public String mLanguage;
    }

    class DownloadAndPlayRequest {
        public VideoQualityLevel mVideoQualityLevel;
        public AudioQualityLevel mAudioQualityLevel;
        public List<AudioTrack> mAudioTracks;
    }

    URI getURI();

    UUID getSessionID();

    DRMScheme getDRMScheme();

    boolean isProtected();

    DRMRights getDRMRights();

    boolean deleteRights();

    String retrieveChallenge(DRMScheme scheme);

    void setLicenseUrl(String licenseUrl);

    String getLicenseUrl();

    void setDRMContentListener(DRMContentListener listener);

    List<VideoQualityLevel> getVideoQualityLevels();

    List<VideoQualityLevel> getSelectedVideoQualityLevels();

    void setVideoQualityLevels(List<VideoQualityLevel> levels);

    List<AudioTrack> getAudioTracks();

    AudioTrack getAudioTrack();

    void setAudioTrack(AudioTrack audioTrack);

    AudioQualityLevel getAudioQualityLevel();

    void setHDMIControl(HDMIControl control);

    void enableDownloadAndPlay(DownloadAndPlayRequest request);

    void enableDownloadAndPlay(VideoQualityLevel level);

    boolean hasCachedData();

    boolean clearCachedData();

    DRMCacheInfo getDRMCacheInfo();

    URI open();

    MediaPlayer retrieveMediaPlayer(Context context);

    void release();
}
