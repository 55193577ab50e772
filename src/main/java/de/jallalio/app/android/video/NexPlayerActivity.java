/*
 * Runs a full-screen video player that plays one VideoInformation either locally through
 * LocalNexPlayer or on a cast device through CastMediaPlayer, with both kept behind the
 * CommonMediaPlayer field mMediaPlayer. onCreate takes the video from saved state, a cast "media"
 * bundle or the "player_input" extra, then picks the player type from the cast connection.
 * onResume prepares the current player once per instance, and onPause writes the playing flag and
 * position back into videoInformation before releasing it. NexPlayer engine events arrive through
 * the listener methods, and several of them post their work to mHandler. MediaPlayerCallbackImpl
 * turns player events into control and spinner updates, ControlButtonCallback forwards user
 * actions to the player, and CastSessionListener swaps players as cast sessions start and end.
 */
package de.jallalio.app.android.video;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.libraries.cast.companionlibrary.utils.Utils;
import com.lanlaza.nexplayerengine.NexClosedCaption;
import com.lanlaza.nexplayerengine.NexID3TagInformation;
import com.lanlaza.nexplayerengine.NexPictureTimingInfo;
import com.lanlaza.nexplayerengine.NexPlayer;
import com.lanlaza.nexplayerengine.NexUtils;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.chromecast.CastMedia;
import de.jallalio.app.android.chromecast.CastMediaPlayer;
import de.jallalio.app.android.chromecast.SessionListener;
import de.jallalio.app.android.chromecast.mxd.ConversionUtils;
import de.jallalio.app.android.crash.CrashManager;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.utils.TaskManagerFragment;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

@SuppressWarnings("deprecation")
public class NexPlayerActivity extends TrackingActivity implements NexPlayer.IListener, NexPlayer.IVideoRendererListener {
    /**
     * Saved-state key for startedConnectionError, so a connection screen that is already showing
     * is not launched again after recreation.
     */
    public static final String CONNECTION_ERROR_SHOWN = "connection error shown";
    /**
     * Saved-state key for videoInformation; onCreate reads it before any intent extra.
     */
    private static final String EXTRA_VIDEO_INFORMATION = "video_information";
    private static final String LOG_TAG = "NexPlayerActivity";
    private static final String TAG = "NexPlayerActivity";

    /**
     * Player type values stored in mPlayerType; they are also passed as-is to
     * VideoPlayerButtonController.setPlayerMode.
     */
    private static final int MEDIA_PLAYER_LOCAL = 0;
    private static final int MEDIA_PLAYER_CAST = 1;
    /**
     * Request codes that let onActivityResult tell the DRM-policy dialog, the general error dialog
     * and the connection screen apart.
     */
    private static final int REQUEST_ERROR_POLICY = 985;
    private static final int REQUEST_ERROR_DIALOG = 984;
    private static final int REQUEST_ERROR_WIFI = 986;

    /**
     * Created in onCreate on the activity's thread; engine callbacks post runnables here so that
     * UI and player calls run on that thread.
     */
    private Handler mHandler;
    private PowerManager mPowerManager;
    private VideoPlayerButtonController mVideoPlayButtonController;

    /**
     * Buffering stall detection: when the last percent change happened and what the percent was;
     * onBufferingEnd sets the time to Long.MAX_VALUE so the elapsed time turns negative and can
     * never pass the limit.
     */
    private long mLastBufferUpdate;
    private int mLastBufferProgress;

    private View mLoadingSpinner;
    private View mPlayerRootView;
    private View imgPlayAfterCast;
    private View castBackgroundContainer;

    private BroadcastReceiver networkChangeReceiver;

    /**
     * The active player; updatePlayerType replaces it, and the old instance must be released
     * before that happens.
     */
    private CommonMediaPlayer mMediaPlayer;
    private int mPlayerType;

    /**
     * Whether prepareVideoAndPlayer has run for the current mMediaPlayer; onPause and
     * updatePlayerType clear it so the next initializePlayerIfNecessary prepares again.
     */
    private boolean playerInitialized;
    /**
     * Blocks a second notification dialog while one is open; only a non-cancelled DRM-policy
     * result clears it.
     */
    private boolean errorShown;
    /**
     * Set when the connection screen is launched and cleared by its result, so
     * updateConnectionStatus does not stack repeated screens on each network broadcast.
     */
    private boolean startedConnectionError;

    private TaskManagerFragment<NexPlayerActivity> taskManager;
    private VideoInformation videoInformation;

    private ControlButtonCallback mControlButtonCallback;

    private boolean mFinishing;

    /**
     * Set in onResume; getElapsedTime logs open and start timings relative to it.
     */
    private long mStartTime;

    /**
     * Set by onPause, when the player was released; onResume then builds a fresh player of the
     * same type.
     */
    private boolean mIsPaused = false;

    private MediaPlayerCallback mMediaPlayerCallback;
    private CastSessionListener sessionListener;

    private CastController castController;

    /**
     * True while {@link #networkChangeReceiver} is registered, between onResume and onPause.
     */
    private boolean networkChangeReceiverRegistered;

