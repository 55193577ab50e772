/*
 * Plays one video through the NexPlayer instance held by NexPlayerHandler, exposes it through
 * CommonMediaPlayer, and records resume positions with the application's ResumeController. The
 * constructor picks a screen pixel format, binds the NexVideoRenderer view and configures the
 * player. prepareVideoAndPlayer then asks the DRM content provider for a media player; its answer
 * arrives in ContentProviderCallback and passes through setupVideoPlayback and setupMediaplayer to
 * openPlayback. play starts or resumes playback and schedules a 60-second task that saves the
 * position while playing, and pause, seekTo, setAudioTrack, release and provider errors can each
 * save the position under their own ResumeEvent. Errors and info messages go to the
 * MediaPlayerCallback set by setMediaPlayerCallback, when one is set.
 */
package de.jallalio.app.android.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obmelia.drmagent.v2.DRMAgentException;
import com.lanlaza.nexplayerengine.NexContentInformation;
import com.lanlaza.nexplayerengine.NexPlayer;
import com.lanlaza.nexplayerengine.NexUtils;
import com.lanlaza.nexplayerengine.NexVideoRenderer;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.AbstractVideoContentProvider;
import de.jallalio.app.android.drm.DRMVideoContentProvider;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.drm.interfaces.DRMVideoContentProviderResourcesProvider;
import de.jallalio.app.android.drm.interfaces.VideoContentProvider;
import de.jallalio.app.android.nexplayer.NexPlayerHandler;
import de.jallalio.app.android.persistence.DRMFormat;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.utils.TaskManagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no player object of its own: every player call goes through NexPlayerHandler's static
 * instance, so most methods that touch the player check that instance for null first.
 */
public class LocalNexPlayer implements CommonMediaPlayer {

    public static final boolean SHOW_DEBUG_INFO = false;

    private static final String TAG = "LocalNexPlayer";

    /**
     * INITIAL_BUFFERING_TIME and RE_BUFFERING_TIME become the initial and re-buffering duration
     * properties in initializePlay, and BUFFERING_TIME is the last argument of open in
     * openPlayback.
     */
    public static final int INITIAL_BUFFERING_TIME = 5000;
    public static final int RE_BUFFERING_TIME = 10000;
    public static final int BUFFERING_TIME = 5000;

    /**
     * Position in milliseconds to start from, set by prepareVideoAndPlayer; play passes it to
     * start, and getCurrentPosition reports it while the player is in state 2 and the value is
     * above 0.
     */
    private int resumePlaybackPosition;
    /**
     * Whether the caller asked to start playback; play's first call with a resume position above 0
     * only sets this to true and reports onReadyForPlay(false), so the next call is the one that
     * starts.
     */
    private boolean isPlayingBefore;

    private final JallalioApplication application;
    private final VideoInformation mVideoInformation;
    private final TaskManagerFragment<NexPlayerActivity> taskManager;
    /**
     * Same object as mActivity, seen as the player listener; initializePlay registers it on the
     * player and release clears it again.
     */
    private final NexPlayer.IListener mIListener;
    private final NexPlayerActivity mActivity;
    private View mRootView;

    /**
     * Both are set in the constructor from the display's pixel format: mScreenPixelFormat goes to
     * the renderer view and mColorDepth to NexPlayerHandler.instantiateNexPlayer.
     */
    private int mScreenPixelFormat;
    private int mColorDepth;

    private final AudioManager audioManager;

    private NexContentInformation mCurrentNexContentInformation;
    /**
     * The content provider built in the constructor; it creates the media player, holds the DRM
     * content and audio tracks, and is freed in releaseResources.
     */
    private AbstractVideoContentProvider mNexPlayerDrmContentHolder;
    private MediaPlayerCallback mMediaPlayerCallback;
    /**
     * Last track applied by setAudioTrack; it stays null until the first change, so the first call
     * with two or more tracks always switches.
     */
    private Language mSelectedAudioTrack;
    private ResumeController mResumeController;

    private JallalioTrackingController trackingComponent;
    private int mContentDuration;
    private boolean mIsLiveStream;

    private boolean mStreaming;

    private NexVideoRenderer mVideoRendererView;

    /**
     * Video size reported by the renderer in onVideoSizeChanged, and the aspect-preserving output
     * rectangle that setPlayerOutputPosition derives from it.
     */
    private int mVideoWidth, mVideoHeight;
    private int mFullSizeWidth, mFullSizeHeight;
    private int mTop, mLeft;

