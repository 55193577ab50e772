// Stand-in for the NexPlayer SDK's player engine: keeps state, position and listener callbacks going, decodes nothing.
package com.lanlaza.nexplayerengine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer.dash.a.e;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class NexPlayer {

    public static final int NEXPLAYER_STATE_NONE = 0;
    public static final int NEXPLAYER_STATE_CLOSED = 1;
    public static final int NEXPLAYER_STATE_STOP = 2;
    public static final int NEXPLAYER_STATE_PLAY = 3;
    public static final int NEXPLAYER_STATE_PAUSE = 4;

    public static final int NEXPLAYER_ASYNC_CMD_OPEN_STREAMING = 2;
    public static final int NEXPLAYER_ASYNC_CMD_START_STREAMING = 6;
    public static final int NEXPLAYER_ASYNC_CMD_STOP = 8;
    public static final int NEXPLAYER_ASYNC_CMD_PAUSE = 9;
    public static final int NEXPLAYER_ASYNC_CMD_RESUME = 10;
    public static final int NEXPLAYER_ASYNC_CMD_SEEK = 11;

    public static final int CONTENT_INFO_INDEX_MEDIA_DURATION = 1;

    public enum NexProperty {
        USERAGENT_STRING,
        PREFER_AV,
        AV_INIT_OPTION,
        INITIAL_BUFFERING_DURATION,
        RE_BUFFERING_DURATION,
        SUPPORT_MS_SMOOTH_STREAMING,
        TIMESTAMP_DIFFERENCE_VDISP_WAIT,
        TIMESTAMP_DIFFERENCE_VDISP_SKIP,
        SET_CEA608_TYPE,
        ENABLE_TRACKDOWN,
        TRACKDOWN_VIDEO_RATIO
    }

    public enum NexErrorCategory {
        NO_ERROR,
        API,
        NETWORK,
        CONTENT_ERROR,
        AUTH,
        SYSTEM,
        GENERAL
    }

    public enum NexErrorCode {
        NONE(0x0, NexErrorCategory.NO_ERROR),
        INVALID_PARAMETER(0x1, NexErrorCategory.API),
        INVALID_STATE(0x2, NexErrorCategory.API),
        NOT_SUPPORT_MEDIA(0x4, NexErrorCategory.CONTENT_ERROR),
        ERROR_NETWORK_PROTOCOL(0x20, NexErrorCategory.NETWORK),
        DRM_INIT_FAILED(0x38, NexErrorCategory.AUTH),
        UNKNOWN(0xFFFF, NexErrorCategory.GENERAL);

        private final int mCode;
        private final NexErrorCategory mCategory;

        NexErrorCode(int code, NexErrorCategory category) {
            mCode = code;
            mCategory = category;
        }

        public int getIntegerCode() {
            return mCode;
        }

        public NexErrorCategory getCategory() {
            return mCategory;
        }

        public static NexErrorCode fromIntegerValue(int code) {
            for (NexErrorCode errorCode : values()) {
                if (errorCode.mCode == code) {
                    return errorCode;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Of these callbacks this stub only ever calls onStateChanged, onAsyncCmdComplete and
     * onEndOfContent, each posted to the main looper; buffering, time, error, text and renderer
     * callbacks never come, whereas the SDK sends them while it plays.
     */
    public interface IListener {
        void onEndOfContent(NexPlayer mp);

        void onStartVideoTask(NexPlayer mp);

        void onStartAudioTask(NexPlayer mp);

        void onTime(NexPlayer mp, int millisec);

        void onProgramTime(NexPlayer mp, String strTag, int offset);

        void onError(NexPlayer mp, NexErrorCode errorCode);

        void onSignalStatusChanged(NexPlayer mp, int pre, int now);

        void onStateChanged(NexPlayer mp, int pre, int now);

        void onRecordingErr(NexPlayer mp, int err);

        void onRecordingEnd(NexPlayer mp, int success);

        void onRecording(NexPlayer mp, int recDuration, int recSize);

        void onTimeshiftErr(NexPlayer mp, int err);

        void onTimeshift(NexPlayer mp, int currTime, int totalTime);

        void onAsyncCmdComplete(NexPlayer mp, int command, int result, int param1, int param2);

        void onRTSPCommandTimeOut(NexPlayer mp);

        void onPauseSupervisionTimeOut(NexPlayer mp);

        void onDataInactivityTimeOut(NexPlayer mp);

        void onBufferingBegin(NexPlayer mp);

        void onBufferingEnd(NexPlayer mp);

        void onBuffering(NexPlayer mp, int progressInPercent);

        void onAudioRenderCreate(NexPlayer mp, int samplingRate, int channelNum);

        void onAudioRenderDelete(NexPlayer mp);

        void onAudioRenderPrepared(NexPlayer mp);

        void onTextRenderInit(NexPlayer mp, int classNum);

        void onTextRenderRender(NexPlayer mp, int trackIndex, NexClosedCaption textInfo);

        void onTimedMetaRenderRender(NexPlayer mp, NexID3TagInformation timedMeta);

        void onStatusReport(NexPlayer mp, int msg, int param1);

        void onDownloaderError(NexPlayer mp, int msg, int param1);

        void onDownloaderAsyncCmdComplete(NexPlayer mp, int msg, int param1, int param2);

        void onDownloaderEventBegin(NexPlayer mp, int param1, int param2);

        void onDownloaderEventProgress(NexPlayer mp, int param1, int param2, long param3, long param4);

        void onDownloaderEventComplete(NexPlayer mp, int param1);

        void onDownloaderEventState(NexPlayer mp, int param1, int param2);

        void onPictureTimingInfo(NexPlayer mp, NexPictureTimingInfo[] pictureTimingInfo);

        void onHTTPResponse(NexPlayer mp, String strResponse);

        void onHTTPRequest(NexPlayer mp, String strRequest);

        String onModifyHttpRequest(NexPlayer mp, int param1, Object param2);
    }

    /**
     * No code in this stub calls these methods, and this NexPlayer has no way to register such a
     * listener.
     */
    public interface IVideoRendererListener {
        void onVideoRenderCreate(NexPlayer mp, int width, int height, Object rgbBuffer);

        void onVideoRenderDelete(NexPlayer mp);

        void onVideoRenderPrepared(NexPlayer mp);

        void onVideoRenderRender(NexPlayer mp);

        void onVideoRenderCapture(NexPlayer mp, int width, int height, int pixelbyte, Object bitmap);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IListener mListener;
    private NexALFactory mNexALFactory;
    private String mLicense;
    private boolean mInitialized;
    private int mState = NEXPLAYER_STATE_NONE;
    private int mPositionMs;
    private long mPlayStartedAt;
    private int[] mVideoBitrates = new int[0];
    private NexContentInformation mContentInformation;
    private int mCaptionChannel;
    // Playback that reaches the media's duration ends there, and the listener hears that the content ended.
    private final Runnable mEndOfContent = new Runnable() {
        @Override
        public void run() {
            IListener listener = mListener;
            if (getState() == NEXPLAYER_STATE_PLAY && listener != null) {
                listener.onEndOfContent(NexPlayer.this);
            }
        }
    };

    public boolean init(Context context, int logLevel) {
        mInitialized = mLicense != null && mNexALFactory != null;
        if (mInitialized) {
            setState(NEXPLAYER_STATE_CLOSED);
        }
        return mInitialized;
    }

    public boolean isInitialized() {
        return mInitialized;
    }

    public void setNexALFactory(NexALFactory factory) {
        mNexALFactory = factory;
    }

    public void setLicenseBuffer(String license) {
        mLicense = license;
    }

    /**
     * Both setProperty overloads ignore their arguments and always return 0; the SDK applies the
     * property to the engine.
     */
    public int setProperty(NexProperty property, int value) {
        return 0;
    }

    public int setProperty(NexProperty property, String value) {
        return 0;
    }

    public void setCEA608CaptionChannel(int channel) {
        mCaptionChannel = channel;
    }

    public int GetRenderMode() {
        return 0;
    }

    /**
     * A fixed value, not the SDK's version numbers.
     */
    public String getVersion(int part) {
        return part == 0 ? "0" : "";
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setVideoBitrates(int[] bitrates) {
        mVideoBitrates = bitrates == null ? new int[0] : bitrates.clone();
    }

    public synchronized int getState() {
        return mState;
    }

    /**
     * The SDK opens content asynchronously; here only path is used, the other arguments are
     * ignored, and the manifest is fetched and parsed on the calling thread, so where Android
     * forbids network access on the main thread the call fails, is caught below, and the duration
     * stays 0.
     */
    public int open(String path, String smiPath, String externalPDPath, int type, int transportType, int bufferingTime) {
        if (!mInitialized || path == null) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        mContentInformation = new NexContentInformation();
        // The media's duration from its DASH manifest (mediaPresentationDuration), read as the live player's parser reads it; 0 where none can be read.
        try (InputStream manifest = new URL(path).openStream()) {
            mContentInformation.mMediaDuration = (int) Math.max(0, new e().parse(path, manifest).b);
        } catch (IOException | RuntimeException unreadable) {
            mContentInformation.mMediaDuration = 0;
        }
        mPositionMs = 0;
        setState(NEXPLAYER_STATE_STOP);
        complete(NEXPLAYER_ASYNC_CMD_OPEN_STREAMING);
        return 0;
    }

    public int start(int positionMs) {
        if (getState() != NEXPLAYER_STATE_STOP) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        synchronized (this) {
            mPositionMs = positionMs;
            mPlayStartedAt = SystemClock.uptimeMillis();
        }
        setState(NEXPLAYER_STATE_PLAY);
        complete(NEXPLAYER_ASYNC_CMD_START_STREAMING);
        scheduleEndOfContent();
        return 0;
    }

    public int pause() {
        if (getState() != NEXPLAYER_STATE_PLAY) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        synchronized (this) {
            mPositionMs = getCurrentPosition();
        }
        setState(NEXPLAYER_STATE_PAUSE);
        complete(NEXPLAYER_ASYNC_CMD_PAUSE);
        return 0;
    }

    public int resume() {
        if (getState() != NEXPLAYER_STATE_PAUSE) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        synchronized (this) {
            mPlayStartedAt = SystemClock.uptimeMillis();
        }
        setState(NEXPLAYER_STATE_PLAY);
        complete(NEXPLAYER_ASYNC_CMD_RESUME);
        scheduleEndOfContent();
        return 0;
    }

    public int seek(int positionMs) {
        int state = getState();
        if (state != NEXPLAYER_STATE_PLAY && state != NEXPLAYER_STATE_PAUSE) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        synchronized (this) {
            mPositionMs = Math.max(0, positionMs);
            mPlayStartedAt = SystemClock.uptimeMillis();
        }
        complete(NEXPLAYER_ASYNC_CMD_SEEK);
        scheduleEndOfContent();
        return 0;
    }

    public int stop() {
        int state = getState();
        if (state != NEXPLAYER_STATE_PLAY && state != NEXPLAYER_STATE_PAUSE) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        synchronized (this) {
            mPositionMs = 0;
        }
        setState(NEXPLAYER_STATE_STOP);
        complete(NEXPLAYER_ASYNC_CMD_STOP);
        return 0;
    }

    public int close() {
        mContentInformation = null;
        setState(NEXPLAYER_STATE_CLOSED);
        return 0;
    }

    public void release() {
        mInitialized = false;
        mListener = null;
        synchronized (this) {
            mState = NEXPLAYER_STATE_NONE;
        }
    }

    public synchronized int getCurrentPosition() {
        int position = mPositionMs;
        if (mState == NEXPLAYER_STATE_PLAY) {
            position += (int) (SystemClock.uptimeMillis() - mPlayStartedAt);
        }
        int duration = getContentInfoInt(CONTENT_INFO_INDEX_MEDIA_DURATION);
        return duration > 0 ? Math.min(position, duration) : position;
    }

    /** While playing, the end of content is due when the position reaches the media's duration (none where that is unknown). */
    private void scheduleEndOfContent() {
        mHandler.removeCallbacks(mEndOfContent);
        int duration = getContentInfoInt(CONTENT_INFO_INDEX_MEDIA_DURATION);
        if (getState() == NEXPLAYER_STATE_PLAY && duration > 0) {
            mHandler.postDelayed(mEndOfContent, duration - getCurrentPosition());
        }
    }

    public NexContentInformation getContentInfo() {
        return mContentInformation;
    }

    public int getContentInfoInt(int index) {
        NexContentInformation info = mContentInformation;
        if (info == null) {
            return 0;
        }
        // Only the duration index is answered and every other index gives 0, where the SDK reports
        // the matching detail of the content.
        return index == CONTENT_INFO_INDEX_MEDIA_DURATION ? info.mMediaDuration : 0;
    }

    public int setMediaStream(int audioStreamId, int textStreamId, int videoStreamId, int videoTrackId) {
        NexContentInformation info = mContentInformation;
        if (info == null) {
            return NexErrorCode.INVALID_STATE.getIntegerCode();
        }
        // Only the audio stream id is recorded; the text, video and track ids are ignored and no
        // stream is switched.
        if (audioStreamId >= 0) {
            info.mCurrAudioStreamID = audioStreamId;
        }
        return 0;
    }

    private void setState(final int now) {
        final int pre;
        synchronized (this) {
            pre = mState;
            mState = now;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                IListener listener = mListener;
                if (listener != null) {
                    listener.onStateChanged(NexPlayer.this, pre, now);
                }
            }
        });
    }

    private void complete(final int command) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                IListener listener = mListener;
                if (listener != null) {
                    // Every command reports result 0 with zero parameters, whether or not anything
                    // was fetched or played.
                    listener.onAsyncCmdComplete(NexPlayer.this, command, 0, 0, 0);
                }
            }
        });
    }
}
