/*
 * Plays a video either on the device's own surface or on a connected cast device, and swaps
 * between the two as cast sessions start and end. onCreate builds the shared VideoInformation from
 * saved state or intent extras, and updatePlayerType picks a player. That player is prepared once
 * the activity is resumed and the surface is valid. Player events come back through
 * MediaPlayerCallbackImpl, which sets up the button controller, and its ControlButtonCallback
 * routes user actions back to whichever player is current. onPause saves position and play state
 * into VideoInformation and releases the player, so the next prepare resumes from there, while
 * connection loss, errors and the end of the video open result dialogs or finish the activity.
 */
package de.jallalio.app.android.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.libraries.cast.companionlibrary.utils.Utils;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.chromecast.CastMedia;
import de.jallalio.app.android.chromecast.CastMediaPlayer;
import de.jallalio.app.android.chromecast.SessionListener;
import de.jallalio.app.android.chromecast.mxd.ConversionUtils;
import de.jallalio.app.android.drm.DownloadException;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.utils.TaskManagerFragment;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Activity that enables playback of videos.
 */
public class VideoPlayerActivity extends TrackingActivity implements SurfaceHolder.Callback {

    /**
     * Player type constant for local media player.
     */
    private static final int MEDIA_PLAYER_LOCAL = 0;

    /**
     * Player type constant for cast media player.
     */
    private static final int MEDIA_PLAYER_CAST = 1;

    /**
     * The extra used to store a {@link VideoInformation} object inside an intent.
     */
    private static final String EXTRA_VIDEO_INFORMATION = "video_information";

    /**
     * Key to identify that the connection error dialog has been shown.
     */
    public static final String CONNECTION_ERROR_SHOWN = "connection error shown";

    /**
     * Id to identify that the error dialog needs to be shown.
     */
    private static final int REQUEST_ERROR_DIALOG = 984;

    /**
     * Id to identify that "policy expired" dialog needs to be shown.
     */
    private static final int REQUEST_ERROR_POLICY = 985;

    /**
     * Id to identify that the connection error dialog needs to be shown.
     */
    private static final int REQUEST_ERROR_WIFI = 986;

    /**
     * Log-Cat tag.
     */
    private static final String LOG_TAG = "VideoPlayerActivity";

    /**
     * Tag for manually debugging this class.
     */
    private static final String TAG = "NativePlayerActivity";

    /**
     * Holder of the surface that displays the video.
     */
    private SurfaceHolder surfaceHolder;

    /**
     * Data object containing the information needed in order to play a video including information about the video,
     * the playback status and the audio track. This data is compatible with {@link CastMedia} objects.
     */
    private VideoInformation videoInformation;

    /**
     * Indicates that the switch between media players has finished and the player is ready to start decoding the video.
     */
    private boolean playerInitialized;

    /**
     * Media player which is used for playing the media. Depending on the current route this will either be a local or a
     * chromecast media player.
     */
    private CommonMediaPlayer mMediaPlayer;

    /**
     * Which player the current mMediaPlayer is, either MEDIA_PLAYER_LOCAL or MEDIA_PLAYER_CAST;
     * updatePlayerType sets it and the button callback reads it to decide which views to hide.
     */
    private int mPlayerType = MEDIA_PLAYER_LOCAL;

    /**
     * Handles callbacks from the {@link #mMediaPlayer}.
     */
    private MediaPlayerCallback mMediaPlayerCallback;

    /**
     * Controller for the player buttons.
     */
    private VideoPlayerButtonController mVideoPlayButtonController;

    /**
     * UI root view of the player. This needs to be saved to the activity in order to show the player UI with a later
     * timestamp. This happens when error popups are shown. If no rootview is available the layout wont be able to load
     * it.
     */
    private View mPlayerRootView;

    /**
     * Shows or hides the loading view. It is shown whenever a prepare, seek, buffering phase or
     * cast audio change starts, and is hidden by the matching player callback or an error.
     */
    private LoadingSpinner mLoadingSpinner;

    /**
     * Button callback used to initialize the {@link #mVideoPlayButtonController} once the media player is ready for
     * playback.
     */
    private ControlButtonCallback mControlButtonCallback;

