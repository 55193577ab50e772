// Stand-in for the DRM agent SDK's content handle: rights come only from licences the licence server delivered.
package com.obmelia.drmagent.v2.internal;

import android.content.Context;

import com.obmelia.drmagent.v2.DRMAgent;
import com.obmelia.drmagent.v2.DRMAgentException;
import com.obmelia.drmagent.v2.DRMCacheInfo;
import com.obmelia.drmagent.v2.DRMContent;
import com.obmelia.drmagent.v2.DRMContentFormat;
import com.obmelia.drmagent.v2.DRMContentListener;
import com.obmelia.drmagent.v2.DRMError;
import com.obmelia.drmagent.v2.DRMRights;
import com.obmelia.drmagent.v2.DRMScheme;
import com.obmelia.drmagent.v2.HDMIControl;
import com.obmelia.drmagent.v2.mediaplayer.MediaPlayer;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class DRMContentImpl implements DRMContent {

    /** Told when playback of the content is stopped, so that readers of its data let go. */
    public interface ContentListener {
        void cancel();
    }

    private final DRMAgent mAgent;
    private final URI mURI;
    private final DRMContentFormat mFormat;
    private final DRMScheme mScheme;
    private final UUID mSessionID = UUID.randomUUID();
    private final List<VideoQualityLevel> mVideoQualityLevels = new ArrayList<>();
    private final List<AudioTrack> mAudioTracks = new ArrayList<>();
    private final List<SubtitleTrack> mSubtitleTracks = new ArrayList<>();
    private final List<ContentListener> mContentListeners = new CopyOnWriteArrayList<>();
    private final List<DRMHeaderInfo> mHeaderInfos = new ArrayList<>();
    private SubtitleTrack mSubtitleTrack;
    private String mSubtitleFile;
    private AudioQualityLevel mAudioQualityLevel;
    private boolean mConsuming;
    private int mLastSeekPosition;
    private List<VideoQualityLevel> mSelectedVideoQualityLevels = mVideoQualityLevels;
    private AudioTrack mAudioTrack;
    private HDMIControl mHDMIControl = HDMIControl.DEFAULT;
    private DRMContentListener mListener;
    private DRMRights mRights;
    private String mLicenseUrl;
    private boolean mReleased;

    public DRMContentImpl(DRMAgent agent, URI uri, DRMContentFormat format, DRMScheme scheme) {
        mAgent = agent;
        mURI = uri;
        mFormat = format;
        mScheme = scheme;
        mRights = new DRMRights(isProtected() ? DRMRights.DRMRightsType.NO_RIGHTS : DRMRights.DRMRightsType.VALID, null);
    }

    public static URL toURL(String url) {
        try {
            return url == null ? null : new URL(url);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public DRMAgent getAgent() {
        return mAgent;
    }

    @Override
    public UUID getSessionID() {
        return mSessionID;
    }

    public DRMContentFormat getDRMContentFormat() {
        return mFormat;
    }

    @Override
    public URI getURI() {
        return mURI;
    }

    @Override
    public DRMScheme getDRMScheme() {
        return mScheme;
    }

    @Override
    public boolean isProtected() {
        return mScheme != DRMScheme.CLEARTEXT;
    }

    @Override
    public synchronized DRMRights getDRMRights() {
        return mRights;
    }

    /** Called with the body of a licence server's positive answer. */
    public synchronized void licenseReceived(byte[] license) {
        if (license != null && license.length > 0) {
            mRights = new DRMRights(DRMRights.DRMRightsType.VALID, null);
        }
    }

    @Override
    public synchronized boolean deleteRights() {
        if (isProtected()) {
            mRights = new DRMRights(DRMRights.DRMRightsType.NO_RIGHTS, null);
        }
        return true;
    }

    @Override
    public String retrieveChallenge(DRMScheme scheme) {
        return "<Challenge scheme=\"" + scheme + "\" session=\"" + mSessionID + "\"><Content>" + mURI + "</Content></Challenge>";
    }

    @Override
    public void setLicenseUrl(String licenseUrl) {
        mLicenseUrl = licenseUrl;
    }

    public void setLicenseUrl(URI licenseUrl) {
        mLicenseUrl = licenseUrl == null ? null : licenseUrl.toString();
    }

    /** Reads the content's DRM headers; this stand-in has no parser for them, so there are none. */
    public void prepare() {
        if (mReleased) {
            throw new DRMAgentException("Content released", DRMError.INVALID_STATE);
        }
    }

    public List<DRMHeaderInfo> getHeaderInfos() {
        return mHeaderInfos;
    }

    public void addContentListener(ContentListener listener) {
        mContentListeners.add(listener);
    }

    public void startConsumption() {
        checkPlayable();
        mConsuming = true;
    }

    public void stopConsumption() {
        mConsuming = false;
    }

    public boolean isConsuming() {
        return mConsuming;
    }

    public void onSeek(int position) {
        mLastSeekPosition = position;
    }

    public void stopPlayback() {
        mConsuming = false;
        for (ContentListener listener : mContentListeners) {
            listener.cancel();
        }
    }

    public void releaseResources() {
        mContentListeners.clear();
    }

    public void setSubtitleFile(String path) {
        mSubtitleFile = path;
    }

    public List<SubtitleTrack> getSubtitleTracks() {
        return mSubtitleTracks;
    }

    public SubtitleTrack getSubtitleTrack() {
        return mSubtitleTrack;
    }

    public void setSubtitleTrack(SubtitleTrack subtitleTrack) {
        mSubtitleTrack = subtitleTrack;
    }

    public void setAudioTrack(AudioTrack audioTrack, AudioQualityLevel audioQualityLevel) {
        mAudioTrack = audioTrack;
        mAudioQualityLevel = audioQualityLevel;
    }

    @Override
    public String getLicenseUrl() {
        return mLicenseUrl;
    }

    @Override
    public void setDRMContentListener(DRMContentListener listener) {
        mListener = listener;
    }

    public void fireError(DRMError error) {
        DRMContentListener listener = mListener;
        if (listener != null) {
            listener.error(error);
        }
        mAgent.fireError(error, mURI);
    }

    @Override
    public List<VideoQualityLevel> getVideoQualityLevels() {
        return mVideoQualityLevels;
    }

    @Override
    public List<VideoQualityLevel> getSelectedVideoQualityLevels() {
        return mSelectedVideoQualityLevels;
    }

    @Override
    public void setVideoQualityLevels(List<VideoQualityLevel> levels) {
        mSelectedVideoQualityLevels = levels;
    }

    @Override
    public List<AudioTrack> getAudioTracks() {
        return mAudioTracks;
    }

    @Override
    public AudioTrack getAudioTrack() {
        return mAudioTrack;
    }

    @Override
    public void setAudioTrack(AudioTrack audioTrack) {
        mAudioTrack = audioTrack;
    }

    @Override
    public AudioQualityLevel getAudioQualityLevel() {
        if (mAudioQualityLevel != null) {
            return mAudioQualityLevel;
        }
        return mAudioTrack == null || mAudioTrack.mAudioQualityLevels == null || mAudioTrack.mAudioQualityLevels.isEmpty()
                ? null : mAudioTrack.mAudioQualityLevels.get(0);
    }

    @Override
    public void setHDMIControl(HDMIControl control) {
        mHDMIControl = control;
    }

    @Override
    public void enableDownloadAndPlay(DownloadAndPlayRequest request) {
        enableDownloadAndPlay(request.mVideoQualityLevel);
    }

    @Override
    public void enableDownloadAndPlay(VideoQualityLevel level) {
        if (level == null || !mVideoQualityLevels.contains(level)) {
            throw new DRMAgentException("No such video quality level", DRMError.CONTENT_DOWNLOAD_PLAY_BITRATE_MISMATCH);
        }
        List<VideoQualityLevel> selected = new ArrayList<>(1);
        selected.add(level);
        mSelectedVideoQualityLevels = selected;
    }

    @Override
    public boolean hasCachedData() {
        return false;
    }

    @Override
    public boolean clearCachedData() {
        return true;
    }

    @Override
    public DRMCacheInfo getDRMCacheInfo() {
        return null;
    }

    @Override
    public URI open() {
        checkPlayable();
        return mURI;
    }

    @Override
    public MediaPlayer retrieveMediaPlayer(Context context) {
        checkPlayable();
        throw new DRMAgentException("No media player engine in this build", DRMError.INVALID_STATE);
    }

    private void checkPlayable() {
        if (mReleased) {
            throw new DRMAgentException("Content released", DRMError.INVALID_STATE);
        }
        if (getDRMRights().getDRMRightsType() != DRMRights.DRMRightsType.VALID) {
            fireError(DRMError.NO_RIGHTS);
            throw new DRMAgentException("No rights for " + mURI, DRMError.NO_RIGHTS);
        }
    }

    @Override
    public void release() {
        mReleased = true;
        mListener = null;
    }
}
