package de.jallalio.app.android.chromecast;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.video.CommonMediaPlayer;
import de.jallalio.app.android.video.MediaPlayerCallback;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/**
 * A media player that uses Chromecast for playback.
 */
public class CastMediaPlayer implements CommonMediaPlayer {

    /**
     * Error-code from the Chromecast-SDK that is not passed on to the player callback.
     */
    public static final int INVALID_ERROR_CODE = -3;

    /**
     * The minimum difference in volume. Volume-changes smaller than this will be ignored.
     */
    public static final double MIN_VOLUME = 0.0001;

    /**
     * The step-size between two discrete values of volume.
     */
    private static final double VOLUME_DELTA = 0.1;

    /**
     * The number of discrete steps in which the range of volume (0.0 to 1.0) will be divided.
     */
    private static final int VOLUME_FACTOR = 10;

    /**
     * The maximum value of underlying volume, as reported by chromecast.
     */
    private static final double VOLUME_MAXIMUM = 1.0; //1 is 100%

    /**
     * Constant for saving the {@link #seeking} state.
     */
    private static final String SAVE_SEEKING            = CastMediaPlayer.class.getName() + ".seeking";

    /**
     * Constant for saving the {@link #languageSwitching} state.
     */
    private static final String SAVE_LANGUAGE_CHANGING  = CastMediaPlayer.class.getName() + ".language_changing";

    /**
     * The UI Activity to execute callbacks and handle operations.
     */
    private final Activity activity;

    /**
     * The handler that wraps the UI Thread.
     */
    private final Handler uiHandler;

    /**
     * The cached state of currently selected audio-track.
     */
    private Language currentLanguage;

    /**
     * Invoked when an error occurs, or when player-attributes should change.
     */
    private MediaPlayerCallback playerCallback;

    /**
     * Holds the entire set of audio-tracks that are available.
     */
    private ArrayList<Language> allLanguages;

    /**
     * Holds the video-information that was initially passed to the constructor.
     */
    private final VideoInformation inputData;

    /**
     * Caches some attributes after they have changed.
     */
    private VideoInformation mVideoInformation;

    /**
     * A reference to the resume-controller to write information about position of playback.
     */
    private ResumeController mResumeController;

    /**
     * The CastController to pass actions to the chromecast.
     */
    private final CastController castController;

    /**
     * The TrackingController to write statistics about casting.
     */
    private final JallalioTrackingController trackingController;

    /**
     * The callback that will receive all the state-changes from chromecast.
     */
    private final MediaPlayCallback mediaPlayCallback;

    /**
     * API for direct control of media playback on chromecast.
     */
    private final MediaManager mediaManager;

    /**
     * The cached position. Falls back to the position of {@link #mVideoInformation} in
     * {@link #getCurrentPosition()} when the chromecast cannot report one.
     */
    private int currentPosition;

    /**
     * Cached duration.
     */
    private int duration;

    /**
     * Cached volume. Note that this volume is the underlying one, not the discrete one.
     */
    private double currentVolume;

    /**
     * State flag of {@link #seekTo(int)}.
     */
    private boolean seeking;

    /**
     * State flag of {@link #setAudioTrack(Language)}.
     */
    private boolean languageSwitching;

    /**
     * Flag indicating that loading of the media on chromecast is currently performed.
     */
    private boolean loadingMediaInProgress;

    /**
     * Holds the state of the media player on the chromecast (1 = playing, 4 = buffering).
     */
    private int currentPlayerState;