    /**
     * mLoadingSpinner is looked up only in the screen-on branch of onCreate, so this depends on
     * that branch having run.
     */
    public void showSpinner(boolean visible) {
        mLoadingSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mMediaPlayer != null) {
            mMediaPlayer.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void doTracking() {
        // A null tracking name is logged and replaced with an empty string before it is handed to
        // the tracking controller.
        boolean isTrailer = videoInformation.isTrailer();
        String nameOfAsset = videoInformation.getInTrackingName();
        if (nameOfAsset == null) {
            Log.w(LOG_TAG, "name of asset is null");
            nameOfAsset = "";
        }
        int staffelNumber = videoInformation.getInStaffelNumber();
        int episodeNumber = videoInformation.getInEpisodeNumber();
        JallalioTrackingController trackingComponent = getJallalioApplication().getTrackingComponent();
        trackingComponent.trackPlayerAssetAnsehenApp(isTrailer, nameOfAsset, staffelNumber, episodeNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the policy and connection screens, a cancelled result closes the player; any other
        // result clears the matching flag so a later error can show again. The general error
        // dialog always closes the player.
        switch (requestCode) {
            case REQUEST_ERROR_POLICY:
                errorShown = false;
                if (resultCode == RESULT_CANCELED) {
                    mFinishing = true;
                    finish();
                }
                break;
            case REQUEST_ERROR_DIALOG:
                mFinishing = true;
                finish();
                break;
            case REQUEST_ERROR_WIFI:
                startedConnectionError = false;
                if (resultCode == RESULT_CANCELED) {
                    mFinishing = true;
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nexplayer);
        mHandler = new Handler();

        playerInitialized = false;
        errorShown = false;

        taskManager = new TaskManagerFragment<NexPlayerActivity>();
        getSupportFragmentManager().beginTransaction().add(taskManager, TaskManagerFragment.DEFAULT_TAG).commit();

        // The video source order is saved state first, then a cast media bundle, then the plain
        // "player_input" parcelable.
        if (savedInstanceState != null) {
            videoInformation = savedInstanceState.getParcelable(EXTRA_VIDEO_INFORMATION);
        }
        else if(getIntent().hasExtra("media"))
        {
            // The bundle is turned into a MediaInfo, converted to CastMedia, and its fields are
            // copied into a new VideoInformation.
            MediaInfo mediainfo = Utils.bundleToMediaInfo(getIntent().getBundleExtra("media"));
            CastMedia media = ConversionUtils.convertMetadata(mediainfo, -1, -1);
            videoInformation = new VideoInformation();
            videoInformation.updateCastMediaMetadata(
                    media.getAssetId(),
                    media.getLanguage(),
                    media.getImageUrl(),
                    media.getLicenseUrl(),
                    media.getVideoUrlLocal(),
                    media.getLicenseUrl(),
                    media.getVideoUrlChromecast(),
                    media.getDescription(),
                    media.getQuality(),
                    media.getTitle(),
                    media.getDuration(),
                    media.getPosition(),
                    media.isMovie());
        }
        else {
            videoInformation = getIntent().getParcelableExtra("player_input");
        }

        mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);


        // While the screen is off no views are looked up and no player is created, so mMediaPlayer
        // stays null and the null checks in onResume and onPause skip player work.
        if(!mPowerManager.isScreenOn()) {
            Log.i(LOG_TAG, "Received onCreate & screen is off, will reset state");
        }
        else {


            mLoadingSpinner = findViewById(R.id.loading);
            mPlayerRootView = findViewById(R.id.playerRootView);
            imgPlayAfterCast = findViewById(R.id.imgPlayAfterCast);
            castBackgroundContainer = findViewById(R.id.castBackgroundContainer);

            // The button controller must exist before updatePlayerType sets its mode, although
            // updatePlayerType also creates it when missing.
            initUiComponents();

            castController = ((JallalioApplication) getApplication()).getCastController();

            // If a cast session is already connected, playback starts straight on the cast player.
            updatePlayerType(castController.isConnected() ? MEDIA_PLAYER_CAST : MEDIA_PLAYER_LOCAL);

            sessionListener = new CastSessionListener(this);
            // The listener stays registered until onDestroy removes it, so session changes while
            // paused still reach this activity.
            castController.addSessionListener(sessionListener);
            castController.setContext(this);

            // load previous state, if not first call
            if (savedInstanceState != null) {
                // Restoring player state needs mMediaPlayer, which updatePlayerType has just
                // created.
                mMediaPlayer.onRestoreInstanceState(savedInstanceState);
                startedConnectionError = savedInstanceState.getBoolean(CONNECTION_ERROR_SHOWN, false);
            }

            final TextView txtTitle = (TextView) findViewById(R.id.txtTitle);
            txtTitle.setText(videoInformation.getTitle());

            doTracking();

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // A tap toggles immersive mode based on whether the FULLSCREEN bit is set right now,
            // then shows or hides the controls to match.
            View.OnClickListener defaultClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        goImmersive();
                    } else {
                        exitImmersive();
                    }
                    if (mVideoPlayButtonController != null) {
                        mVideoPlayButtonController.toggleControls();
                    }
                }
            };

            mPlayerRootView.setOnClickListener(defaultClickListener);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The connectivity watch runs only while the video is not fully cached. The status is
        // checked once here, and the receiver built here is registered in onResume and
        // unregistered in onPause.
        if (!videoInformation.isCachingComplete()) {
            updateConnectionStatus();
            networkChangeReceiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    updateConnectionStatus();
                }
            };
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // do not set dim and wake lock, when in Chromecast mode
        if (mPlayerType != MEDIA_PLAYER_CAST && !mIsPaused) {
            setDimAndWakeLock();
        }