    /**
     * Created in the constructor on the constructing thread's looper; it runs the 60-second
     * position task and the clearCanvas work.
     */
    private final Handler mHandler;
    private Runnable playbackPositionRunnable;

    private BroadcastReceiver volumeChangedReceiver;

    // Info overlay
    private TextView mTextViewRenderer;
    private TextView mTextViewFrameRate;
    private TextView mTextViewBandWidht;
    private TextView mTextViewVideoBitRate;
    private TextView mTextViewAudioBitRate;
    private TextView mTextViewAvailableBitrates;
    private TextView mTextViewURL;

    /**
     * Wall-clock time of the last initializePlay call, used only for the elapsed-time log output.
     */
    private long mStartTime;

    /**
     * Finds the renderer in the given view and makes it visible with the chosen pixel format. It
     * then listens for size events: a new video size is only stored, while a view size change or
     * the first render recomputes the output rectangle. A stored size therefore takes effect at
     * the next setPlayerOutputPosition, not right away.
     */
    private void setVideoRendererView(final View inTopView) {
        Log.d(TAG, "setVideoRendererView called with screenPixelFormat: " + mScreenPixelFormat);
        mVideoRendererView = (NexVideoRenderer)inTopView.findViewById(R.id.sfVideo);
        mVideoRendererView.setVisibility(android.view.View.VISIBLE);
        mVideoRendererView.setScreenPixelFormat(mScreenPixelFormat);
        mVideoRendererView.setListener(new NexVideoRenderer.IListener() {
            @Override
            public void onVideoSizeChanged() {
                Log.d(TAG, "onVideoSizeChanged called");
                Point videoSize = new Point();
                mVideoRendererView.getVideoSize(videoSize);
                mVideoWidth = videoSize.x;
                mVideoHeight = videoSize.y;
            }

            @Override
            public void onSizeChanged() {
                Log.d(TAG, "onSizeChanged called");
                setPlayerOutputPosition();
            }

            @Override
            public void onFirstVideoRenderCreate() {
                Log.d(TAG, "onFirstVideoRenderCreate called");
                setPlayerOutputPosition();
            }

            @Override
            public void onDisplayedRectChanged() {
                Log.d(TAG, "onDisplayedRectChanged called");
            }
        });
    }

    /**
     * Fits the video inside the renderer view while keeping its aspect ratio: the smaller of the
     * two scale factors wins, and the leftover space is split evenly on both sides. For a
     * 1080x1920 view and a 1280x720 video, wScale is 0.84375 and hScale is about 2.67, so the
     * output is 1080x607 at left 0, top 656.
     */
    private void setPlayerOutputPosition()
    {
        if( mVideoRendererView != null )
        {
            Log.d(TAG, "mVideoRendererView width: " + mVideoRendererView.getWidth() + "mVideoRendererView height: " + mVideoRendererView.getHeight());
            Log.d(TAG, "video width: " + mVideoWidth + " video height: " + mVideoHeight);
            float wScale = (float)mVideoRendererView.getWidth() / (float)mVideoWidth;
            float hScale = (float)mVideoRendererView.getHeight() / (float)mVideoHeight;

            float scale = Math.min(wScale, hScale);

            Log.d(TAG, "Calculated scale: " + scale);
            mFullSizeWidth = (int)((float)mVideoWidth * scale);
            mFullSizeHeight = (int)((float)mVideoHeight * scale);
            mTop = (mVideoRendererView.getHeight() - mFullSizeHeight) / 2;
            mLeft = (mVideoRendererView.getWidth() - mFullSizeWidth) / 2;

            Log.d(TAG, "Calling mVideoRendererView setOutputPos mLeft: " + mLeft + "; mTop:" + mTop +
                    "; mFullSizeWidth:" + mFullSizeWidth + "; mFullSizeHeight:" + mFullSizeHeight);
            mVideoRendererView.setOutputPos(mLeft, mTop, mFullSizeWidth, mFullSizeHeight);
        }
    }