    /**
     * Initializes the player.
     *
     * @param activity the UI activity used for callbacks and resources
     * @param videoInformation meta-data about the asset that will be casted to chromecast
     */
    public CastMediaPlayer(Activity activity, VideoInformation videoInformation) {
        // The activity supplies the cast_failure message for every error callback and the
        // application for the webservice call in PreparePlayerTask.
        this.activity = activity;

        JallalioApplication app = JallalioApplication.getApp();
        mResumeController = app.getResumeController();

        //cache some meta-data from videoInformation
        this.inputData = videoInformation;
        // Starts with only the input language. The list is refilled in place when the chromecast
        // reports audio tracks, so a list returned by getAudioTracks() follows later updates.
        this.allLanguages = new ArrayList<>(1);
        allLanguages.add(videoInformation.getLanguage());
        // Null means no track is chosen yet, so the first language the chromecast reports counts
        // as a change.
        this.currentLanguage = null;

        //cache state-based values
        this.mVideoInformation = videoInformation;
        // Handler() binds to the looper of the constructing thread, so the player has to be
        // created on the UI thread for posted callbacks to run there.
        this.uiHandler = new Handler();
        this.castController = app.getCastController();
        this.trackingController = app.getTrackingComponent();
        this.mediaPlayCallback = new JallalioMediaPlayCallback();
        this.mediaManager = castController.getMediaManager();

        //default position, volume and state
        this.currentVolume = 0.0;
        this.currentPosition = 0;
        this.duration = 0;

        this.seeking = false;
        this.languageSwitching = false;
        this.loadingMediaInProgress = false;
        // Starts as neither 1 (playing) nor 4 (buffering), so isPlaying() is false until the
        // chromecast reports a state.
        this.currentPlayerState = 8;

        //set initial resume-position for this asset
        mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerInit);
    }

    @Override
    public void decreaseVolume() {
        if (currentVolume < 0.0) {
            return;
        }
        // One step of 0.1 down, e.g. 0.5 becomes 0.4.
        double volumeDecrease = currentVolume - VOLUME_DELTA;
        setVolumeInternal(Math.max(0.0, volumeDecrease));
    }

    @Override
    public List<Language> getAudioTracks() {
        return allLanguages;
    }

    @Override
    public int getCurrentPosition() {
        //try to update if new data available
        try {
            // Refreshes the cache on every call. When the chromecast cannot report, the position
            // of the video information is used and the error is only logged.
            currentPosition = (int) castController.getCurrentMediaPosition();
        } catch (CastException e) {
            currentPosition = (int) mVideoInformation.getPosition();
            DebuggingUtils.e(this, "An error occured while trying to get current position from " +
                    "chromecast.", e);
        }
        return currentPosition;
    }

    @Override
    public Language getDefaultAudioTrackIndex() {
        return currentLanguage != null ? currentLanguage : inputData.getLanguage();
    }

    @Override
    public int getDuration() {
        try {
            // Same fallback as getCurrentPosition(): the chromecast value first, the duration of
            // the video information when that throws.
            duration = (int) castController.getMediaDuration();
        } catch (CastException e) {
            duration = (int) mVideoInformation.getDuration();
            DebuggingUtils.e(this, "An error occured while trying to get duration from chromecast.", e);
        }
        return duration;
    }

    @Override
    public int getMaxVolume() {
        return VOLUME_FACTOR;
    }
    @Override
    public int getVolume() {
        // Maps the underlying 0.0 - 1.0 volume to steps 0 - 10 by truncation, e.g. 0.56 gives 5.
        return (int) (currentVolume * VOLUME_FACTOR);
    }

    @Override
    public void setVolume(int volume) {
        // Inverse of getVolume(), e.g. step 7 becomes 0.7.
        setVolumeInternal(volume / (double) VOLUME_FACTOR);
    }

    @Override
    public void increaseVolume() {
        if (currentVolume > VOLUME_MAXIMUM) {
            return;
        }
        // One step of 0.1 up, e.g. 0.5 becomes 0.6.
        double volumeIncrease = currentVolume + VOLUME_DELTA;
        setVolumeInternal(Math.min(VOLUME_MAXIMUM, volumeIncrease));
    }

    @Override
    public boolean isPlaying() {
        // Buffering (4) and every other state count as not playing.
        return currentPlayerState == 1;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { }

    @Override
    public void onRestoreInstanceState(Bundle state) {
        // Only the seek and language flags are restored. All other cached state keeps its
        // constructor default.
        this.seeking = state.getBoolean(SAVE_SEEKING, false);
        this.languageSwitching = state.getBoolean(SAVE_LANGUAGE_CHANGING, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(SAVE_SEEKING, seeking);
        outState.putBoolean(SAVE_LANGUAGE_CHANGING, languageSwitching);
    }

    @Override
    public void pause() {

        // A failed pause is reported, but the resume position is still written below.
        try {
            mediaManager.pause();
        } catch (CastException e) {
            fireError(0, activity.getString(R.string.cast_failure));
            DebuggingUtils.e(this, "Error when trying to pause the cast playback", e);
        }
        // getCurrentPosition() falls back to the cached position if the chromecast cannot answer.
        mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
        mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerPause);
    }

    @Override
    public void play() {
        try {
            mediaManager.play();
        } catch (CastException e) {
            fireError(0, activity.getString(R.string.cast_failure));
            DebuggingUtils.e(this, "Error when trying to play the cast", e);
        }
    }

    /**
     * The surface, the load flag and the auto-start flag are ignored. Whether media is loaded
     * depends only on whether the chromecast already casts this video.
     */
    @Override
    public void prepareVideoAndPlayer(SurfaceHolder surfaceHolder, int resumePlaybackPositionMs, boolean shouldLoadMedia, boolean mAutoStart) {
        //only the resume position is needed for casting
        prepareAsync(resumePlaybackPositionMs);
    }

    @Override
    public void release() {
        //stop listening for cast events
        castController.removeMediaPlayCallback(mediaPlayCallback);

        //write the resume-information
        int position = getCurrentPosition();
        // A position of 0 writes no resume entry.
        if (position != 0) {
            mVideoInformation.setResumePlaybackPosition(position);
            mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerExit);
        }
    }

    @Override
    public void releaseComplete() {
    }

    @Override
    public boolean seekTo(int msec) {
        boolean success = true;
        try {
            // Set before the call so the next playing state (1) reports onSeekComplete. The resume
            // position is written only when seekTo does not throw.
            seeking = true;
            mediaManager.seekTo(msec);
            mVideoInformation.setResumePlaybackPosition(msec);
            mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerSeek);
        } catch (CastException e) {
            // Unlike the other failure paths, this error callback is posted to the handler rather
            // than fired inline.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    fireError(0, activity.getString(R.string.cast_failure));
                }
            });
            DebuggingUtils.e(this, "Error when trying to seekTo over cast", e);
            success = false;
        }
        return success;
    }

    @Override
    public void setAudioTrack(Language inLanguageLocale) {
        // inLanguageLocale must be non-null. Re-selecting the current track does nothing.
        // Otherwise the switch stays pending until the chromecast reports playing (1).
        if ( ! inLanguageLocale.equals(currentLanguage)) {
            this.languageSwitching = true;
            this.currentLanguage = inLanguageLocale;
            castController.selectLanguage(inLanguageLocale);
        }
    }

    @Override
    public void setMediaPlayerCallback(MediaPlayerCallback mediaPlayerCallback) {
        this.playerCallback = mediaPlayerCallback;
    }

    @Override
    public void setMuted(boolean in_fShouldBeMuted) {
        try {
            mediaManager.setMuted(in_fShouldBeMuted);
        } catch (CastException e) {
            fireError(0, activity.getString(R.string.cast_failure));
            DebuggingUtils.e(this, "Error when trying to mute the cast playback", e);
        }
    }

    @Override
    public void clearCanvas() {
    }

    @Override
    public void onContentInfoUpdate() {
    }

    /*
     * PRIVATE METHODS
     */

    /**
     * Fires a callback to notify the set {@link #playerCallback} of new audio-track selection.
     */
    private void fireAudioTrackChanged() {
        if (playerCallback != null) {
            playerCallback.onAudioTrackChanged(currentLanguage, allLanguages);
        }
    }

    /**
     * Fires a callback to notify the set {@link #playerCallback} of a new error.
     */
    private void fireError(int what, String message) {
        if (playerCallback != null) {
            playerCallback.onError(what, message);
        }
    }

    /**
     * Fires a callback to notify the set {@link #playerCallback} that {@link #mVideoInformation}
     * has changed.
     */
    private void fireVideoChanged() {
        if (playerCallback != null) {
            playerCallback.onVideoChanged(mVideoInformation);
        }
    }

    /**
     * Processes a new language and notifies the player callback, if necessary.
     *
     * @param inLocaleLanguage The new language.
     * @param allLanguages All supported languages.
     */
    private void handleLanguage(Language inLocaleLanguage, List<Language> allLanguages) {
        // A null language never changes the selection. A new one replaces the track list, fires
        // onAudioTrackChanged and marks a switch as pending.
        if (inLocaleLanguage != null && (currentLanguage == null || !currentLanguage.equals(inLocaleLanguage))) {
            //a change in language was made/requested/whatever.
            this.languageSwitching = true;
            this.currentLanguage = inLocaleLanguage;
            loadAvailableLanguages(allLanguages);
            fireAudioTrackChanged();
        }
    }

    /**
     * Handles some internal tasks on {@link #seeking}, {@link #languageSwitching} and {@link #currentPlayerState}.
     * @param playerState the state of the player (1 = playing, 4 = buffering)
     */
    private void handlePlayerState(int playerState) {
        // Seek and language switch complete only on state 1, not while buffering or paused.
        if (playerState == 1 && seeking) {
            seekComplete();
        }

        if (playerState == 1 && languageSwitching) {
            languageSwitchComplete();
        }

        // Loading completes on the first report that is neither buffering nor idle, whether it is
        // playing or paused.
        if (playerState != 4 && ! CastMedia.isIdle(playerState) && loadingMediaInProgress) {
            boolean playing = (playerState == 1);
            loadingComplete(playing);
        }

        // Buffering start or end is signalled on every report, not only on a change, so callbacks
        // may see repeats.
        if (playerState == 4) {
            if (playerCallback != null) {
                playerCallback.onBufferingStart();
            }
        } else {
            if (playerCallback != null) {
                playerCallback.onBufferingEnd();
            }
        }

        // Pause and completion callbacks fire only when the state differs from the cached one.
        if (currentPlayerState != playerState) {
            playerStateChanged(playerState);
        }
    }

    /**
     * Checks if {@link #mVideoInformation} is trailer, and calls the appropriate method accordingly.
     *
     * @return if the current video is casted or not
     */
    private boolean isVideoAlreadyCasted() {
        // Trailers are matched by their chromecast URL, other videos by their asset id as an
        // integer.
        return mVideoInformation.isTrailer()
                ? castController.isTrailerAlreadyCasted(mVideoInformation.getVideoUrlChromecast())
                : castController.isVideoAlreadyCasted(Integer.valueOf(mVideoInformation.getAssetId()));
    }

    private void languageSwitchComplete() {
        // Cleared before posting, so a later playing report does not complete the switch twice.
        languageSwitching = false;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playerCallback != null) {
                    playerCallback.onAudioTrackChangeComplete();
                }
            }
        });
    }

    /**
     * Marks loading of the media as finished and fires the seek, ready-for-play and volume callbacks
     * on {@link #playerCallback}.
     *
     * @param playing The state of playback (playing or not).
     */
    private void loadingComplete(final boolean playing) {
        // Cleared at once, so further non-idle reports do not repeat the ready callbacks.
        loadingMediaInProgress = false;

        uiHandler.post(new Runnable() {
            @Override
            public void run() {

                //report the current position as a completed seek
                if (playerCallback != null) {
                    // The position on the chromecast is reported as a completed seek so the UI
                    // jumps there. The volume is reported as not changed by the user.
                    playerCallback.onSeekComplete(getCurrentPosition());
                    playerCallback.onReadyForPlay(playing);
                    onVolumeChanged(false);
                }
            }
        });
    }

    private void loadAvailableLanguages(List<Language> availableLanguages) {
        // A null list keeps the current tracks. The same list object is refilled, so references
        // already held by callers see the change.
        if (availableLanguages != null) {
            allLanguages.clear();
            for (Language language : availableLanguages) {
                allLanguages.add(language);
            }
        }
    }

    private void onVolumeChanged(boolean changedByUser) {
        if (playerCallback != null) {
            playerCallback.onVolumeChanged((int) (currentVolume * VOLUME_FACTOR), changedByUser);
        }
    }

    private void playerStateChanged(int newState) {

        currentPlayerState = newState;
        if (CastMedia.isIdle(currentPlayerState)) {
            if (CastMedia.hasEnded(currentPlayerState) && playerCallback != null) {
                playerCallback.onVideoCompleted();
            }
        } else {
            // Any non-idle state other than 1 counts as paused. Buffering (4) is not passed on, so
            // a buffer stall does not show as a pause.
            final boolean paused = currentPlayerState != 1;

            if (currentPlayerState != 4 && playerCallback != null) {
                playerCallback.onPlayerStateChanged(paused);
            }
        }
    }

    private void prepareAsync(final int resumePlaybackPositionMs) {
        // Loading may call the webservice, so it runs off the UI thread.
        AsyncTask<Void, Object, Void> task = new PreparePlayerTask(resumePlaybackPositionMs);
        task.execute();
    }

    private void progressVolume(double newVolume) {
        // Differences of MIN_VOLUME (0.0001) or less are ignored, e.g. 0.5 to 0.50005 fires
        // nothing.
        if (Math.abs(currentVolume - newVolume) > MIN_VOLUME) {
            currentVolume = newVolume;
            onVolumeChanged(true);
        }
    }

    /**
     * Wraps up the completion of the call to {@link #seekTo(int)} for implementation of corresponding
     * callbacks like {@link de.jallalio.app.android.video.MediaPlayerCallback#onSeekComplete(int)}
     * on these events.
     */
    private void seekComplete() {
        seeking = false;
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playerCallback != null) {
                    //callback should take care to do something with the position
                    playerCallback.onSeekComplete(getCurrentPosition());
                }
            }
        });
    }

    /**
     * Sets the new underlying volume on the chromecast.
     *
     * @param castVolume the new underlying volume (0.0 - 1.0).
     */
    private void setVolumeInternal(double castVolume) {
        // The cache takes the requested value before the call, so it keeps that value even when
        // the chromecast call throws.
        currentVolume = castVolume;
        try {
            mediaManager.setVolume(currentVolume);
        } catch (CastException e) {
            fireError(0, activity.getString(R.string.cast_failure));
            DebuggingUtils.e(this, "Error when trying to set volume on chromecast", e);
        }
    }

    private void videoChanged(CastMedia media) {
        mVideoInformation.updateCastMediaMetadata(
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

        // Audio tracks are refreshed together with the metadata, before listeners learn of the new
        // video.
        loadAvailableLanguages(media.getAudioTracks());
        fireVideoChanged();
    }

    /**
     * Notifies {@link #playerCallback} on the UI thread that the video has completed.
     */
    private void videoCompleted() {
        // Posted because this runs on the background thread of PreparePlayerTask.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (playerCallback != null) {
                    playerCallback.onVideoCompleted();
                }
            }
        });
    }

    /*
     * INNER CLASSES
     */

    /**
     * The AsyncTask that will set the cast-data and start the video, if possible.
     */
    private class PreparePlayerTask extends AsyncTask<Void, Object, Void> {

        /**
         * The position from which to begin casting.
         */
        private final int resumePlaybackPosition;

        /**
         * Constructor.
         *
         * @param resumePlaybackPosition The position from which to begin casting.
         */
        public PreparePlayerTask(int resumePlaybackPosition) {
            this.resumePlaybackPosition = resumePlaybackPosition;
        }

        /**
         * Runs off the UI thread. Results reach playerCallback only through publishProgress or the
         * handler. The status callback is registered before any load starts.
         */
        @Override
        protected Void doInBackground(Void... inParams) {

            //first, listen for events
            castController.addMediaPlayCallback(mediaPlayCallback);

            //if already playing, do not override it
            boolean alreadyPlaying = isVideoAlreadyCasted();
            // A video the chromecast already plays is taken over as it is, not loaded again from
            // the resume position.
            if (!alreadyPlaying) {
                //first load the asset, it is passed along with the media
                try {
                    // A network call. A RetrofitError here and a failing load both end as a
                    // cast_failure message.
                    VideoAsset asset = ((JallalioApplication) activity.getApplication()).getWebservices().getAsset(inputData.getAssetId());
                    castController.loadMedia(
                            inputData.getVideoUrlLocal(),
                            inputData.getVideoUrlChromecast(),
                            inputData.getLicenseUrl(),
                            asset,
                            resumePlaybackPosition,
                            inputData.getVideoQuality(),
                            inputData.getLanguage());
                    // Set only after loadMedia returns without throwing. The next state that is
                    // neither idle nor buffering then runs loadingComplete().
                    loadingMediaInProgress = true;
                    trackingController.trackVideoEventsChromecastCastingGestartet();
                } catch (RetrofitError e) {
                    DebuggingUtils.e(CastMediaPlayer.this, "Load Media failed", e);
                    publishProgress(activity.getString(R.string.cast_failure));
                } catch (CastException cme) {
                    DebuggingUtils.e(CastMediaPlayer.this, "Load Media failed: ", cme);
                    publishProgress(activity.getString(R.string.cast_failure));
                }
            } else {
                CastMedia mediaStatus = castController.getMediaPlayStatus();
                if (mediaStatus != null) {
                    //flag this state so the next non-idle player state completes loading
                    loadingMediaInProgress = true;
                    publishProgress(mediaStatus);
                } else {
                    // Without a status, the video is treated as completed.
                    videoCompleted();
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Object... values) {

            //The inputs will be Strings or CastMedia
            Object progress = values[0];
            // Runs on the UI thread. String values are error messages, CastMedia values are a
            // status to take over.
            if (progress instanceof String) {
                DebuggingUtils.d(this, "onProgressUpdate: Errormessage= " + progress);
                fireError(0, (String) progress);
            } else if (progress instanceof CastMedia) {
                CastMedia mediaStatus = (CastMedia) progress;
                // Metadata first, so callbacks fired by the state handling already see the new
                // video.
                videoChanged(mediaStatus);
                handlePlayerState(mediaStatus.getPlayerState());
                progressVolume(((CastMedia) progress).getVolume());
            }
        }
    }

    /**
     * Callbacks from MediaManager asynchronous methods
     */
    private class JallalioMediaPlayCallback implements MediaPlayCallback {

        /**
         * Asynchronous error callback from the Chromecast-SDK.
         * If the error code is not {@link #INVALID_ERROR_CODE}, {@link MediaPlayerCallback#onError(int, String)} will be
         * dispatched to {@link #playerCallback}.
         *
         * @param errorCode the code of the error
         */
        @Override
        public void onError(int errorCode) {
            DebuggingUtils.d(CastMediaPlayer.this, "Error Received from Chromecast-SDK. Error-Code=" + errorCode);
            // Code -3 is dropped. All other codes reach the callback as what = 0 with the generic
            // cast_failure message.
            if (errorCode != INVALID_ERROR_CODE) {
                String errorMessage = CastMediaPlayer.this.activity.getString(R.string.cast_failure);

                if (playerCallback != null) {
                    playerCallback.onError(0, errorMessage);
                }

            }
        }

        /**
         * When the device starts sending data back, this method will be called with updated information.
         */
        @Override
        public void onInfo(CastMedia mediaStatus) {
            DebuggingUtils.d(CastMediaPlayer.this, mediaStatus.toString());

            // Volume and language are handled before the player state, so a state that completes
            // loading already reports the new volume and track.
            progressVolume(mediaStatus.getVolume());

            handleLanguage(mediaStatus.getLanguage(), mediaStatus.getAudioTracks());

            handlePlayerState(mediaStatus.getPlayerState());

            // Has the videoInformation changed?
            // Update it if the current video is not the one being casted.
            if (!isVideoAlreadyCasted()) {
                // Metadata is replaced only when the status does not match the video this player
                // already casts.
                videoChanged(mediaStatus);
            }
        }
    }
}