        // onPause released the old player, so a new one of the same type is built here before it
        // is prepared.
        if (mIsPaused && castController != null) {
            updatePlayerType(mPlayerType);
            mIsPaused = false;
        }

        // Registered only under the same condition that created the receiver in onStart, with a
        // flag so onPause unregisters it only when it is registered.
        if (!videoInformation.isCachingComplete()) {
            registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            networkChangeReceiverRegistered = true;
        }

        mStartTime = System.currentTimeMillis();

        // Prepares using the resume position and start flag that onPause stored in
        // videoInformation.
        initializePlayerIfNecessary();
        getJallalioApplication().getCastController().onResume();

        Log.d(TAG, "Resuming activity: " + getElapsedTime());
    }

    @Override
    protected void onPause() {
        // The playing flag and position are saved before release so that onResume continues from
        // the same place; a position of 0 or less keeps any earlier stored resume position.
        if (mMediaPlayer != null) {
            DebuggingUtils.d(this, "onPause: Releasing Mediaplayer");
            playerInitialized = false;
            videoInformation.setStartPlayback(mMediaPlayer.isPlaying());

            int currentPosition = mMediaPlayer.getCurrentPosition();
            if (currentPosition > 0) {
                videoInformation.setResumePlaybackPosition(currentPosition);
            }
            mMediaPlayer.release();
        }
        if (mVideoPlayButtonController != null) {
            mVideoPlayButtonController.uninitialize();
        }
        if (networkChangeReceiverRegistered) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiverRegistered = false;
        }

        mIsPaused = true;

        super.onPause();
    }

    @Override
    protected boolean overrideDeviceTurningLock() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The button controller sees keys first; a key it handles is reported as consumed and
        // never reaches the default handling.
        if (mVideoPlayButtonController != null && mVideoPlayButtonController.onKeyDown(keyCode)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (mVideoPlayButtonController != null && mVideoPlayButtonController.onKeyUp(keyCode)) {
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if(castController != null)
            castController.removeSessionListener(sessionListener);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);

        // The player writes its own state next to the connection flag and the video; onCreate
        // reads all three back.
        if (mMediaPlayer != null)
            mMediaPlayer.onSaveInstanceState(saveState);
        saveState.putBoolean(CONNECTION_ERROR_SHOWN, startedConnectionError);

        if (this.videoInformation != null) {
            saveState.putParcelable(EXTRA_VIDEO_INFORMATION, this.videoInformation);
        }
    }

    @Override
    public void onError(NexPlayer mp, NexPlayer.NexErrorCode errorCode) {
        Log.d(LOG_TAG, "onError: 0x" + Integer.toHexString(errorCode.getIntegerCode()) + " (" + errorCode.getCategory() + "/" + errorCode.name() + ")");

        // AUTH errors are logged with an extra warning and then fall through to the default, so
        // every engine error closes the activity.
        switch (errorCode.getCategory()) {
            case AUTH:
                Log.w(LOG_TAG, "Received authentication/DRM related error code: " + errorCode);
            default:
                finish();
        }

    }



    @Override
    public void onSignalStatusChanged(NexPlayer nexPlayer, int i, int i2) {

    }

    @Override
    public void onAsyncCmdComplete(final NexPlayer nexPlayer, final int cmd, final int result, final int param1, final int param2) {
        // Posted to mHandler. A failing result on the open or start commands becomes a
        // NexErrorCode and goes through onError, which finishes. After any command, listed or not,
        // the player refreshes its content info.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                switch (cmd) {
                    case 1:
                    case 2:
                        // A successful open starts playback at once; the later start completion
                        // reports ready-for-play.
                        if (result == 0) {
                            Log.d(TAG, "Content opened: " + getElapsedTime());
                            mMediaPlayer.play();
                        } else {
                            onError(nexPlayer, NexPlayer.NexErrorCode.fromIntegerValue(result));
                        }
                        break;
                    case 5:
                    case 6:
                        if (result != 0) {
                            Log.d(TAG, "Start Failed : " + result);
                            onError(nexPlayer, NexPlayer.NexErrorCode.fromIntegerValue(result));
                        } else {
                            Log.d(TAG, "Content started: " + getElapsedTime());


                            // Reports the player as playing, which sets the audio track and
                            // initializes the controls.
                            mMediaPlayerCallback.onReadyForPlay(true);

                        }
                        break;
                    case 8:
                        mMediaPlayer.clearCanvas();
                        break;
                    case 9:
                        Log.d(TAG, "NEXPLAYER_ASYNC_CMD_PAUSE");
                        break;
                    case 10:
                        Log.d(TAG, "NEXPLAYER_ASYNC_CMD_RESUME");
                        break;
                    case 11:
                        Log.d(TAG, "NEXPLAYER_ASYNC_CMD_SEEK");
                        // Completes the seek that ControlButtonCallback.onSeekTo began, which also
                        // hides the spinner it showed.
                        mMediaPlayerCallback.onSeekComplete(mMediaPlayer.getCurrentPosition());
                        break;
                    case 12:
                        Log.d(TAG, "NEXPLAYER_ASYNC_CMD_STEP_SEEK");
                        break;
                }
                mMediaPlayer.onContentInfoUpdate();
            }
        });

    }

    @Override
    public void onRTSPCommandTimeOut(NexPlayer nexPlayer) {

    }

    @Override
    public void onPauseSupervisionTimeOut(NexPlayer nexPlayer) {

    }

    @Override
    public void onVideoRenderCreate(NexPlayer nexPlayer, int width, int height, Object rgbBuffer) {
        Log.d(TAG, "Hit onVideoRenderCreate!");

    }

    @Override
    public void onTextRenderRender(NexPlayer mp, int trackIndex, NexClosedCaption textInfo) {
        // Exceptions while reading the caption are logged so they do not escape into the engine
        // callback.
        try {
            Log.d(TAG, "About to render sub-titles");
            switch (textInfo.getTextType()) {
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception while processing closed caption: " + e.getMessage(), e);
        }
    }

    @Override
    public void onTimedMetaRenderRender(NexPlayer mp, NexID3TagInformation TimedMeta) {
        Log.d(TAG, "Hit onTimedMetaRenderRender!");
    }

    @Override
    public void onDataInactivityTimeOut(NexPlayer nexPlayer) {

        // Releases the engine but leaves the activity open.
        mMediaPlayer.release();
    }

    @Override
    public void onEndOfContent(NexPlayer nexPlayer) {

        // Storing the full duration as the resume position records the video as watched to the end
        // before the activity closes.
        int duration = mMediaPlayer.getDuration();
        videoInformation.setResumePlaybackPosition(duration);

        mFinishing = true;
        finish();
    }

    @Override
    public void onStartVideoTask(NexPlayer nexPlayer) {

    }

    @Override
    public void onStartAudioTask(NexPlayer nexPlayer) {


    }

    @Override
    public void onTime(NexPlayer nexPlayer, int i) {

    }

    @Override
    public void onProgramTime(NexPlayer nexPlayer, String s, int i) {

    }

    @Override
    public void onStateChanged(NexPlayer nexPlayer, int pre, int now) {
        Log.d(TAG, "onStateChanged called (" + pre + "->" + now + ")");


        // The new state is copied into a final local so the posted runnable can use it.
        final int nowState = now;

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                mMediaPlayer.onContentInfoUpdate();

                // state 3: playing
                if (nowState == 3) {
                    mVideoPlayButtonController.onStartPlayback();
                    showSpinner(false);
                } else {
                    // Every state other than 3 puts the controls into their paused look.
                    mVideoPlayButtonController.onPausePlayback();
                }
            }
        });

    }

    @TargetApi(16)
    private void exitImmersive() {
        // Keeping the LAYOUT flags makes the video keep its layout size as the bars reappear, and
        // leaving out the hide flags shows the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @TargetApi(19)
    private void goImmersive() {
        // SYSTEM_UI_FLAG_IMMERSIVE hides both bars until the user swipes from an edge, and
        // SYSTEM_UI_FLAG_FULLSCREEN is the bit the tap listener in onCreate reads to tell the
        // modes apart.
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    @Override
    public void onRecordingErr(NexPlayer nexPlayer, int i) {

    }

    @Override
    public void onRecordingEnd(NexPlayer nexPlayer, int i) {

    }

    @Override
    public void onRecording(NexPlayer nexPlayer, int i, int i2) {

    }

    @Override
    public void onTimeshiftErr(NexPlayer nexPlayer, int i) {

    }

    @Override
    public void onTimeshift(NexPlayer nexPlayer, int i, int i2) {

    }


    @Override
    public void onVideoRenderDelete(NexPlayer nexPlayer) {

    }

    @Override
    public void onVideoRenderPrepared(NexPlayer nexPlayer) {

    }

    @Override
    public void onVideoRenderRender(NexPlayer nexPlayer) {

    }

    @Override
    public void onVideoRenderCapture(NexPlayer nexPlayer, int i, int i2, int i3, Object o) {

    }

    @Override
    public void onTextRenderInit(NexPlayer nexPlayer, int i) {

    }


    @Override
    public void onStatusReport(final NexPlayer nexPlayer, int msg, int param1) {

        Log.d(TAG, "Status report: " + NexUtils.toStatusReportString(msg) + " (" + param1 + ")");
        switch (msg) {
            case 5:
                Log.d(TAG, "Track changed: " + param1);
                break;
            case 6:
                Log.d(TAG, "Stream changed: " + param1);
                break;
            case 7:
                Log.d(TAG, "Content changed: " + param1);
                break;
            case 9:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mMediaPlayer.onContentInfoUpdate();
                    }
                });
                Log.d(TAG, "Content info updated: " + param1);
                break;
            default:
                Log.d(TAG, "Status report: " + msg + " (" + param1 + ")");
        }
    }

    @Override
    public void onDownloaderError(NexPlayer nexPlayer, int i, int i2) {

    }

    @Override
    public void onDownloaderAsyncCmdComplete(NexPlayer nexPlayer, int i, int i2, int i3) {

    }

    @Override
    public void onDownloaderEventBegin(NexPlayer nexPlayer, int i, int i2) {

    }

    @Override
    public void onDownloaderEventProgress(NexPlayer nexPlayer, int i, int i2, long l, long l2) {

    }

    @Override
    public void onDownloaderEventComplete(NexPlayer nexPlayer, int i) {

    }

    @Override
    public void onDownloaderEventState(NexPlayer nexPlayer, int i, int i2) {

    }

    @Override
    public void onPictureTimingInfo(NexPlayer nexPlayer, NexPictureTimingInfo[] nexPictureTimingInfos) {

    }

    @Override
    public void onHTTPResponse(NexPlayer nexPlayer, String s) {

    }

    @Override
    public void onHTTPRequest(NexPlayer nexPlayer, String s) {

    }

    @Override
    public String onModifyHttpRequest(NexPlayer nexPlayer, int i, Object o) {
        return null;
    }

    @Override
    public void onBufferingBegin(NexPlayer nexPlayer) {
        // Starts the stall timer and resets the percent, so a first report of 0 counts as no
        // progress since this moment.
        mLastBufferUpdate = System.currentTimeMillis();
        mLastBufferProgress = 0;
        Log.d(TAG, "Buffering begin");
    }

    @Override
    public void onBufferingEnd(NexPlayer nexPlayer) {
        mLastBufferProgress = 0;
        mLastBufferUpdate = Long.MAX_VALUE;
        Log.d(TAG, "Buffering end");
    }

    /**
     * When the percent stays the same for over 20000 ms the activity closes. Example: 40% at t=0
     * and still 40% at t=21000 gives 21000 > 20000 and finish, while a report of 41% at t=15000
     * restarts the timer.
     */
    @Override
    public void onBuffering(NexPlayer nexPlayer, int progress) {
        if (mLastBufferProgress == progress) {
            long now = System.currentTimeMillis();
            if (now - mLastBufferUpdate > 20000) {
                Log.e(TAG, "Buffering is taking too long... will close playback");
                finish();
                return;
            }
        } else {
            mLastBufferUpdate = System.currentTimeMillis();
        }
        mLastBufferProgress = progress;
        Log.d(TAG, "Buffering " + progress + " %");

    }

    @Override
    public void onAudioRenderPrepared(NexPlayer mp) {

    }

    @Override
    public void onAudioRenderCreate(NexPlayer mp, int samplingRate, int channelNumber) {

    }

    @Override
    public void onAudioRenderDelete(NexPlayer mp) {

    }

    /**
     * These set or clear FLAG_KEEP_SCREEN_ON on the window only; no PowerManager wake lock is
     * taken.
     */
    private void releaseDimAndWakeLock() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void setDimAndWakeLock() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Milliseconds since the last onResume, used only in log lines.
     */
    private long getElapsedTime() {
        return System.currentTimeMillis() - mStartTime;
    }

    private void initUiComponents() {
        // The controller gets the videoInformation reference that is current at this moment.
        mVideoPlayButtonController = new VideoPlayerButtonController((JallalioApplication) getApplication());
        mVideoPlayButtonController.setVideoInformation(videoInformation);
    }



    /**
     * The method is responsible for showing an alert dialog and finishing the
     * current activity
     */
    private void showErrorDialogAndFinish(String errorMessage) {
        // Uses the general error request code, whose result in onActivityResult always finishes
        // the activity.
        showErrorDialogAndFinish(REQUEST_ERROR_DIALOG, errorMessage, 1);
    }

    private void updateMetadata() {
        // An asset id of -1 means there is nothing to fetch from the server, so the image URL
        // already stored is used as the background.
        if (videoInformation.getAssetId() != -1) {
            loadAssetInformation(videoInformation.getAssetId());
        } else {
            ImageUtils.setBackgroundImage(getApplication(), videoInformation.getImageUrl(), castBackgroundContainer);
            mVideoPlayButtonController.onCastChanged(videoInformation, null);
        }
    }

    private void loadAssetInformation(int assetId) {
        // Without a data connection nothing is loaded and the background stays as it was. On
        // failure the user sees a message and the stored image is used, the same as the -1 path.
        if (((JallalioApplication) getApplication()).hasDataConnection()) {
            ((JallalioApplication) getApplication()).getWebservices().getAsset(assetId, new JallalioCallbackWrapper<VideoAsset>(this) {

                @Override
                protected void handleFailure(RetrofitError retrofitError) {
                    DebuggingUtils.e(this, retrofitError.getMessage());
                    mVideoPlayButtonController.updateUserMessage(NexPlayerActivity.this.getString(R.string.playback_error_load_metadata));
                    ImageUtils.setBackgroundImage(NexPlayerActivity.this.getApplication(), videoInformation.getImageUrl(), castBackgroundContainer);
                    mVideoPlayButtonController.onCastChanged(videoInformation, null);
                }

                @Override
                protected void handleSuccess(VideoAsset result, Response response) {
                    loadedAssetInformation(result);
                }

            });
        }
    }

    private void loadedAssetInformation(VideoAsset video) {
        // The asset title is stored as the description, and the background cover URL replaces the
        // stored image URL, so later fallbacks reuse it.
        videoInformation.setDescription(video.getTitle());
        String imageUrl = video.getBackgroundCoverUrl(getApplicationContext());
        videoInformation.setImageUrl(imageUrl);
        ImageUtils.setBackgroundImage(getApplication(), imageUrl, castBackgroundContainer);
        mVideoPlayButtonController.onCastChanged(videoInformation, video);

    }

    /**
     * Updates the internal type of the player with the given type (
     * MEDIA_PLAYER_CAST or MEDIA_PLAYER_LOCAL). It immediately changes the
     * character of the controls and recreates the player.
     *
     * @param type either MEDIA_PLAYER_CAST or MEDIA_PLAYER_LOCAL
     */
    private void updatePlayerType(int type) {
        // Clearing playerInitialized makes the next initializePlayerIfNecessary prepare the new
        // instance; the caller has to release any previous player first.
        playerInitialized = false;
        mPlayerType = type;

        if (mVideoPlayButtonController == null) {
            initUiComponents();
        }

        if (type == MEDIA_PLAYER_CAST) {
            mVideoPlayButtonController.setPlayerMode(MEDIA_PLAYER_CAST);
            mMediaPlayer = new CastMediaPlayer(this, videoInformation);
            // In cast mode the background image stays visible, the play-after-cast overlay is
            // hidden, and the screen may dim.
            castBackgroundContainer.setVisibility(View.VISIBLE);
            imgPlayAfterCast.setVisibility(View.GONE);
            CrashManager.getInstance().recordAction("chromecast_player_started");

            // do not set dim and wake lock, when in Chromecast mode
            releaseDimAndWakeLock();
        } else {
            mVideoPlayButtonController.setPlayerMode(MEDIA_PLAYER_LOCAL);
            mMediaPlayer = new LocalNexPlayer((JallalioApplication) getApplication(), videoInformation, taskManager, mPlayerRootView, this);
            // A local player that will not start by itself shows the background image; one that
            // starts playback hides it so the video is visible.
            if(! videoInformation.isStartPlayback()){
                imgPlayAfterCast.setVisibility(View.GONE);
                castBackgroundContainer.setVisibility(View.VISIBLE);
            } else {
                castBackgroundContainer.setVisibility(View.GONE);
            }
            setDimAndWakeLock(); //Only call this when Mediaplayer is Native NexPlayer
            CrashManager.getInstance().recordAction("nexplayer_started");
        }

        // Every new player gets a new callback instance, and all of them act on the activity's
        // current fields.
        mMediaPlayerCallback = new MediaPlayerCallbackImpl();
        mMediaPlayer.setMediaPlayerCallback(mMediaPlayerCallback);
    }

    /**
     * Runs only once per player instance. shouldLoadMedia is consumed and cleared, so a later
     * re-prepare after onPause does not reload media unless switchMediaPlayer sets it again.
     */
    private void initializePlayerIfNecessary() {
        if (mMediaPlayer != null && ! playerInitialized) {
            showSpinner(true);
            mMediaPlayer.prepareVideoAndPlayer(null, videoInformation.getResumePlaybackPosition(), videoInformation.isShouldLoadMedia(), videoInformation.isStartPlayback());
            videoInformation.setShouldLoadMedia(false);
            playerInitialized = true;
        }
    }

    /**
     * Receives player events for both player types and turns them into control, spinner, error and
     * finish actions on the activity.
     */
    private class MediaPlayerCallbackImpl implements MediaPlayerCallback {

        @Override
        public void onAudioTrackChangeComplete() {
            NexPlayerActivity.this.showSpinner(false);
        }

        @Override
        public void onAudioTrackChanged(final Language inLocaleLanguage, final List<Language> allLanguages) {
            // The chosen language is saved into videoInformation so that onReadyForPlay applies it
            // again to a recreated player.
            videoInformation.setLanguage(inLocaleLanguage);
            mVideoPlayButtonController.onAudioTrackChanged(inLocaleLanguage, allLanguages);
            CrashManager.getInstance().recordAction("nexplayer_change_audiotrack");
        }

        @Override
        public void onError(final int type, final String errorMessage) {
            // The spinner is hidden and the message shown first, then the type picks the follow-up
            // screen.
            NexPlayerActivity.this.showSpinner(false);

            mVideoPlayButtonController.updateUserMessage(errorMessage);

            switch (type) {
                // connection error
                case 1:
                    // Launched without watching Wi-Fi; trailers are reported as a general
                    // connection loss, everything else as a Wi-Fi loss.
                    connectionLost(false, errorMessage, !videoInformation.isTrailer());
                    break;

                // DRM error
                case 2:
                    // Dialog type 0 under the policy request code: cancelling closes the player,
                    // any other result keeps it open and lets errors show again.
                    showErrorDialogAndFinish(REQUEST_ERROR_POLICY, errorMessage, 0);
                    break;

                default:
                    showErrorDialogAndFinish(errorMessage);
                    break;
            }
        }

        @Override
        public void onInfo(final String message) {
            mVideoPlayButtonController.updateUserMessage(message);
        }

        @Override
        public void onPlayerStateChanged(final boolean playing) {
            mVideoPlayButtonController.onPlayerStateChanged(playing);

        }

        @Override
        public void onReadyForPlay(boolean playing) {
            // Applies the stored language before the controls are wired, so the track menu opens
            // on the current selection.
            mMediaPlayer.setAudioTrack(videoInformation.getLanguage());
            // FIXME Wieso hier der ControlButtonCallback erzeugt wird,
            // leuchtet nicht ganz ein, sieht aber nicht schädlich aus?
            mControlButtonCallback = new ControlButtonCallback();
            mVideoPlayButtonController.initialize(mPlayerRootView, mControlButtonCallback);

            if (playing) {
                mVideoPlayButtonController.onStartPlayback();
            } else {
                mVideoPlayButtonController.onPausePlayback();
            }
            NexPlayerActivity.this.showSpinner(false);
        }

        @Override
        public void onSeekComplete(final int currentPosition) {
            NexPlayerActivity.this.showSpinner(false);
            mVideoPlayButtonController.onSeekComplete();
        }

        @Override
        public void onBufferingStart() {
            NexPlayerActivity.this.showSpinner(true);
        }

        @Override
        public void onBufferingEnd() {
            NexPlayerActivity.this.showSpinner(false);
        }

        @Override
        public void onVideoChanged(VideoInformation inVideoInformation) {
            // Replaces the activity's reference, then refreshes the background and the controller
            // metadata from it.
            videoInformation = inVideoInformation;
            updateMetadata();
        }

        @Override
        public void onVideoCompleted() {
            mVideoPlayButtonController.onVideoCompleted();
            mFinishing = true;
            NexPlayerActivity.this.finish();
        }

        @Override
        public void onVolumeChanged(final int volume, final boolean isChangedByUser) {
            mVideoPlayButtonController.onVolumeChanged(isChangedByUser);
        }
    }

    /**
     * Every getter and action goes through mMediaPlayer at call time, so after a player swap the
     * controls act on the new instance.
     */
    private class ControlButtonCallback implements VideoPlayerButtonController.ButtonCallback {

        @Override
        public List<Language> getAudioTracks() {
            return mMediaPlayer.getAudioTracks();
        }

        @Override
        public int getCurrentPosition() {
            return mMediaPlayer.getCurrentPosition();
        }

        @Override
        public Language getDefaultAudioTrack() {
            return mMediaPlayer.getDefaultAudioTrackIndex();
        }

        @Override
        public int getMaxPosition() {
            return mMediaPlayer.getDuration();
        }

        @Override
        public int getMaxVolume() {
            return mMediaPlayer.getMaxVolume();
        }

        @Override
        public int getVolume() {
            return mMediaPlayer.getVolume();
        }

        @Override
        public void onAudioTrackChanged(final Language inLocaleLanguage) {
            // In cast mode, switching language shows the spinner only when the language actually
            // changes; onAudioTrackChangeComplete hides it.
            if(mPlayerType == MEDIA_PLAYER_CAST) {
                if(! inLocaleLanguage.equals(videoInformation.getLanguage())) {
                    showSpinner(true);
                }
            }

            videoInformation.setLanguage(inLocaleLanguage);
            mMediaPlayer.setAudioTrack(inLocaleLanguage);

        }

        @Override
        public void onCloseClicked() {
            mFinishing = true;
            NexPlayerActivity.this.finish();
        }

        @Override
        public void onDecreaseVolume() {
            mMediaPlayer.decreaseVolume();
        }

        @Override
        public void onIncreaseVolume() {
            mMediaPlayer.increaseVolume();
        }

        @Override
        public void onMuted(final boolean isMuted) {
            mMediaPlayer.setMuted(isMuted);
        }

        @Override
        public void onPauseClicked() {
            DebuggingUtils.i(this, "Pause listener entered");
            // Only a local player clears keep-screen-on, since cast mode has already cleared it.
            if (mPlayerType != MEDIA_PLAYER_CAST) {
                releaseDimAndWakeLock();
            }
            mMediaPlayer.pause();
            CrashManager.getInstance().recordAction("nexplayer_pause_clicked");
        }

        @Override
        public void onPlayClicked() {
            DebuggingUtils.i(this, "Play listener entered");
            imgPlayAfterCast.setVisibility(View.GONE);
            // For a local player the screen is kept on again and the background image is hidden so
            // the video surface shows.
            if (mPlayerType != MEDIA_PLAYER_CAST) {
                /* only set dim and wake lock for NexPlayer statefulness.
                 CastMediaPlayer will remain dimmed */
                setDimAndWakeLock();
                castBackgroundContainer.setVisibility(View.GONE);

            }
            mMediaPlayer.play();
            CrashManager.getInstance().recordAction("nexplayer_play_clicked");
        }

        @Override
        public boolean onSeekTo(final int position) {
            // The spinner stays up until onSeekComplete; the returned value is whatever the
            // player's seekTo returns.
            showSpinner(true);
            CrashManager.getInstance().recordAction("nexplayer_seek_to_position_" + position);
            return mMediaPlayer.seekTo(position);
        }

        @Override
        public void onVolumeChanged(final int volume) {
            mMediaPlayer.setVolume(volume);
        }

        @Override
        public void onShowUi() {
            exitImmersive();
        }

        @Override
        public void onHideUi() {
            goImmersive();
        }
    }

    /**
     * The screen's result arrives under REQUEST_ERROR_WIFI, and a cancelled result there closes
     * the player. The flag set afterwards blocks updateConnectionStatus until that result clears
     * it.
     */
    private void connectionLost(boolean observeWiFiState, String errorMessage, boolean isWifiError) {
        DebuggingUtils.e(VideoPlayerActivity.class.getSimpleName(), errorMessage);
        Intent intent = new Intent(this, NoWifiActivity.class);
        intent.putExtra("observe_wifi", observeWiFiState);
        intent.putExtra("error_msg", errorMessage);
        intent.putExtra("is wifi error", isWifiError);
        startActivityForResult(intent, REQUEST_ERROR_WIFI);
        startedConnectionError = true;
    }

    private void updateConnectionStatus() {
        // Trailers need any data connection, while other videos need Wi-Fi. Example: a non-trailer
        // on mobile data gets isOnWifi false, so the lost_wifi message is shown with isWifiError
        // true.
        boolean connectionAvailable;
        if (videoInformation.isTrailer()) {
            connectionAvailable = ((JallalioApplication) getApplication()).hasDataConnection();

        } else {
            connectionAvailable = ((JallalioApplication) getApplication()).isOnWifi();
        }
        // Nothing is shown while a cast session is connected or while a connection screen is
        // already open.
        if (!connectionAvailable && !castController.isConnected() && !startedConnectionError) {
            // only when not in Chromecast mode and no connection error is already shown
            boolean isWifiError = !videoInformation.isTrailer();
            String errorMessage = getString(R.string.lost_wifi);
            if (videoInformation.isTrailer()) {
                errorMessage = getString(R.string.lost_connection);
            }
            connectionLost(true, errorMessage, isWifiError);
        }
    }

    private void showErrorDialogAndFinish(int requestCode, String errorMessage, int dialogType) {
        // While a dialog is open, later errors are dropped; the general dialog's result finishes
        // the activity, so only policy dialogs can lead to a second one.
        if (!errorShown) {
            Intent intent = IntentUtil.createGeneralNotificationIntent(this, errorMessage, dialogType);
            startActivityForResult(intent, requestCode);
            errorShown = true;
        }
    }

    private void switchMediaPlayer(int type, boolean wasLaunched)
    {
        // A newly launched session or a return to local playback moves the current position over,
        // releases the old player and loads the media into the new one. Joining an existing cast
        // session skips the media load, and a local switch without a launch does nothing.
        if(wasLaunched)
        {
            videoInformation.setResumePlaybackPosition(mMediaPlayer.getCurrentPosition());
            mMediaPlayer.release();
            updatePlayerType(type);
            videoInformation.setShouldLoadMedia(true);
            initializePlayerIfNecessary();
        }
        else if(type == MEDIA_PLAYER_CAST)
        {
            mMediaPlayer.release();
            updatePlayerType(type);
            videoInformation.setShouldLoadMedia(false);
            initializePlayerIfNecessary();
        }

    }



    /**
     * Tracks cast session changes for the whole activity lifetime and switches between the cast
     * and local players.
     */
    private class CastSessionListener implements SessionListener
    {
        private final NexPlayerActivity mActivity;

        private CastSessionListener(NexPlayerActivity currentActivity)
        {
            mActivity = currentActivity;
        }

        @Override
        public void sessionEnded() {

            // Only matters while the cast player is active. If this app owned the media and either
            // a play status still exists or the device disconnected, playback continues locally
            // from the cast position; otherwise the activity closes.
            if(mMediaPlayer != null && mMediaPlayer instanceof CastMediaPlayer)
            {
                if (castController.isMediaOwner() && (castController.getMediaPlayStatus() != null || !castController.isConnected()))
                {
                    videoInformation.setStartPlayback(true);
                    switchMediaPlayer(MEDIA_PLAYER_LOCAL, true);
                }
                else{
                    mFinishing = true;
                    finish();
                }
            }
        }

        @Override
        public void sessionError(int errorCode) {
            // The error code is shown both in the controls and as a toast before the activity
            // closes.
            mVideoPlayButtonController.updateUserMessage("Chromecast Session Error: " + errorCode);
            Toast.makeText(getApplicationContext(), "Chromecast Session Error: " + errorCode, Toast.LENGTH_SHORT).show();
            mActivity.finish();
        }

        @Override
        public void sessionStarted(boolean wasLaunched) {
            // Only switches away from a local player. The start flag is set so the cast player
            // begins playing once it is prepared.
            if(mMediaPlayer != null && !(mMediaPlayer instanceof CastMediaPlayer)) {
                videoInformation.setStartPlayback(true);
                switchMediaPlayer(MEDIA_PLAYER_CAST, wasLaunched);
            }
        }
    }
}