    /**
     * Created in onCreate. Every asynchronous result in this class goes through its runWhenReady
     * and getCurrentActivity rather than through this instance, so the work lands on whatever
     * activity instance is current when it runs.
     */
    private TaskManagerFragment<VideoPlayerActivity> taskManager;

    /**
     * Set as soon as an error dialog is requested, so further errors are dropped until the policy
     * dialog returns; the general error dialog always finishes the activity instead.
     */
    private boolean errorShown;

    /**
     * True while the connection screen is open. It is kept across recreation through
     * onSaveInstanceState so a rebuilt activity does not open a second one, and onActivityResult
     * clears it.
     */
    private boolean startedConnectionError;

    /**
     * Broadcast Receiver which listens to connection changed events. This is used to check if the user has a Wi-Fi
     * connection while watching the video.
     */
    private BroadcastReceiver networkChangeReceiver;

    /**
     * True while {@link #networkChangeReceiver} is registered, between onResume and onPause.
     */
    private boolean networkChangeReceiverRegistered;

    /**
     * Root view for the background image which is shown when the app is casting to a chromecast device.
     */
    private View castBackgroundContainer;

    /**
     * Image view which displays a play button when the playback switches from chromecast to the local player.
     */
    private View imgPlayAfterCast;

    /**
     * Registered with the shared cast controller in onCreate and removed in onDestroy, so that
     * session changes reach only a live activity.
     */
    private CastSessionListener sessionListener;

    /**
     * Taken from the application object, so it outlives this activity; onCreate hands it this
     * activity as its context.
     */
    private CastController castController;

    /**
     * Created at the end of onCreate, which comes before the first onStart, so the finish check
     * always has a handler to post to.
     */
    private Handler mHandler;

    /**
     * Set in each onResume; getElapsedTime measures from here for the resume log line.
     */
    private long mStartTime;

    /**
     * Set whenever the activity finishes itself through a dialog result, the close button, video
     * completion or a cast session ending; once set, the periodic finish check stops posting
     * itself again.
     */
    private boolean mFinishing;

    /**
     * True between onStart and onStop (onDestroy also clears it); the periodic finish check keeps
     * going only while it is set.
     */
    private boolean mIsStarted;

