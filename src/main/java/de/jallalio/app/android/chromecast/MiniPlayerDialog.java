/*
 * Replaces the media-route controller's control area with a cast mini player that shows title,
 * cover, progress and play, pause, rewind and stop buttons for what the connected receiver plays.
 * Attaching to the window runs initialize, which reads the current CastMedia from the
 * CastController, wires the views and registers a play callback and a session listener. Detaching
 * stores a resume position and removes those registrations. Receiver updates arrive through
 * MiniMediaPlayCallback.onInfo and a timer that polls position and duration, and both feed the
 * view update methods. When the session ends or the user disconnects, playback may move to a local
 * video player activity at most once per attachment.
 */
package de.jallalio.app.android.chromecast;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.MediaRouteControllerDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.MxdLayoutConfiguration;
import de.jallalio.app.android.R;
import de.jallalio.app.android.crash.CrashManager;
import de.jallalio.app.android.resume.PlayerEvent;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.video.NexPlayerActivity;
import de.jallalio.app.android.video.VideoPlayerActivity;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MiniPlayerDialog extends MediaRouteControllerDialog {

    public static final String TAG = "MiniPlayerDialog";
    /**
     * PERIOD and DELAY are the seek bar polling interval and the first delay in milliseconds,
     * passed to Timer.scheduleAtFixedRate.
     */
    public static final int PERIOD = 1000;
    public static final int DELAY = 100;
    /**
     * Passed to seekBy on rewind; the negative value moves playback ten seconds back.
     */
    private static final double SEEK_REWIND_MILLISECONDS = -1.0E4D;
    /**
     * Created on the thread that builds the dialog, so timer ticks posted through it run there and
     * may touch views.
     */
    private final Handler mHandler = new Handler();
    private ResumeController mResumeController;
    private ImageView btnPlayPause;
    private View spinnerLoading;
    private SeekBar sbVideoProgress;
    private TextView txtDuration;
    private Timer mSeekbarTimer;
    private View rootView;
    private CastController castController;
    private MediaPlayCallback mediaPlayCallback;
    private SessionListener sessionListener;
    private MediaManager mediaManager;
    private CastMedia castMedia;
    private String videoUrlChromecast;
    /**
     * Set from player state 1, and also flipped at once by the play/pause button so the icon
     * responds before the receiver reports.
     */
    private boolean isPlaying;
    private boolean isOwnerVideoPlayer;
    /**
     * True from a seek or rewind request until onInfo reports a state that is neither buffering
     * nor idle, or the asset changes; while it is true the loading spinner is shown.
     */
    private boolean seeking = false;
    private VideoAsset videoAsset;
    /**
     * Last state handed to playerStateChanged; updateUi only reacts when the receiver's state
     * differs from it.
     */
    private int currentPlayerState;
    /**
     * Guards startVideoPlayerIfNecessary so a disconnect click and the sessionEnded that follows
     * launch the local player only once.
     */
    private boolean sessionEndHandled;

    public MiniPlayerDialog(Context context) {
        super(context);
        JallalioApplication application = JallalioApplication.getApp();
        mResumeController = application.getResumeController();
    }

    @Override
    public void onAttachedToWindow() {
        // initialize reads rootView, so it depends on onCreateMediaControlView having inflated it
        // before attachment.
        super.onAttachedToWindow();
        initialize();
    }

    @Override
    public View onCreateMediaControlView(Bundle savedInstanceState) {
        this.rootView = getLayoutInflater().inflate(R.layout.cast_miniplayer, null);
        return this.rootView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs before teardown because getCurrentPosition needs castController, which teardown
        // clears.
        setResumePosition(ResumeEvent.PlayerExit);
        this.teardown();
    }

    /**
     * Stores the receiver position in whole seconds with the resume controller. For example, a
     * position of 754321 ms and a duration of 5400000 ms give 754 and 5400.0. Nothing is stored
     * when the position is 0, when there is no media or asset id, or when the media has no license
     * URL, which is treated as a trailer.
     */
    private void setResumePosition(PlayerEvent resumeEvent) {
        int currentPosition = getCurrentPosition();
        int assetId = 0;
        double durationSeconds = 0;
        boolean isMovie = false;
        boolean isTrailer = false;

        if (castMedia != null) {
            assetId = castMedia.getAssetId();
            durationSeconds = castMedia.getDuration() / 1000.;
            isMovie = castMedia.isMovie();
            isTrailer = castMedia.getLicenseUrl() == null;
        }

        if (currentPosition != 0 && assetId != 0 && !isTrailer) {
            mResumeController.updateResumePosition(assetId, currentPosition, durationSeconds, isMovie, resumeEvent);
        }
    }

    private void doTracking(JallalioApplication application) {
        JallalioTrackingController trackingController = application.getTrackingComponent();
        trackingController.trackChromeCastGeraeteSteuerungApp();
    }

    /**
     * Starts the local watch intent at the cast position. A known VideoAsset selects the
     * asset-based intent; otherwise the intent is built from the cast media's own fields.
     */
    private void executeVideoPlayerIntent(VideoAsset videoAsset, CastMedia castMedia, int quality, Language inLocaleLanguage, boolean isTrailer) {
        JallalioApplication application = (JallalioApplication) getOwnerActivity().getApplication();

        if (videoAsset != null) {
            getOwnerActivity().startActivity(IntentUtil.createWatchMovieIntent(application, videoAsset, castMedia.getVideoUrlLocal(), castMedia.getVideoUrlChromecast(), castMedia.getLicenseUrl(), quality, inLocaleLanguage, isTrailer, false, false, (int) castMedia.getPosition(), false));
        } else {
            getOwnerActivity().startActivity(IntentUtil.createWatchMovieInGermanIntent(application, castMedia.getAssetId(), castMedia.getTitle(), castMedia.getVideoUrlLocal(), castMedia.getVideoUrlChromecast(), castMedia.getLicenseUrl(), quality, isTrailer, castMedia.getTitle(), -1, -1, false, false, (int) castMedia.getPosition(), false, castMedia.getVideoFormat(), castMedia.getDrmFormat()));
        }
    }

    private void initButtons() {
        View btnRewind = this.rootView.findViewById(R.id.btnRewind);
        this.btnPlayPause = (ImageView) this.rootView.findViewById(R.id.btnPlay);
        View btnStop = this.rootView.findViewById(R.id.btnStop);

        this.btnPlayPause.setOnClickListener(new PlayPauseClickedListener());
        btnStop.setOnClickListener(new StopClickedListener());
        btnRewind.setOnClickListener(new RewindClickedListener());
        // Also reroutes the route dialog's own disconnect button.
        this.manipulateDisconnectButton();
    }

    private void initDialog() {
        // The player area is hidden when nothing is loaded or the receiver is idle; onInfo runs
        // this again on each update.
        if (this.castMedia == null || CastMedia.isIdle(this.castMedia.getPlayerState())) {
            this.rootView.setVisibility(View.GONE);
        } else {
            this.rootView.setVisibility(View.VISIBLE);
        }
    }

    private void initLoadingSpinner() {
        this.spinnerLoading = this.rootView.findViewById(R.id.loading);
        this.spinnerLoading.setOnClickListener(new SpinnerOnClickListener());
        this.spinnerLoading.setVisibility(View.GONE);
    }

    private void initSeekbar() {
        this.sbVideoProgress = (SeekBar) this.rootView.findViewById(R.id.sbVideoProgress);

        // lastProgress holds the user's last drag value, or -1 once the bar has been moved by
        // code. On release a seek is sent only for a positive value, so a release right after a
        // timer update, or a drag to 0, sends nothing.
        this.sbVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private int lastProgress;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing the poll keeps timer updates from moving the thumb under the finger.
                MiniPlayerDialog.this.stopTrickplayTimer();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                MiniPlayerDialog.this.restartTrickplayTimer();

                if (this.lastProgress > 0) {
                    try {
                        // The progress value uses the same units as the bar's max, which
                        // updateProgress sets from the duration.
                        MiniPlayerDialog.this.mediaManager.seekTo(this.lastProgress);
                        MiniPlayerDialog.this.spinnerLoading.setVisibility(View.VISIBLE);
                        MiniPlayerDialog.this.seeking = true;
                        setResumePosition(ResumeEvent.PlayerSeek);
                    } catch (CastException e) {
                        DebuggingUtils.e(MiniPlayerDialog.this, "An error occured while trying to seek to given position", e);
                        MiniPlayerDialog.this.showErrorMessage();
                    }
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    this.lastProgress = progress;
                } else {
                    this.lastProgress = -1;
                }
            }
        });
    }

    /**
     * Returns seconds, or 0 when there is no controller, no media or the query fails. The cast to
     * int happens before the integer division, so 12999 ms gives 12.
     */
    private int getCurrentPosition() {
        int currentPos = 0;
        if (castController != null && castController.getMediaPlayStatus() != null) {
            try {
                currentPos = (int) castController.getCurrentMediaPosition() / 1000;
            } catch (CastException e) {
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
        return currentPos;
    }

    private void initTitleTextView() {
        TextView txtTitle = (TextView) this.rootView.findViewById(R.id.txtTitle);
        txtTitle.setOnClickListener(new LoadPlayerOnClickListener());
        // Shows a placeholder with the device name until updateAssetInformation puts in the real
        // title.
        txtTitle.setText(this.getContext().getString(R.string.cast_nothing_casting, this.castController.getConnectedDeviceName()));
    }

    /**
     * rootView and castController must be ready before the init helpers run, and the timer starts
     * only after the media manager is set. Any exception skips the remaining steps and is only
     * logged.
     */
    private void initialize() {
        try {
            JallalioApplication application = (JallalioApplication) this.getOwnerActivity().getApplication();

            this.castController = application.getCastController();
            this.castMedia = this.castController.getMediaPlayStatus();
            this.txtDuration = (TextView) this.rootView.findViewById(R.id.txtDuration);
            this.seeking = false;
            this.sessionEndHandled = false;
            this.isOwnerVideoPlayer = this.getOwnerActivity() instanceof VideoPlayerActivity || this.getOwnerActivity() instanceof NexPlayerActivity;
            this.initDialog();
            this.initButtons();
            this.initLoadingSpinner();
            this.initSeekbar();
            this.initTitleTextView();
            this.mediaPlayCallback = new MiniMediaPlayCallback();
            this.castController.addMediaPlayCallback(this.mediaPlayCallback);
            this.sessionListener = new CastSessionListener();
            this.castController.addSessionListener(this.sessionListener);
            this.mediaManager = this.castController.getMediaManager();
            // Starting value that the first updateUi compares with the receiver's state; only a
            // different state triggers playerStateChanged and a button refresh.
            this.currentPlayerState = 8;
            // An empty string, not null, so the first updateAssetInformation sees a change either
            // way and fills in or clears title and cover.
            this.videoUrlChromecast = "";
            this.updateUi();
            this.restartTrickplayTimer();
            this.doTracking(application);
        } catch (Exception e) {
            DebuggingUtils.d("MiniPlayerDialog.initialize", e.toString());
        }
    }

    private void manipulateDisconnectButton() {
        // Finds the route dialog's disconnect button two levels above the control view. Its own
        // clicks are disabled, and its parent takes them instead.
        final View btnDisconnect = ((View) this.getMediaControlView().getParent().getParent()).findViewById(R.id.stop);
        View parentDisconnect = (View) btnDisconnect.getParent();
        btnDisconnect.setClickable(false);
        parentDisconnect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MiniPlayerDialog.this.castController.sendExplicitDisconnect();
                MiniPlayerDialog.this.startVideoPlayerIfNecessary(300, true);
                // performClick still runs the button's own handler, so the route disconnect
                // happens after the explicit disconnect and the delayed player start have been
                // queued.
                btnDisconnect.performClick();
            }
        });
    }

    /**
     * Every state except buffering updates the play/pause icon. State 1 counts as playing, and an
     * ended state closes the dialog.
     */
    private void playerStateChanged(int newPlayerState) {
        this.currentPlayerState = newPlayerState;

        // state 4: buffering, keep the current button
        boolean ignore = this.currentPlayerState == 4;
        this.isPlaying = this.currentPlayerState == 1;

        if (!ignore) {
            this.updateButtons();
        }

        if (CastMedia.hasEnded(this.currentPlayerState)) {
            this.dismiss();
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so each restart cancels the old one and creates
     * a new one.
     */
    private void restartTrickplayTimer() {
        this.stopTrickplayTimer();
        this.mSeekbarTimer = new Timer();
        this.mSeekbarTimer.scheduleAtFixedRate(new UpdateSeekbarTask(), DELAY, PERIOD);
    }

    private void seekingComplete() {
        this.spinnerLoading.setVisibility(View.GONE);
        this.seeking = false;
    }

    private void showErrorMessage() {
        Toast.makeText(this.getContext(), R.string.cast_failure, Toast.LENGTH_LONG).show();
    }

    /**
     * A null castMedia only shows an error. With a positive delay, the launch is posted on a new
     * Handler. The runnable reads the videoAsset and castMedia fields when it runs, while quality,
     * language and the trailer flag are fixed now. The language falls back to German.
     */
    private void startVideoPlayer(long startDelay) {
        boolean isTrailer = true;

        if (this.castMedia == null) {
            this.showErrorMessage();
        } else {
            final int quality = this.castMedia.getPlayerState() == 1 ? 1 : 0;
            isTrailer = this.castMedia.getLicenseUrl() == null;

            final Language language;
            if (this.castMedia.getLanguage() != null) {
                language = this.castMedia.getLanguage();
            } else {
                language = new Language(Locale.GERMAN);
            }

            if (startDelay <= 0) {
                this.executeVideoPlayerIntent(this.videoAsset, this.castMedia, quality, language, isTrailer);
            } else {
                Handler uiHandler = new Handler();
                final boolean isTrailerCopy = isTrailer;
                uiHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        MiniPlayerDialog.this.executeVideoPlayerIntent(videoAsset, castMedia, quality, language, isTrailerCopy);
                    }
                }, startDelay);
            }
        }
    }

    private void startVideoPlayerIfNecessary(long startDelay, boolean explicitDisconnect) {
        if (!this.sessionEndHandled) {
            this.sessionEndHandled = true;

            // Only the media owner hands playback back. It does not do so when the dialog sits
            // over a video player activity, and it needs known media or a controller that is
            // already disconnected.
            if (this.castController.isMediaOwner() && !this.isOwnerVideoPlayer && (this.castMedia != null || !this.castController.isConnected())) {
                this.startVideoPlayer(startDelay);
            }
        }
    }

    private void stopTrickplayTimer() {
        if (this.mSeekbarTimer != null) {
            this.mSeekbarTimer.cancel();
        }
    }

    /**
     * Clearing castController makes timer ticks that are already posted skip their work after
     * detachment.
     */
    private void teardown() {
        if (this.btnPlayPause != null) {
            this.btnPlayPause.setOnClickListener(null);
        }
        if (this.castController != null) {
            this.castController.removeMediaPlayCallback(this.mediaPlayCallback);
            this.castController.removeSessionListener(this.sessionListener);
        }
        this.castController = null;
        this.mediaManager = null;
        this.stopTrickplayTimer();
    }

    /**
     * Compares the receiver's stream URL with the last one seen. A null URL after a non-null one
     * clears asset, title and cover. A new non-null URL ends any seek and loads title and cover.
     * An unchanged URL does nothing, so the cover is not reloaded on every update.
     */
    private void updateAssetInformation() {
        String videoUrlChromecast = this.castMedia.getVideoUrlChromecast();

        if (videoUrlChromecast == null && this.videoUrlChromecast != null) {
            this.seekingComplete();
            this.videoUrlChromecast = null;
            this.videoAsset = null;
            this.updateCover(null);
            this.updateTitle(null);
        } else if (videoUrlChromecast != null && !videoUrlChromecast.equals(this.videoUrlChromecast)) {
            this.seekingComplete();
            this.seeking = false;
            this.videoUrlChromecast = videoUrlChromecast;
            this.updateTitle(this.castMedia.getTitle());
            this.updateCover(this.castMedia.getImageUrl());
        }
    }

    private void updateButtons() {
        if (this.isPlaying) {
            this.btnPlayPause.setImageResource(R.drawable.cast_pause);
        } else {
            this.btnPlayPause.setImageResource(R.drawable.cast_play);
        }
    }

    private void updateCover(String coverUrlFromChromecast) {
        ImageView imgCover = (ImageView) this.rootView.findViewById(R.id.imgCover);
        imgCover.setOnClickListener(new LoadPlayerOnClickListener());

        JallalioApplication jallalioApplication = (JallalioApplication) this.getContext().getApplicationContext();
        MxdLayoutConfiguration mxdLayoutConfiguration = jallalioApplication.getMxdLayoutConfiguration();
        int coverWidth = mxdLayoutConfiguration.getCoverWidth();
        int coverHeight = mxdLayoutConfiguration.getCoverHeight();

        if (this.videoAsset != null) {
            Glide.with(this.getContext()).load(this.videoAsset.getPosterUrl(coverWidth)).into(imgCover);
        } else if (coverUrlFromChromecast != null) {
            Glide.with(this.getContext()).load(coverUrlFromChromecast).into(imgCover);
        } else {
            imgCover.setImageBitmap(null);
        }
    }

    /**
     * Truncates both values to int. The bar's max becomes the duration, so progress and seeks
     * share its units.
     */
    private void updateProgress(double pos, double dur) {
        int position = (int) pos;
        int duration = (int) dur;
        this.sbVideoProgress.setMax(duration);
        this.sbVideoProgress.setProgress(position);
        this.txtDuration.setText(FormatUtils.convertToNiceTime(position) + " / " + FormatUtils.convertToNiceTime(duration));
    }

    private void updateTitle(String title) {
        if (title != null) {
            TextView txtTitle = (TextView) this.rootView.findViewById(R.id.txtTitle);
            txtTitle.setText(title);
        }
    }

    /**
     * Does nothing until the receiver has reported media.
     */
    private void updateUi() {
        if (this.castMedia != null) {
            this.updateProgress(this.castMedia.getPosition(), this.castMedia.getDuration());

            if (this.currentPlayerState != this.castMedia.getPlayerState()) {
                this.playerStateChanged(this.castMedia.getPlayerState());
            }

            this.updateAssetInformation();
        }
    }

    private class CastSessionListener extends SimpleSessionListener {

        @Override
        public void sessionEnded() {
            // Runs before dismiss, whose detachment leads to teardown clearing castController,
            // which the check reads.
            MiniPlayerDialog.this.startVideoPlayerIfNecessary(0, false);
            MiniPlayerDialog.this.dismiss();
        }

        @Override
        public void sessionError(int code) {
            // An error only closes the dialog; no local player is started.
            MiniPlayerDialog.this.dismiss();
        }
    }

    /**
     * Title and cover clicks open the local player at once and close the dialog.
     */
    private class LoadPlayerOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            MiniPlayerDialog.this.startVideoPlayer(0);
            MiniPlayerDialog.this.dismiss();
        }
    }

    private class MiniMediaPlayCallback implements MediaPlayCallback {

        @Override
        public void onError(int errorCode) {
            DebuggingUtils.e(this, "Error from Chromecast: " + errorCode);
            MiniPlayerDialog.this.showErrorMessage();
        }

        @Override
        public void onInfo(CastMedia castMedia) {
            MiniPlayerDialog.this.castMedia = castMedia;

            // Buffering (state 4) or idle means the seek has not settled yet, so the spinner
            // stays.
            if (MiniPlayerDialog.this.seeking && castMedia.getPlayerState() != 4 && !CastMedia.isIdle(castMedia.getPlayerState())) {
                MiniPlayerDialog.this.seekingComplete();
            }

            MiniPlayerDialog.this.initDialog();
            MiniPlayerDialog.this.updateUi();
        }
    }

    private class PlayPauseClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                if (MiniPlayerDialog.this.isPlaying) {
                    MiniPlayerDialog.this.mediaManager.pause();
                    setResumePosition(ResumeEvent.PlayerStop);
                    CrashManager.getInstance().recordAction("chromecast_miniplayer_pause");
                } else {
                    MiniPlayerDialog.this.mediaManager.play();
                    MiniPlayerDialog.this.restartTrickplayTimer();
                    CrashManager.getInstance().recordAction("chromecast_miniplayer_play");
                }
            } catch (CastException e) {
                DebuggingUtils.e(this, "An error occurred while trying to play/pause the chromecast playback", e);
                MiniPlayerDialog.this.showErrorMessage();
            }

            // Flipped after the try block in every case; later receiver reports set the flag again
            // through playerStateChanged.
            MiniPlayerDialog.this.isPlaying = !MiniPlayerDialog.this.isPlaying;
            MiniPlayerDialog.this.updateButtons();
        }
    }

    private class RewindClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                // Set before the call so the spinner shows at once; onInfo clears it when the
                // receiver settles.
                MiniPlayerDialog.this.seeking = true;
                MiniPlayerDialog.this.spinnerLoading.setVisibility(View.VISIBLE);
                MiniPlayerDialog.this.mediaManager.seekBy(MiniPlayerDialog.SEEK_REWIND_MILLISECONDS);
                CrashManager.getInstance().recordAction("chromecast_miniplayer_rewind");
            } catch (CastException e) {
                DebuggingUtils.e(this, "An error occurred while trying to seek chromecast playback by 10 seconds.", e);
                MiniPlayerDialog.this.showErrorMessage();
            }
        }
    }

    private class StopClickedListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                MiniPlayerDialog.this.mediaManager.stop();
                // Shows the play icon right after a successful stop, without waiting for a state
                // report.
                MiniPlayerDialog.this.isPlaying = false;
                MiniPlayerDialog.this.updateButtons();
                CrashManager.getInstance().recordAction("chromecast_miniplayer_stop");
            } catch (CastException e) {
                DebuggingUtils.e(this, "An error occurred while trying to stop chromecast playback.", e);
                MiniPlayerDialog.this.showErrorMessage();
            }
        }
    }

    /**
     * Each tick runs on the Timer's background thread and posts its work to mHandler. The tick
     * skips the update when the controller is gone or disconnected, or the duration is not
     * positive, so it never sets the bar's max to 0.
     */
    private class UpdateSeekbarTask extends TimerTask {

        @Override
        public void run() {
            MiniPlayerDialog.this.mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (MiniPlayerDialog.this.castController != null && MiniPlayerDialog.this.castController.isConnected()) {
                        double duration = 0;
                        try {
                            duration = MiniPlayerDialog.this.castController.getMediaDuration();
                        } catch (CastException e) {
                            DebuggingUtils.e(MiniPlayerDialog.this, e.getMessage(), e);
                        }

                        if (duration > 0) {
                            try {
                                int currentPos = (int) MiniPlayerDialog.this.castController.getCurrentMediaPosition();
                                MiniPlayerDialog.this.updateProgress(currentPos, (int) duration);
                                CrashManager.getInstance().recordAction("chromecast_miniplayer_seek");
                            } catch (CastException e) {
                                DebuggingUtils.e(MiniPlayerDialog.this, e.getMessage(), e);
                            }
                        }
                    }
                }
            });
        }
    }
}