    /**
     * Creates the shared player with the chosen color depth, binds the renderer view to it and
     * sets its properties. The renderer view is rebuilt from mRootView when release has set it to
     * null, so openPlayback can call this again after the player was freed. mIListener is set on
     * the new instance so player events reach the activity.
     */
    private void initializePlay()
    {
        mStartTime = System.currentTimeMillis();

        Log.d(TAG, "Initializing play: " + getElapsedTime());

        // the following is mostly used for debugging
        Log.d(TAG, "Retrieving screen locks et al: " + getElapsedTime());

        NexPlayerHandler.instantiateNexPlayer(application, mColorDepth);

        if( mVideoRendererView == null )
        {
            setVideoRendererView(mRootView);
        }
        mVideoRendererView.init(NexPlayerHandler.getNexPlayerInstance());


        Log.d(TAG, "NexPlayer acquired in state: " + NexUtils.toStateStr(NexPlayerHandler.getNexPlayerInstance().getState()) + " (" + getElapsedTime() + ")");
        NexPlayerHandler.getNexPlayerInstance().setListener(mIListener);
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.PREFER_AV, 1);
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.AV_INIT_OPTION, 1);
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.INITIAL_BUFFERING_DURATION, INITIAL_BUFFERING_TIME);
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.RE_BUFFERING_DURATION, RE_BUFFERING_TIME);
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.SUPPORT_MS_SMOOTH_STREAMING, 1);
        // Subtitle: Parsed subtitle text timestamp difference wait threshold
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.TIMESTAMP_DIFFERENCE_VDISP_WAIT, -70);
        // Subtitle: Parsed subtitle text timestamp difference skip threshold
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.TIMESTAMP_DIFFERENCE_VDISP_SKIP, 70);
        // Default line scroll speed in CEA608 subtitles.
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.SET_CEA608_TYPE, 1);
        // Set the caption channel to rendered from the stream.
        NexPlayerHandler.getNexPlayerInstance().setCEA608CaptionChannel(1);
        // video performance problem enabling it is helpful solving jumpy video
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.ENABLE_TRACKDOWN, 1);

        // Video to Audio Ranges in percent
        NexPlayerHandler.getNexPlayerInstance().setProperty(NexPlayer.NexProperty.TRACKDOWN_VIDEO_RATIO, 70);
        Log.d(TAG, "initializePlay complete");
    }

    /**
     * @return time since initialization in milliseconds
     */
    private long getElapsedTime()
    {
        return System.currentTimeMillis() - mStartTime;
    }

    /**
     * Receives the content provider's results: a created media player leads to setupVideoPlayback,
     * errors may save the resume position and are forwarded, and info messages are forwarded
     * unchanged.
     */
    private class ContentProviderCallback implements VideoContentProvider.Callback
    {
        @Override
        public void mediaplayerCreated( final VideoContentProvider.ContentInformation contentInformation )
        {
            setupVideoPlayback(contentInformation);
        }

        @Override
        public void videoSizeCalculated( int width, int height )
        {

        }

        @Override
        public void errorOccurred( final int errorType, final String errorMessage, final boolean stopPlayer )
        {
            // The position is only stored on error when playback has moved past 0, so a failure
            // before playback got going records nothing; the value stored is whatever
            // mVideoInformation already holds.
            if( getCurrentPosition() > 0 )
            {
                if( (mVideoInformation != null) && (mResumeController != null) )
                {
                    mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerError);
                }
            }
            fireError(errorType, errorMessage);
        }

        @Override
        public void informationMessage( final String message ) {
            fireInfo(message);
        }
    }

    /**
     * Order matters here. The resume controller gets PlayerInit first, and the content provider
     * gets its callback before any media player is requested. The pixel format is chosen before
     * setVideoRendererView and initializePlay, which pass it to the renderer and the player. The
     * volume receiver is only built here; prepareVideoAndPlayer registers it.
     */
    public LocalNexPlayer(JallalioApplication inContext,
                          final VideoInformation inVideoInformation,
                          final TaskManagerFragment<NexPlayerActivity> taskManager,
                          View inTopView, NexPlayerActivity activity)
    {
        application = inContext;
        this.taskManager = taskManager;
        mVideoInformation = inVideoInformation;
        mIListener = activity;
        mActivity = activity;
        mResumeController = application.getResumeController();
        mRootView = inTopView;
        trackingComponent = application.getTrackingComponent();
        mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerInit);
        audioManager = (AudioManager) inContext.getSystemService(Context.AUDIO_SERVICE);

        // Supplies the provider's DRM status and error texts from the app's string resources.
        DRMVideoContentProviderResourcesProvider drmVideoContentProviderResourcesProvider = new DRMVideoContentProviderResourcesProvider() {


            @Override
            public String getDrmAquireLicense() {
                return inContext.getString(R.string.drm_acquire_license);
            }

            @Override
            public String getDrmFailureNoRights() {
                return inContext.getString(R.string.drm_failure_no_rights);
            }

            @Override
            public String getDrmFailureUntrustedTime() {
                return inContext.getString(R.string.drm_failure_untrusted_time);
            }

            @Override
            public String getDrmFailure() {
                return inContext.getString(R.string.drm_failure);
            }

            @Override
            public String getDrmFailurePolicyCheckFailed() {
                return inContext.getString(R.string.drm_failure_policy_check_failed);
            }

            @Override
            public String getDrmFailureNotOnline() {
                return inContext.getString(R.string.drm_failure_not_online);
            }

            @Override
            public String getDrmFailureContentRetrieval() {
                return inContext.getString(R.string.drm_failure_content_retrieval);
            }

            @Override
            public String getDrmCouldNotAcquireMediaplayer() {
                return inContext.getString(R.string.drm_could_not_acquire_mediaplayer);
            }
        };

        AbstractVideoContentProvider contentProvider = new DRMVideoContentProvider( application, application.getDrmPlayerComponent(),
                drmVideoContentProviderResourcesProvider, inVideoInformation);
        contentProvider.setPlayerCallback( new ContentProviderCallback() );
        mNexPlayerDrmContentHolder = contentProvider;

        resumePlaybackPosition = 0;
        isPlayingBefore = false;

        Display display = ((WindowManager) inContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int devicePixelFormat = display.getPixelFormat();
        Log.d(TAG, String.format("PixelFormat: %d", devicePixelFormat));
        // Formats in the first group of cases get screen format 1 and color depth 1; RGB_565 and
        // every other value keep color depth 4 and get screen format 4.
        mColorDepth = 4; // Default to 16 bits
        switch( devicePixelFormat )
        {
        case PixelFormat.RGBA_8888:
        case PixelFormat.RGBX_8888:
        case PixelFormat.RGB_888:
        case 5:
            mScreenPixelFormat = 1;
            mColorDepth = 1;
            Log.d(TAG, "888 : DevicePixelFormat:" + devicePixelFormat + "  ScreenPixelFormat:" + mScreenPixelFormat);
            break;
        case PixelFormat.RGB_565:
        default:
            mScreenPixelFormat = 4;
            Log.d(TAG, "565 : DevicePixelFormat:" + devicePixelFormat + "  ScreenPixelFormat:" + mScreenPixelFormat);
            break;
        }
        // Motorola Droid issues - Detected Motorola Droid; Forcing pixel
        // Format
        if( Build.MODEL.equals("Milestone") )
        {
            Log.d(TAG, "Detected Motorola Droid/Milestone, forcing pixel format RGB_565");
            mScreenPixelFormat = 4;
        }

        // Initialize the surface view and set the NexPlayer global class' surface view to it.
        setVideoRendererView(inTopView);
        initializePlay();

        mHandler = new Handler();
        // Every 60 seconds while playing, stores the current position and reports a PlayerTick.
        // Once isPlaying is false it does not post itself again, so play must schedule it anew,
        // and pause removes a pending run.
        playbackPositionRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (isPlaying())
                {
                    onPlaybackPositionProceed();
                    mHandler.postDelayed(playbackPositionRunnable, 60000);
                }
            }

            private void onPlaybackPositionProceed()
            {
                if (isPlaying())
                {
                    mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
                    mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerTick);
                }
            }
        };

        // Passes each system volume change on to the media player callback, if one is set, as the
        // current STREAM_MUSIC volume with true as the second argument.
        volumeChangedReceiver = new BroadcastReceiver()
        {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                if (mMediaPlayerCallback != null)
                {
                    mMediaPlayerCallback.onVolumeChanged(getVolume(), true);
                }
            }
        };
    }

    @Override
    public void setMediaPlayerCallback(MediaPlayerCallback mediaPlayerCallback)
    {
        mMediaPlayerCallback = mediaPlayerCallback;
    }

    /**
     * Registers the volume receiver, remembers where and whether to start, and asks the content
     * provider to create the media player; the rest of the setup continues when the provider calls
     * back. If the shared player is already in state 4 and a resume position above 0 is given, it
     * is either resumed and reported ready with true, or reported ready with false and left as is.
     * That path uses mMediaPlayerCallback without a null check, so setMediaPlayerCallback must
     * come first.
     */
    @Override
    public void prepareVideoAndPlayer( SurfaceHolder surfaceHolder, int resumePositionInMs, final boolean shouldLoadMedia, final boolean startPlayback)
    {
        // listen for volume changes
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        application.registerReceiver(volumeChangedReceiver, intentFilter);

        resumePlaybackPosition = resumePositionInMs;
        isPlayingBefore = startPlayback;

        mNexPlayerDrmContentHolder.createMediaplayer();

        if( (NexPlayerHandler.getNexPlayerInstance() != null ) && (NexPlayerHandler.getNexPlayerInstance().getState() == 4) )
        {
            if( resumePositionInMs > 0)
            {
                if( isPlayingBefore )
                {
                    NexPlayerHandler.getNexPlayerInstance().resume();
                    mMediaPlayerCallback.onReadyForPlay(true);
                } else {
                    // pause while loading
                    mMediaPlayerCallback.onReadyForPlay(false);
                }
            }
        }
    }

    /**
     * Opens the given path or URL on the shared player, first recreating and configuring the
     * player if release has freed it. No subtitle path or cache file is passed. Only a result of 0
     * counts as success, and either outcome is just logged, so no callback fires here; later
     * player events reach mIListener.
     */
    private void openPlayback(String path)
    {
        if( NexPlayerHandler.getNexPlayerInstance() == null )
        {
            initializePlay();
        }

        String smiPath = null;
        String cacheFileName = null;
        int result = NexPlayerHandler.getNexPlayerInstance().open(path, smiPath, cacheFileName, 1, 0, BUFFERING_TIME);

        if( result != 0 )
        {
            Log.d(TAG, "[Error] Can't open content : " + path);
        }else{
            Log.d(TAG, "Content opening initiated for : " + path);
        }
    }

    private void displayVideoInformation()
    {
    }

    /**
     * Hands the provider's result to taskManager.runWhenReady before touching the player. A failed
     * result is reported as error code 0 with the localized start-failure text, a tab and the
     * provider's message. A success posts a prepare info message and continues with
     * setupMediaplayer.
     */
    private void setupVideoPlayback(final VideoContentProvider.ContentInformation contentInformation)
    {
        taskManager.runWhenReady(new Runnable()
        {
            @Override
            public void run()
            {
                if(!contentInformation.isSuccessful()) {
                    DebuggingUtils.e(this, "Error occurred during retrieval of media player");
                    String errorMessage = application.getString(R.string.playback_start_failure);
                    errorMessage += "\t " + contentInformation.getErrorMessage();
                    fireError(0, errorMessage);
                }
                else
                {
                    fireInfo(application.getString(R.string.playback_prepare_player));
                    DebuggingUtils.d(this, "Initialization complete");
                    setupMediaplayer();
                }
            }
        });
    }

    /**
     * Trailers and CLEARTEXT videos play straight from the local URL. Any other format is opened
     * through the provider's DRM content, and the string form of what open returns is played. A
     * DRMAgentException becomes error code 0 with the start-failure text and the exception
     * message, and nothing is opened.
     */
    private void setupMediaplayer()
    {
        if (mVideoInformation.isTrailer() || mVideoInformation.getDrmFormat() == DRMFormat.CLEARTEXT)
        {
            openPlayback(mVideoInformation.getVideoUrlLocal().toString());
        } else {
            try
            {
                openPlayback(mNexPlayerDrmContentHolder.getDrmContent().open().toString());
            }
            catch (DRMAgentException e)
            {
                Log.e(TAG, e.getMessage());
                fireError(0, application.getString(R.string.playback_start_failure) + "\t " + e.getMessage());
            }
        }
    }

    /**
     * Reports true only when the shared player exists and its state is 3; the position task uses
     * this to decide whether to keep running.
     */
    @Override
    public boolean isPlaying()
    {
        if (NexPlayerHandler.getNexPlayerInstance() != null)
        {
            if (NexPlayerHandler.getNexPlayerInstance().getState() == 3)
                return true;
            return false;
        }

        return false;
    }

    @Override
    public void onConfigurationChanged( Configuration inConfig )
    {

    }

    @Override
    public void onSaveInstanceState( Bundle inOutState )
    {

    }

    @Override
    public void onRestoreInstanceState( Bundle inSavedState )
    {

    }

    /**
     * Pauses only when the player is in state 3 and NexPlayerHandler also reports playing. It then
     * stores the position as a PlayerPause and cancels the pending position task, so no tick fires
     * while paused.
     */
    @Override
    public void pause()
    {
        Log.d(TAG, "Hit stopPlayback!");

        if (NexPlayerHandler.getNexPlayerInstance() != null)
        {
            if (NexPlayerHandler.getNexPlayerInstance().getState() == 3)
            {
                if (NexPlayerHandler.getNexPlayerInstance() != null && NexPlayerHandler.isPlaying())
                {
                    Log.d(TAG, "stopPlayback - Stopping playback");
                    NexPlayerHandler.getNexPlayerInstance().pause();
                    mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
                    mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerPause);
                    mHandler.removeCallbacks(playbackPositionRunnable);
                }
            }
        }
    }

    /**
     * Reads the content value kept as mContentDuration on every call and treats 0 or less as a
     * live stream. In state 4 the player is resumed; in state 2 it is started from
     * resumePlaybackPosition. The exception is the first call with a position above 0 and
     * isPlayingBefore false: it only flips the flag and reports onReadyForPlay(false), and the
     * next call starts playback and shows the spinner. Other states start nothing but still
     * schedule the position task.
     */
    @Override
    public void play()
    {
        if (NexPlayerHandler.getNexPlayerInstance() != null)
        {
            mContentDuration = NexPlayerHandler.getNexPlayerInstance().getContentInfoInt(1);
            mIsLiveStream = mContentDuration <= 0;
            if (NexPlayerHandler.getNexPlayerInstance().getState() == 4)
            {
                NexPlayerHandler.getNexPlayerInstance().resume();
            }
            else if( NexPlayerHandler.getNexPlayerInstance().getState() == 2)
            {
                Log.d(TAG, "Still active, will start play and then update the content information");
                Log.d(TAG, "Start from: " + resumePlaybackPosition);
                try
                {
                    if (resumePlaybackPosition > 0)
                    {
                        if (!isPlayingBefore)
                        {
                            isPlayingBefore = true;
                            mMediaPlayerCallback.onReadyForPlay(false);
                        }
                        else
                        {
                            NexPlayerHandler.getNexPlayerInstance().start(resumePlaybackPosition);
                            mActivity.showSpinner(true);
                        }
                    }
                    else
                    {
                        NexPlayerHandler.getNexPlayerInstance().start(resumePlaybackPosition);
                    }
                }
                catch (IllegalStateException excpt)
                {
                    Log.d(TAG, "bail since we are already closing");
                    return;
                }
                // Refreshed after start so setAudioTrack can map a track index to a stream id.
                mCurrentNexContentInformation = NexPlayerHandler.getNexPlayerInstance().getContentInfo();
            }
            // startOfResume marks the start of the 2-second window seekTo uses to detect a seek
            // right after resuming.
            mHandler.postDelayed(playbackPositionRunnable, 60000);
            startOfResume = System.currentTimeMillis();
        }
    }

    /**
     * Polls while the player exists and its state is above 2, sleeping minWaitTime milliseconds
     * per round for at most 10 rounds. A value of 400 waits up to 4000 ms and 100 up to 1000 ms,
     * blocking the calling thread.
     */
    private void waitConditionallyOnPlayer(final int minWaitTime) {
        int sleepCount = 0;
        while (sleepCount < 10
                && NexPlayerHandler.getNexPlayerInstance() != null
                && NexPlayerHandler.getNexPlayerInstance().getState() > 2) {
            sleep(minWaitTime);
            sleepCount++;
        }
    }

    /**
     * An interrupt ends the current sleep early and is logged, and the caller's loop goes on with
     * its next round.
     */
    private void sleep(int milliseconds)
    {
        try
        {
            Thread.sleep(milliseconds);
        }
        catch (InterruptedException e)
        {
            Log.e(TAG, "Error while sleeping" + e.getMessage(), e);
        }
    }

    /**
     * Tears down in a fixed order: save a non-zero position as PlayerExit, stop if playing, wait
     * for the state to drop, close, and wait again. It closes a second time if the player still
     * reports being initialized, then releases the renderer view, detaches the listener and frees
     * the shared player. The volume receiver and the provider's resources are released even when
     * no player instance exists.
     */
    @Override
    public void release()
    {
        DebuggingUtils.d(TAG, "Hit stopPlayback!");

        long start = System.currentTimeMillis();
        if (NexPlayerHandler.getNexPlayerInstance() != null)
        {
            int currentPosition = getCurrentPosition();
            if (currentPosition != 0)
            {
                mVideoInformation.setResumePlaybackPosition(currentPosition);
                mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerExit);
            }
            if (NexPlayerHandler.isPlaying())
            {
                DebuggingUtils.d(TAG, "stopPlayback - Stopping playback");
                NexPlayerHandler.getNexPlayerInstance().stop();
            }
            waitConditionallyOnPlayer(400);
            try
            {
                // Closing player
                Log.d(TAG, "Closing player");
                NexPlayerHandler.getNexPlayerInstance().close();
            }
            catch (Exception exc) {
                Log.e(TAG, "Error while closing player: " + exc.getMessage(), exc);
            }

            waitConditionallyOnPlayer(100);

            // A second close, with a shorter wait, covers a player that is still initialized after
            // the first one.
            if (NexPlayerHandler.getNexPlayerInstance().isInitialized())
            {
                    Log.d(TAG, "Player still around - try to close again.");
                NexPlayerHandler.getNexPlayerInstance().close();
                waitConditionallyOnPlayer(100);
            }

            //Unregister Content
            Log.d(TAG, "Player closed, un-registering content");
            // The view is set to null here, so a repeated release skips this renderer, listener
            // and player freeing.
            if( mVideoRendererView != null )
            {
                mVideoRendererView.release();
                mVideoRendererView = null;
                NexPlayerHandler.getNexPlayerInstance().setListener(null);
                NexPlayerHandler.releaseNexPlayer();
                long end = System.currentTimeMillis();
                Log.i(TAG, "Playback stopped and nexplayer released in " + (end - start) + " millisecond(s).");
            }

        }
        // releaseResources unregisters the receiver again; that second attempt does nothing
        // because this call already set the field to null.
        releaseVolumeChangedReceiver();
        releaseResources();

    }

    /**
     * Frees what the content provider holds; the receiver unregister here does nothing when
     * release has already run it.
     */
    private void releaseResources()
    {
        DebuggingUtils.d(this, "Releasing resources");
        releaseVolumeChangedReceiver();
        mNexPlayerDrmContentHolder.releaseResources();
    }

    /**
     * Returns -1 when no player exists, otherwise the player's content info for key 1001.
     */
    private int getFrameRate()
    {
        if( NexPlayerHandler.getNexPlayerInstance() == null )
            return -1;
        return NexPlayerHandler.getNexPlayerInstance().getContentInfoInt(1001);
    }

    /**
     * Frees the shared player through NexPlayerHandler without the stop and close steps of
     * release.
     */
    @Override
    public void releaseComplete()
    {
        NexPlayerHandler.releaseNexPlayer();
    }

    /**
     * Lowers STREAM_MUSIC by one step; flag 0 means the system volume UI is not shown. Unlike
     * increaseVolume, it leaves the mute state alone.
     */
    @Override
    public void decreaseVolume()
    {
        if (audioManager != null)
        {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, 0);
        }
    }

    /**
     * Returns the provider's track list, or a new empty list when there is no provider; each entry
     * is logged.
     */
    @Override
    public List<Language> getAudioTracks()
    {
        List<Language> out = new ArrayList<Language>();
        if( mNexPlayerDrmContentHolder != null )
        {
            out = mNexPlayerDrmContentHolder.getAudioTracks();
            for(int i = 0; i < out.size(); i++)
            {
                Log.d(TAG, out.get(i).debugToString());
            }
        }
        return out;
    }

    /**
     * Returns 0 when there is no player. While the player is in state 2 and a resume position is
     * set, it returns that position instead of asking the player, so a video waiting to start at
     * 90000 ms reports 90000. Otherwise it returns the player's own position.
     */
    @Override
    public int getCurrentPosition()
    {
        if (NexPlayerHandler.getNexPlayerInstance() == null)
        {
            return 0;
        }
        if (NexPlayerHandler.getNexPlayerInstance().getState() == 2
                && (resumePlaybackPosition > 0))
        {
            return resumePlaybackPosition;
        }
        return NexPlayerHandler.getNexPlayerInstance().getCurrentPosition();
    }

    @Override
    public Language getDefaultAudioTrackIndex()
    {
        return mNexPlayerDrmContentHolder.getDefaultAudioTrackIndex();
    }

    /**
     * Only updated by play, so it is 0 until play has run.
     */
    @Override
    public int getDuration()
    {
        return mContentDuration;
    }

    @Override
    public int getMaxVolume()
    {
        if( audioManager != null ) {
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public int getVolume()
    {
        if( audioManager != null ) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    /**
     * Only acts when the value differs from the current STREAM_MUSIC volume; it then sets it
     * without UI and unmutes. Setting the same value while muted therefore leaves the stream
     * muted.
     */
    @Override
    public void setVolume(int inValue)
    {
        if( inValue != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC ))
        {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, inValue, 0);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }

    /**
     * Raises STREAM_MUSIC by one step without UI and unmutes on every call.
     */
    @Override
    public void increaseVolume()
    {
        if( audioManager != null )
        {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }

    /**
     * Time of the last play call that reached its end, in milliseconds since the epoch; 0 until
     * then, which keeps the seekTo tracking check false.
     */
    private long startOfResume = 0;

    /**
     * A seek within 2000 ms of play, with a resume position above 0, is reported to tracking as a
     * change right after resume; for example, play at 10000 ms and a seek at 11500 ms is tracked.
     * The seek itself pauses, seeks and resumes the player, then stores the target as a PlayerSeek
     * position. It returns true whatever seek status the player gave, and false only when no
     * player exists.
     */
    @Override
    public boolean seekTo( int inPosInMillis )
    {
        if( System.currentTimeMillis() - startOfResume <= 2000 && resumePlaybackPosition > 0)
        {
            // user directly adjusts seek bar, but this is the resume of the media.
            // Capture for tracking
            trackingComponent.trackChangeOfPositionDirectlyAfterResume();
        }

        boolean retVal = false;
        if( NexPlayerHandler.getNexPlayerInstance() == null )
        {
            retVal = false;
        }
        else
        {
            NexPlayerHandler.getNexPlayerInstance().pause();
            int statusNexPlayer = NexPlayerHandler.getNexPlayerInstance().seek(inPosInMillis);
            NexPlayerHandler.getNexPlayerInstance().resume();

            mVideoInformation.setResumePlaybackPosition(inPosInMillis);
            mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerSeek);

            Log.d(TAG, "Seekbar - Seek operation status: " + statusNexPlayer);
            retVal = true;
        }

        return retVal;
    }

    /**
     * Needs at least two tracks, otherwise nothing happens. The requested language is matched with
     * equals, and without a match the first track is used, so for tracks [de, en] a request for en
     * picks index 1 and one for fr picks index 0. That index is used on the player's stream array
     * from the last content info, so the provider's track order must match that array, and play or
     * onContentInfoUpdate must have filled it. The position is saved as PlayerLanguageChange only
     * when the track actually changes.
     */
    @Override
    public void setAudioTrack(Language inLocaleLanguage)
    {
        if( mNexPlayerDrmContentHolder != null )
        {
            List<Language> inIntegerArrayList = mNexPlayerDrmContentHolder.getAudioTracks();
            if( inIntegerArrayList != null && (inIntegerArrayList.size() > 1 ))
            {
                // Match language to localeKey
                Language toSet = inIntegerArrayList.get(0);
                int matchIndex = 0;

                for( int i = 0; i < inIntegerArrayList.size(); i++ )
                {
                    Language audioKey = inIntegerArrayList.get(i);
                    if( audioKey.equals(inLocaleLanguage) )
                    {
                        toSet = audioKey;
                        matchIndex = i;
                        break;
                    }
                }

                if( mSelectedAudioTrack == null || (!mSelectedAudioTrack.equals(toSet)) )
                {
                    mSelectedAudioTrack = toSet;
                    if( NexPlayerHandler.getNexPlayerInstance() != null )
                    {
                        NexPlayerHandler.getNexPlayerInstance().setMediaStream(mCurrentNexContentInformation.mArrStreamInformation[matchIndex].mID,
                                -1, -1, -1);
                    }
                    mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
                    mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerLanguageChange);
                }
            }
        }
    }

    /**
     * Mutes or unmutes STREAM_MUSIC directly, whatever the current volume.
     */
    @Override
    public void setMuted(boolean isMuted)
    {
        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMuted);
    }

    /**
     * Posted to mHandler so it runs on that handler's thread; the null check covers release having
     * freed the view before the post runs.
     */
    @Override
    public void clearCanvas()
    {
        mHandler.post(new Runnable()
        {

            @Override
            public void run()
            {
                if (mVideoRendererView != null)
                {
                    mVideoRendererView.clearCanvas();
                }
            }
        });

    }

    /**
     * Refreshes the stream information that setAudioTrack indexes into.
     */
    @Override
    public void onContentInfoUpdate() {
        if (NexPlayerHandler.getNexPlayerInstance() != null) {
            mCurrentNexContentInformation = NexPlayerHandler.getNexPlayerInstance().getContentInfo();
        }
    }

    /**
     * Unregisters at most once, because the field is set to null afterwards. The
     * IllegalArgumentException the platform throws for a receiver that was never registered is
     * ignored.
     */
    private void releaseVolumeChangedReceiver()
    {
        if (volumeChangedReceiver != null && application != null)
        {
            try
            {
                application.unregisterReceiver(volumeChangedReceiver);
            }
            catch (IllegalArgumentException ignored)
            {
            }
            volumeChangedReceiver = null;
        }
    }

    /**
     * Errors, and info in fireInfo below, are dropped when no callback is set.
     */
    private void fireError(int errorCode, String errorMessage)
    {
        if(mMediaPlayerCallback!=null) {
            mMediaPlayerCallback.onError(errorCode, errorMessage );
        }
    }

    private void fireInfo(String infoMessage)
    {
        if( mMediaPlayerCallback != null )
        {
            mMediaPlayerCallback.onInfo(infoMessage);
        }
    }

}