    @Override
    protected boolean overrideDeviceTurningLock() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: VideoInformation must exist before initUiComponents hands it to
        // the button controller, and the views and controller must exist before updatePlayerType,
        // which changes their state and creates the player that onRestoreInstanceState then fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nativeplayer);
        pauseDownloads();
        initTaskManager();
        playerInitialized = false;
        errorShown = false;
        // Saved state wins over intent extras, so a recreated activity keeps the position and
        // language it had rather than the values it was first started with.
        if (savedInstanceState != null) {
            videoInformation = savedInstanceState.getParcelable(EXTRA_VIDEO_INFORMATION);
        } else {
            // A "media" bundle holds cast media info. It is converted to CastMedia and then copied
            // field by field into a new VideoInformation; otherwise the intent carries the
            // VideoInformation itself under "player_input".
            if (getIntent().hasExtra("media")) {
                MediaInfo mediainfo = Utils.bundleToMediaInfo(getIntent().getBundleExtra("media"));
                CastMedia media = ConversionUtils.convertMetadata(mediainfo, -1, -1);
                videoInformation = new VideoInformation();
                videoInformation.updateCastMediaMetadata(media.getAssetId(), media.getLanguage(), media.getImageUrl(), media
                        .getLicenseUrl(), media.getVideoUrlLocal(), media.getLicenseUrl(), media.getVideoUrlChromecast(),
                        media.getDescription(), media.getQuality(), media.getTitle(), media.getDuration(), media.getPosition(),
                        media.isMovie());
            } else {
                videoInformation = getIntent().getParcelableExtra("player_input");
            }
        }
        setupSurface();
        mLoadingSpinner = new LoadingSpinner(this);
        mPlayerRootView = findViewById(R.id.playerRootView);
        imgPlayAfterCast = findViewById(R.id.imgPlayAfterCast);
        castBackgroundContainer = findViewById(R.id.castBackgroundContainer);
        initUiComponents();
        castController = ((JallalioApplication) getApplication()).getCastController();
        // If a cast session is already connected when the activity opens, playback starts on the
        // cast player straight away instead of locally.
        int type = MEDIA_PLAYER_LOCAL;
        if (castController.isConnected()) {
            type = MEDIA_PLAYER_CAST;
        }
        updatePlayerType(type);
        sessionListener = new CastSessionListener(this);
        castController.addSessionListener(sessionListener);
        castController.setContext(this);
        // Restoring comes after updatePlayerType because the player it restores into is only
        // created there.
        if (savedInstanceState != null) {
            mMediaPlayer.onRestoreInstanceState(savedInstanceState);
            startedConnectionError = savedInstanceState.getBoolean(CONNECTION_ERROR_SHOWN, false);
        }
        ((TextView) findViewById(R.id.txtTitle)).setText(videoInformation.getTitle());
        doTracking();
        updateMetadata();
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        mHandler = new Handler();
    }

    /**
     * Every second, compares the time left in the video (duration minus position) with the value
     * from the previous tick, and finishes the activity once playback has stalled near the end.
     * Example: last tick left 1200 and this tick still leaves 1200, so 1200 < 1500 and 1200 <=
     * 1200, and finish() runs. If this tick leaves 200, it has moved on, so 200 is stored and the
     * check runs again.
     */
    private void postDelayedFinishActivityCheck() {
        mHandler.postDelayed(new Runnable() {

            // Starts at 0, so the first tick can never finish the activity; it stays 0 while the
            // duration reads 0.
            private int mLastRemainingTime = 0;

            @Override
            public void run() {
                int duration = mMediaPlayer.getDuration();
                int currentPosition = mMediaPlayer.getCurrentPosition();
                int remainingTime = duration - currentPosition;
                // Finishes only when the duration is known, the previous remaining time was
                // nonzero and below 1500, and the remaining time has not gone down since then.
                if (duration != 0 && mLastRemainingTime < 1500 && mLastRemainingTime <= remainingTime
                        && mLastRemainingTime != 0) {
                    finish();
                } else if (!mFinishing && mIsStarted) {
                    if (duration != 0) {
                        mLastRemainingTime = remainingTime;
                    }
                    mHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connection monitoring is only set up while the video is not fully cached, and onResume
        // registers the receiver under the same condition; onPause unregisters it if registered.
        if (!videoInformation.isCachingComplete()) {
            updateConnectionStatus();

            networkChangeReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    updateConnectionStatus();
                }
            };
        }
        mIsStarted = true;
        postDelayedFinishActivityCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the same caching condition as onStart, so the receiver registered here is the one
        // created there; the flag lets onPause unregister it only if this ran.
        if (!videoInformation.isCachingComplete()) {
            registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            networkChangeReceiverRegistered = true;
        }
        mStartTime = System.currentTimeMillis();
        // The player was released in onPause, so it has to be prepared again here; if the surface
        // is not valid yet, surfaceCreated does it later, and playerInitialized keeps the two
        // paths from both preparing.
        initializePlayerIfNecessary(surfaceHolder);
        getJallalioApplication().getCastController().onResume();
        Log.d(TAG, "Resuming activity: " + getElapsedTime());
    }

    @Override
    protected void onPause() {
        // Stores the play state and position into VideoInformation before releasing, so the next
        // prepare resumes in the same state.
        if (mMediaPlayer != null) {
            DebuggingUtils.d(this, "onPause: Releasing Mediaplayer");
            playerInitialized = false;
            videoInformation.setStartPlayback(mMediaPlayer.isPlaying());
            int currentPosition = mMediaPlayer.getCurrentPosition();
            // A position of 0 is not stored, so a player that never got going does not wipe out a
            // resume position saved earlier.
            if (currentPosition > 0) {
                videoInformation.setResumePlaybackPosition(currentPosition);
            }
            mMediaPlayer.release();
        }
        // The controller is initialized again in onReadyForPlay after the next prepare.
        mVideoPlayButtonController.uninitialize();
        if (networkChangeReceiverRegistered) {
            unregisterReceiver(networkChangeReceiver);
            networkChangeReceiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    protected void doTracking() {
    	boolean isTrailer = videoInformation.isTrailer();
        String nameOfAsset = videoInformation.getInTrackingName();
        // A missing tracking name is logged and replaced with an empty name, so the tracking call
        // still gets a non-null value.
        if(nameOfAsset==null) {
        	Log.w(LOG_TAG, "name of asset is null");
        	nameOfAsset = "";
        }
        int staffelNumber = videoInformation.getInStaffelNumber();
        int episodeNumber = videoInformation.getInEpisodeNumber();
    	JallalioTrackingController trackingComponent = getJallalioApplication().getTrackingComponent();
    	trackingComponent.trackPlayerAssetAnsehenApp(isTrailer, nameOfAsset, staffelNumber, episodeNumber);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsStarted = false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        mIsStarted = false;
        if (mMediaPlayer != null) {
            // Unlike onPause, which calls release, destruction calls releaseComplete on the
            // player.
            mMediaPlayer.releaseComplete();
        }
        super.onDestroy();
        castController.removeSessionListener(sessionListener);
        // Pairs with pauseDownloads in onCreate, but paused downloads are restarted only when the
        // device is on Wi-Fi, so on mobile data they stay paused. A failure is logged and does not
        // stop destruction.
        try {
            DownloadControllerInterface downloadController = getJallalioApplication().getDrmPlayerComponent()
                    .getDownloadController();
            if ((downloadController != null) && getJallalioApplication().isOnWifi()) {
                downloadController.startPausedDownloads();
            }
        } catch (DownloadException e) {
            DebuggingUtils.e(this, "An error occured while starting paused downloads again. "
                    + e.getMessage(), e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The general error dialog ends playback whatever its result. The policy and
            // connection dialogs clear their guard flag and finish only on RESULT_CANCELED, so
            // confirming them lets playback carry on and allows a later error to show again.
            case REQUEST_ERROR_DIALOG:
                mFinishing = true;
                finish();
                break;
            case REQUEST_ERROR_POLICY:
                errorShown = false;
                if (resultCode == Activity.RESULT_CANCELED) {
                    mFinishing = true;
                    finish();
                }
                break;
            case REQUEST_ERROR_WIFI:
                startedConnectionError = false;
                if (resultCode == Activity.RESULT_CANCELED) {
                    mFinishing = true;
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle saveState) {
        super.onSaveInstanceState(saveState);
        // Lets the current player write its own state, which onCreate hands back through
        // onRestoreInstanceState after the player is built again.
        if (mMediaPlayer != null) {
            mMediaPlayer.onSaveInstanceState(saveState);
        }
        saveState.putBoolean(CONNECTION_ERROR_SHOWN, startedConnectionError);
        if (videoInformation != null) {
            saveState.putParcelable(EXTRA_VIDEO_INFORMATION, videoInformation);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mMediaPlayer != null) {
            mMediaPlayer.onConfigurationChanged(newConfig);
        }
    }

    private void initTaskManager() {
        // A fresh fragment is added on each onCreate under the default tag.
        taskManager = new TaskManagerFragment<>();
        getSupportFragmentManager().beginTransaction().add(taskManager, TaskManagerFragment.DEFAULT_TAG).commit();
    }

    private void pauseDownloads() {
        try {
            DownloadControllerInterface downloadController = getJallalioApplication().getDrmPlayerComponent()
                    .getDownloadController();
            if (downloadController != null) {
                downloadController.pauseDownloads();
            }
        } catch (DownloadException e) {
            DebuggingUtils.e(this,
                    "An error occurred while pausing active downloads. " + e.getMessage(), e);
        }
    }

    /**
     * setSecure exists only from API level 17, hence the version check and the TargetApi
     * annotation.
     */
    @TargetApi(17)
    private void setupSurface() {
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.sfVideo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Keep the video content out of screenshots and non-secure displays
            surfaceView.setSecure(true);
        }
        surfaceHolder = surfaceView.getHolder();
        // The activity receives the surface callbacks; surfaceCreated is one of the two places
        // that prepare the player.
        surfaceHolder.addCallback(this);
    }

    private long getElapsedTime() {
        return System.currentTimeMillis() - mStartTime;
    }

    private void initUiComponents() {
        JallalioApplication jallalioApplication = (JallalioApplication) getApplication();
        mVideoPlayButtonController = new VideoPlayerButtonController(jallalioApplication);
        mVideoPlayButtonController.setVideoInformation(videoInformation);
    }

    /**
     * Finds the loading view once and changes its visibility through runOnUiThread, so player
     * callbacks can call showSpinner from any thread.
     */
    class LoadingSpinner {

        private View loadingSpinner;

        public LoadingSpinner(VideoPlayerActivity activity) {
            loadingSpinner = activity.findViewById(R.id.loading);
            loadingSpinner.setOnClickListener(new SpinnerOnClickListener());
        }

        public void showSpinner(final boolean visible) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    loadingSpinner.setVisibility(visible ? View.VISIBLE : View.GONE);
                }

            });
        }
    }

    /**
     * Uses the general error request code, so closing this dialog always finishes the activity in
     * onActivityResult.
     */
    private void showErrorDialogAndFinish(String errorMessage) {
        showErrorDialogAndFinish(REQUEST_ERROR_DIALOG, errorMessage, 1);
    }

    /**
     * An asset id of -1 means there is nothing to look up, so the image URL already in
     * VideoInformation is used directly; any other id fetches fresh asset data from the web
     * service.
     */
    private void updateMetadata() {
        if (videoInformation.getAssetId() != -1) {
            loadAssetInformation(videoInformation.getAssetId());
        } else {
            ImageUtils.setBackgroundImage(getApplication(), videoInformation.getImageUrl(),
                    castBackgroundContainer);
            mVideoPlayButtonController.onCastChanged(videoInformation, null);
        }
    }

    private void loadAssetInformation(int assetId) {
        // Without a data connection nothing is requested, so neither the background image nor
        // onCastChanged is set through this path.
        if (((JallalioApplication) getApplication()).hasDataConnection()) {
            ((JallalioApplication) getApplication()).getWebservices().getAsset(assetId,
                    new JallalioCallbackWrapper<VideoAsset>(this) {

                        @Override
                        protected void handleFailure(RetrofitError retrofitError) {
                            DebuggingUtils.e(this, retrofitError.getMessage());
                            taskManager.runWhenReady(new Runnable() {

                                @Override
                                public void run() {
                                    VideoPlayerActivity activity = (VideoPlayerActivity) taskManager
                                            .getCurrentActivity();
                                    activity.mVideoPlayButtonController
                                            .updateUserMessage(VideoPlayerActivity.this.getString(R.string.playback_error_load_metadata));
                                    ImageUtils.setBackgroundImage(VideoPlayerActivity.this.getApplication(), videoInformation.getImageUrl(),
                                            activity.castBackgroundContainer);
                                    activity.mVideoPlayButtonController.onCastChanged(videoInformation, null);
                                }
                            });
                        }

                        @Override
                        protected void handleSuccess(VideoAsset result, Response response) {
                            taskManager.runWhenReady(new Runnable() {

                                @Override
                                public void run() {
                                    VideoPlayerActivity currentActivity = (VideoPlayerActivity) taskManager
                                            .getCurrentActivity();
                                    // Runs on the activity instance current when the task manager
                                    // is ready, which can differ from the one that made the
                                    // request.
                                    currentActivity.loadedAssetInformation(result);
                                }
                            });
                        }
                    });
        }
    }

    private void loadedAssetInformation(VideoAsset video) {
        // The asset title is stored as the description, and its background cover URL replaces the
        // image URL, so later cast loads and saved state carry the fetched values.
        videoInformation.setDescription(video.getTitle());
        String imageUrl = video.getBackgroundCoverUrl(getApplicationContext());
        videoInformation.setImageUrl(imageUrl);
        ImageUtils.setBackgroundImage(getApplication(), imageUrl, castBackgroundContainer);
        mVideoPlayButtonController.onCastChanged(videoInformation, video);
    }

    /**
     * Builds a new player of the given type and resets playerInitialized, so the next
     * initializePlayerIfNecessary prepares it; the caller releases the old player first. A new
     * callback object is attached to every player created here.
     */
    private void updatePlayerType(int type) {
        playerInitialized = false;
        mPlayerType = type;
        // On a cast device the background image stays visible in place of the video, and the play
        // image is hidden.
        if (type == MEDIA_PLAYER_CAST) {
            mVideoPlayButtonController.setPlayerMode(MEDIA_PLAYER_CAST);
            mMediaPlayer = new CastMediaPlayer(this, videoInformation);
            castBackgroundContainer.setVisibility(View.VISIBLE);
            imgPlayAfterCast.setVisibility(View.GONE);
        } else {
            mVideoPlayButtonController.setPlayerMode(MEDIA_PLAYER_LOCAL);
            mMediaPlayer = new LocalMediaPlayer(getJallalioApplication(), taskManager, videoInformation);
            // A local player that will not start on its own shows the background, with the play
            // image hidden; one that will start hides the background so the video surface shows.
            if (!videoInformation.isStartPlayback()) {
                imgPlayAfterCast.setVisibility(View.GONE);
                castBackgroundContainer.setVisibility(View.VISIBLE);
            } else {
                castBackgroundContainer.setVisibility(View.GONE);
            }
        }
        mMediaPlayerCallback = new MediaPlayerCallbackImpl();
        mMediaPlayer.setMediaPlayerCallback(mMediaPlayerCallback);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        DebuggingUtils.d(this, "surfaceChanged called");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        DebuggingUtils.d(this, "surfaceCreated called");
        initializePlayerIfNecessary(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        DebuggingUtils.d(this, "surfaceDestroyed called");
    }

    private void initializePlayerIfNecessary(SurfaceHolder holder) {
        // Prepares only when a player exists, it has not been prepared since the last release or
        // switch, and the surface can be drawn on. The spinner shown here is hidden by
        // onReadyForPlay or onError.
        if (mMediaPlayer != null && !playerInitialized && holder.getSurface() != null
                && holder.getSurface().isValid()) {
            mLoadingSpinner.showSpinner(true);
            mMediaPlayer.prepareVideoAndPlayer(holder, videoInformation.getResumePlaybackPosition(),
                    videoInformation.isShouldLoadMedia(), videoInformation.isStartPlayback());
            // The load request is used up by this single prepare, so later prepares, such as after
            // onPause, do not reload media unless switchMediaPlayer sets the flag again.
            videoInformation.setShouldLoadMedia(false);
            playerInitialized = true;
        }
    }

    /**
     * Opens the connection screen for REQUEST_ERROR_WIFI with the error text and two flags. The
     * guard flag is set only when the runnable runs, and onActivityResult clears it.
     */
    private void connectionLost(final boolean observeWiFiState, final String errorMessage, final boolean isWifiError) {
        DebuggingUtils.e(VideoPlayerActivity.class.getSimpleName(), errorMessage);
        taskManager.runWhenReady(new Runnable() {

            @Override
            public void run() {
                VideoPlayerActivity currentActivity = (VideoPlayerActivity) taskManager.getCurrentActivity();
                Intent intent = new Intent(currentActivity, NoWifiActivity.class);
                intent.putExtra("observe_wifi", observeWiFiState);
                intent.putExtra("error_msg", errorMessage);
                intent.putExtra("is wifi error", isWifiError);
                currentActivity.startActivityForResult(intent, REQUEST_ERROR_WIFI);
                startedConnectionError = true;
            }
        });
    }

    /**
     * Trailers need any data connection, while other videos need Wi-Fi. Example: a non-trailer on
     * mobile data with no cast session and no screen already open gives lost_wifi and isWifiError
     * true; a trailer with no data at all gives lost_connection and isWifiError false.
     */
    private void updateConnectionStatus() {
        boolean hasConnection;
        if (videoInformation.isTrailer()) {
            hasConnection = ((JallalioApplication) getApplication()).hasDataConnection();
        } else {
            hasConnection = ((JallalioApplication) getApplication()).isOnWifi();
        }
        // No connection screen is shown while a cast session is connected, or while one is already
        // open.
        if (!hasConnection && !castController.isConnected() && !startedConnectionError) {
            boolean isWifiError = videoInformation.isTrailer() ? false : true;
            String errorMessage = getString(R.string.lost_wifi);
            if (videoInformation.isTrailer()) {
                errorMessage = getString(R.string.lost_connection);
            }
            connectionLost(true, errorMessage, isWifiError);
        }
    }

    private void showErrorDialogAndFinish(final int requestCode, final String errorMessage,
            final int dialogType) {
        // errorShown is set right away, outside the runnable, so several errors arriving before
        // the task manager is ready still open only one dialog.
        if (!errorShown) {
            taskManager.runWhenReady(new Runnable() {

                @Override
                public void run() {
                    VideoPlayerActivity currentActivity = (VideoPlayerActivity) taskManager.getCurrentActivity();
                    Intent intent = IntentUtil.createGeneralNotificationIntent(currentActivity, errorMessage,
                            dialogType);
                    currentActivity.startActivityForResult(intent, requestCode);
                }
            });
            errorShown = true;
        }
    }

    private class CastSessionListener implements SessionListener {

        private final VideoPlayerActivity mActivity;

        private CastSessionListener(VideoPlayerActivity activity) {
            mActivity = activity;
        }

        @Override
        public void sessionStarted(boolean wasLaunched) {
            // Only a local player is swapped for a cast player. The switch forces playback to
            // start, so the video keeps playing on the cast device.
            if (mMediaPlayer != null && !(mMediaPlayer instanceof CastMediaPlayer)) {
                videoInformation.setStartPlayback(true);
                switchMediaPlayer(MEDIA_PLAYER_CAST, wasLaunched);
            }
        }

        @Override
        public void sessionEnded() {
            // When a cast session ends, playback moves back to a local player that starts playing,
            // provided this app owned the media and either a play status still exists or the
            // controller is disconnected. Otherwise the activity finishes.
            if (mMediaPlayer != null && mMediaPlayer instanceof CastMediaPlayer) {
                boolean isMediaOwner = castController.isMediaOwner();
                if (isMediaOwner
                        && (castController.getMediaPlayStatus() != null || !castController.isConnected())) {
                    videoInformation.setStartPlayback(true);
                    switchMediaPlayer(MEDIA_PLAYER_LOCAL, true);
                } else {
                    mFinishing = true;
                    finish();
                }
            }
        }

        @Override
        public void sessionError(int errorCode) {
            // Shows the error code in the player UI and as a toast, then finishes the activity.
            mVideoPlayButtonController.updateUserMessage("Chromecast Session Error: " + errorCode);
            Toast.makeText(getApplicationContext(),
                    "Chromecast Session Error: " + errorCode,
                    Toast.LENGTH_SHORT).show();
            mActivity.finish();
        }

    }

    private void switchMediaPlayer(int type, boolean wasLaunched) {
        // A newly launched session, or any return to the local player, carries the old player's
        // position over and asks the new player to load media. Joining an existing cast session
        // without a launch prepares the cast player without requesting a media load. A
        // non-launched switch to the local player does nothing; sessionEnded always passes true.
        if (wasLaunched) {
            videoInformation.setResumePlaybackPosition(mMediaPlayer.getCurrentPosition());
            mMediaPlayer.release();
            updatePlayerType(type);
            videoInformation.setShouldLoadMedia(true);
            initializePlayerIfNecessary(surfaceHolder);
        } else if (type == MEDIA_PLAYER_CAST) {
            mMediaPlayer.release();
            updatePlayerType(MEDIA_PLAYER_CAST);
            videoInformation.setShouldLoadMedia(false);
            initializePlayerIfNecessary(surfaceHolder);
        }
    }

    private class ControlButtonCallback implements VideoPlayerButtonController.ButtonCallback {

        @Override
        public void onPlayClicked() {
            DebuggingUtils.i(this, "Play listener entered");
            // Starting playback hides the play image, and on the local player also hides the
            // background so the video surface becomes visible.
            imgPlayAfterCast.setVisibility(View.GONE);
            if (mPlayerType == MEDIA_PLAYER_LOCAL) {
                castBackgroundContainer.setVisibility(View.GONE);
            }
            mMediaPlayer.play();
        }

        @Override
        public void onPauseClicked() {
            DebuggingUtils.i(this, "Pause listener entered");
            mMediaPlayer.pause();
        }

        @Override
        public void onCloseClicked() {
            mFinishing = true;
            finish();
        }

        @Override
        public void onAudioTrackChanged(Language inLocaleLanguage) {
            // The spinner is shown only when a cast player really changes language;
            // onAudioTrackChangeComplete hides it again.
            if (mPlayerType == MEDIA_PLAYER_CAST
                    && !inLocaleLanguage.equals(videoInformation.getLanguage())) {
                mLoadingSpinner.showSpinner(true);
            }
            // The language is stored before the player switches track, so saved state and later
            // prepares use the new choice.
            videoInformation.setLanguage(inLocaleLanguage);
            mMediaPlayer.setAudioTrack(inLocaleLanguage);
        }

        @Override
        public List<Language> getAudioTracks() {
            return mMediaPlayer.getAudioTracks();
        }

        @Override
        public Language getDefaultAudioTrack() {
            return mMediaPlayer.getDefaultAudioTrackIndex();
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
        public void onVolumeChanged(int pValue) {
            mMediaPlayer.setVolume(pValue);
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
        public void onMuted(boolean pValue) {
            mMediaPlayer.setMuted(pValue);
        }

        @Override
        public boolean onSeekTo(int pProgress) {
            // Shown until the player reports onSeekComplete (or an error).
            mLoadingSpinner.showSpinner(true);
            return mMediaPlayer.seekTo(pProgress);
        }

        @Override
        public int getCurrentPosition() {
            return mMediaPlayer.getCurrentPosition();
        }

        /**
         * The seek range ends at the player's duration.
         */
        @Override
        public int getMaxPosition() {
            return mMediaPlayer.getDuration();
        }

        @Override
        public void onShowUi() {
            // do nothing
        }

        @Override
        public void onHideUi() {
            // do nothing
        }

    };

    private class MediaPlayerCallbackImpl implements MediaPlayerCallback {

        /**
         * Runs after every prepare. It builds a new button callback and initializes the controller
         * against the root view, which pairs with the uninitialize in onPause. The flag decides
         * whether the controls show a playing or a paused state.
         */
        @Override
        public void onReadyForPlay(boolean pAutomatically) {
            mControlButtonCallback = new ControlButtonCallback();
            mVideoPlayButtonController.initialize(mPlayerRootView, mControlButtonCallback);
            if (pAutomatically) {
                mVideoPlayButtonController.onStartPlayback();
            } else {
                mVideoPlayButtonController.onPausePlayback();
            }
            mLoadingSpinner.showSpinner(false);
        }

        @Override
        public void onVideoCompleted() {
            mVideoPlayButtonController.onVideoCompleted();
            // The video reaching its end closes the player.
            mFinishing = true;
            finish();
        }

        @Override
        public void onError(int pErrorCode, String pMessage) {
            mLoadingSpinner.showSpinner(false);
            mVideoPlayButtonController.updateUserMessage(pMessage);
            // Code 1 opens the connection screen without Wi-Fi observation; code 2 opens the
            // policy dialog, whose confirmation lets playback carry on; any other code opens the
            // general dialog, which always ends the activity.
            switch (pErrorCode) {
                case 1:
                    connectionLost(false, pMessage,
                            videoInformation.isTrailer() ? false : true);
                    break;
                case 2:
                    showErrorDialogAndFinish(REQUEST_ERROR_POLICY, pMessage, 0);
                    break;
                default:
                    showErrorDialogAndFinish(pMessage);
            }
        }

        @Override
        public void onInfo(String pMessage) {
            mVideoPlayButtonController.updateUserMessage(pMessage);
        }

        @Override
        public void onSeekComplete(int pSeekPosition) {
            mLoadingSpinner.showSpinner(false);
            mVideoPlayButtonController.onSeekComplete();
        }

        @Override
        public void onVideoChanged(VideoInformation pVideoInformation) {
            // The player can change the video, so the shared VideoInformation is replaced and its
            // metadata and background are loaded again.
            videoInformation = pVideoInformation;
            updateMetadata();
        }

        @Override
        public void onVolumeChanged(int pProgress, boolean pChangedByUser) {
            mVideoPlayButtonController.onVolumeChanged(pChangedByUser);
        }

        @Override
        public void onPlayerStateChanged(boolean pIsPlaying) {
            mVideoPlayButtonController.onPlayerStateChanged(pIsPlaying);
        }

        @Override
        public void onBufferingStart() {
            mLoadingSpinner.showSpinner(true);
        }

        @Override
        public void onBufferingEnd() {
            mLoadingSpinner.showSpinner(false);
        }

        @Override
        public void onAudioTrackChangeComplete() {
            mLoadingSpinner.showSpinner(false);
        }

        @Override
        public void onAudioTrackChanged(Language selectedAudioTrack, List<Language> languages) {
            // Keeps the stored language in step with the track the player actually picked, so it
            // survives saving and a player switch.
            videoInformation.setLanguage(selectedAudioTrack);
            mVideoPlayButtonController.onAudioTrackChanged(selectedAudioTrack, languages);
        }

    }

}
