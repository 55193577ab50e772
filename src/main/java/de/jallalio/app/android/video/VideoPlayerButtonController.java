/*
 * Drives the overlay controls of a video player (play/pause, progress seek bar, volume,
 * audio-track picker, close button and cast info panel), forwarding user actions to a
 * ButtonCallback and reading position and volume back from it. A Handler tick that re-posts itself
 * every second acts as the shared clock: it clears the status text, fades the controls out, hides
 * the volume controls and refreshes the seek bar. Deadlines are stored as absolute millisecond
 * timestamps, with -1 meaning off, and user actions push them three seconds ahead. Construct the
 * controller, call initialize(View, ButtonCallback) before any other UI call, and call
 * uninitialize to stop the tick and pause the cast controller. In cast mode, tapping, auto-hide
 * and status clearing are suspended.
 */
package de.jallalio.app.android.video;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.app.MediaRouteButton;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.chromecast.CastController;
import de.jallalio.app.android.chromecast.CastMedia;
import de.jallalio.app.android.crash.CrashManager;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.FormatUtils;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class VideoPlayerButtonController {
    /**
     * Interval of the UI tick in milliseconds, and the delay before the first tick after
     * initialize.
     */
    private static final long TIME_ONE_SECOND = 1000;
    /**
     * Milliseconds a status message, the overlay or the volume controls stay up after the last
     * push of their deadline.
     */
    private static final long HIDE_UI_WAIT_TIME = 3000;
    /**
     * Sentinel stored in the three deadline fields to mean "no deadline pending"; hideUiAtTime at
     * this value also means the overlay is currently hidden.
     */
    private static final int DISABLE_HIDE_UI = -1;

    public static final int PLAYER_MODE_LOCAL = 0;
    public static final int PLAYER_MODE_CAST = 1;

    private final Context context;

    private int animationDurationFadeIn;
    private int animationDurationFadeOut;

    private ImageView btnPlayPause;
    private ImageView btnVolume;

    /**
     * True while the user drags the progress bar or a requested seek has not completed;
     * updateSeekbar leaves the bar alone meanwhile so playback updates don't fight the drag.
     */
    private boolean isSeeking;
    /**
     * Last position the user dragged to, sent through onSeekTo when the drag ends.
     */
    private int desiredPosition;

    /**
     * Absolute time after which the tick clears txtStatus, or -1.
     */
    private long clearStatusTime;
    /**
     * Absolute time after which the tick hides the overlay, or -1 when it is hidden.
     */
    private long hideUiAtTime;
    /**
     * Auto-hide switch: set while playing so the controls stay up while paused.
     */
    private boolean hideUiAtTimeEnabled;

    private boolean isPlaying;

    private int playerMode;
    private SeekBar seekBarProgress;

    private View selectedAudioTrackView;

    private View containerHeader;
    private View containerControls1;
    private View containerControls2;
    private View containerVolumeControls;
    private TextView txtDuration;
    private TextView txtStatus;
    private SeekBar volumeSeekbar;
    private boolean audioMuted;
    private long hideVolumeControlTime;

    private ButtonCallback buttonCallback;

    private View rootView;

    private final android.os.Handler handlerUpdateUi;
    private final UpdateUiRunnable updateUiRunnable;

    private View languageContainer;
    private final CastController castController;
    /**
     * False between a hardware volume key press and its key-up in cast mode, so onVolumeChanged
     * ignores volume reports in that window.
     */
    private boolean updateVolumeFromCast;
    private VideoInformation videoInformation;
    private VideoAsset video;
    private View castBackgroundContainer;

    /**
     * Only stores collaborators and defaults; views are looked up later in initialize, so the
     * deadlines start at -1 and the mode at local.
     */
    public VideoPlayerButtonController(JallalioApplication app) {
        this.context = app.getApplicationContext();
        this.clearStatusTime = -1;
        this.hideUiAtTime = -1;
        this.hideUiAtTimeEnabled = false;
        this.isPlaying = false;
        this.isSeeking = false;
        this.desiredPosition = 0;
        this.playerMode = PLAYER_MODE_LOCAL;
        // A no-argument Handler binds to the Looper of the constructing thread, so every posted
        // runnable, including the tick, runs on that thread.
        this.handlerUpdateUi = new android.os.Handler();
        this.updateUiRunnable = new UpdateUiRunnable();
        this.castController = app.getCastController();
        this.updateVolumeFromCast = true;
    }

    /**
     * Order matters: the private initialize finds the containers and text views that the later
     * steps use, the progress bar must exist before updateSeekbar, and the volume seek bar must
     * exist before setVolumeControl sets its progress; the mode-dependent UI is applied last, once
     * every view is in place.
     */
    public void initialize(View rootView, ButtonCallback buttonCallback) {
        this.rootView = rootView;
        this.buttonCallback = buttonCallback;
        initialize();
        setProgressSeekbar();
        updateSeekbar();

        setAvailableAudioTracks(buttonCallback.getAudioTracks());
        setVolumeControl();
        setBtnPlayPause();
        setBtnClose();

        updateUiDependingPlayerMode();
    }

    /**
     * Copies the callback's position into both progress layers; the max is only reset when the
     * duration changed. A position of 0 leaves the previous duration text untouched.
     */
    public void updateSeekbar() {
        if (!isSeeking) {
            int playingTime = buttonCallback.getCurrentPosition();
            int duration = buttonCallback.getMaxPosition();

            seekBarProgress.setProgress(playingTime);
            seekBarProgress.setSecondaryProgress(playingTime);

            if (seekBarProgress.getMax() != duration) {
                seekBarProgress.setMax(duration);
            }

            if (playingTime > 0) {
                txtDuration.setText(FormatUtils.convertToNiceTime(playingTime) +
                                " / " +
                                FormatUtils.convertToNiceTime(duration)
                );
            }
        }
    }

    /**
     * Rebuilds the language buttons from allLanguages; skipped before initialize, when there is no
     * callback and no views to fill.
     */
    public void onAudioTrackChanged(Language inLocaleLanguage, List<Language> allLanguages) {
        if (buttonCallback != null) {
            setAvailableAudioTracks(allLanguages);
        } else {
            DebuggingUtils.e("not setting", "languages since buttoncallback is null");
        }
    }

    /**
     * Stores the cast media data that setCastInformation and the language selection read, then
     * refreshes the cast panel.
     */
    public void onCastChanged(VideoInformation videoInformation, VideoAsset video) {
        this.videoInformation = videoInformation;
        this.video = video;
        updateUiDependingPlayerMode();
    }

    /**
     * Consumes both volume keys and returns false for any other key. updateVolume shows the
     * current level right away; in local mode the whole overlay is also brought back and its hide
     * deadline pushed.
     */
    public boolean onKeyDown(int keyCode) {
        boolean intercepted = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // The callback changes the volume first so updateVolume reads the new level.
                if (buttonCallback != null) {
                    buttonCallback.onDecreaseVolume();
                }
                updateVolume();
                if (playerMode == PLAYER_MODE_LOCAL) {
                    fadeIn();
                    updateHideTime();
                }
                intercepted = true;
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:
                if (buttonCallback != null) {
                    buttonCallback.onIncreaseVolume();
                }
                updateVolume();
                if (playerMode == PLAYER_MODE_LOCAL) {
                    fadeIn();
                    updateHideTime();
                }
                intercepted = true;
                break;
        }

        return intercepted;
    }

    /**
     * In cast mode the volume key-up is consumed and cast volume reports are accepted again; in
     * local mode nothing here re-enables them.
     */
    public boolean onKeyUp(int keyCode) {
        boolean intercepted = false;

        if (playerMode != PLAYER_MODE_LOCAL && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            intercepted = true;
            updateVolumeFromCast = true;
        }

        return intercepted;
    }

    /**
     * Turns off auto-hide before updateHideTime so the controls reappear and stay up while paused.
     */
    public void onPausePlayback() {
        if (btnPlayPause != null) {
            btnPlayPause.setImageResource(R.drawable.player_play);
        }

        hideUiAtTimeEnabled = false;
        isPlaying = false;

        updateHideTime();
    }

    /**
     * Updates the player ui to the current playback status.
     */
    public void onPlayerStateChanged(final boolean isPlaying) {
        this.isPlaying = isPlaying;

        if (btnPlayPause != null) {
            if (!isPlaying) {
                btnPlayPause.setImageResource(R.drawable.player_pause);
            } else {
                btnPlayPause.setImageResource(R.drawable.player_play);
            }
            this.isPlaying = !isPlaying;
        }
    }

    /**
     * Lets updateSeekbar resume writing playback position after a seek issued from SeekBarChanger.
     */
    public void onSeekComplete() {
        isSeeking = false;
    }

    /**
     * Enables auto-hide and pushes the deadline, so the controls fade out about three seconds
     * after playback starts unless the user interacts.
     */
    public void onStartPlayback() {
        if (btnPlayPause != null) {
            btnPlayPause.setImageResource(R.drawable.player_pause);
        }

        hideUiAtTimeEnabled = true;
        isPlaying = true;

        updateHideTime();
    }

    public void onVideoCompleted() {
        if (btnPlayPause != null) {
            btnPlayPause.setImageResource(R.drawable.player_play);
        }
    }

    /**
     * Reports arriving between a volume key press and its cast-mode key-up are ignored; otherwise
     * the icon and seek bar are synced to the callback's volume.
     */
    public void onVolumeChanged(boolean isChangedByUser) {
        if (updateVolumeFromCast) {
            // while casting, show the volume controls so the user sees the change
            if (playerMode == PLAYER_MODE_CAST && isChangedByUser) {
                updateVolumeHideTime();
            }
            setVolumeInternal();
        }
    }

    /**
     * Any mode switch posts a status message and shows or hides the cast panel.
     */
    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;

        updateUiDependingPlayerMode();
    }

    /**
     * Stops the tick loop; without this the runnable keeps re-posting itself every second.
     */
    public void uninitialize() {
        handlerUpdateUi.removeCallbacks(updateUiRunnable);

        if (castController != null) {
            castController.onPause();
        }
    }

    /**
     * Posted to the handler so the text change runs on the controller's thread; the message is
     * cleared by the tick three seconds later, except in cast mode.
     */
    public void updateUserMessage(final String strMsg) {
        handlerUpdateUi.post(new Runnable() {
            @Override
            public void run() {
                if (txtStatus != null) {
                    txtStatus.setText(strMsg);
                    clearStatusTime = System.currentTimeMillis() + HIDE_UI_WAIT_TIME;
                }
            }
        });
    }

    /**
     * Only containers that are GONE get a fade-in; one that is visible or mid-animation is left as
     * it is.
     */
    private void fadeIn() {
        // not all layouts have volume controls
        if (containerVolumeControls != null) {
            fadeInIfNeeded(containerHeader);
            fadeInIfNeeded(containerControls1);
            fadeInIfNeeded(containerControls2);
        }
    }

    private void fadeInIfNeeded(View view) {
        if (view.getVisibility() == View.GONE) {
            startInAnimation(view);
        }
    }

    /**
     * Each container fades to transparent and is set GONE when its animation ends (see
     * LeaveAnimatorListener).
     */
    private void fadeOut() {
        startOutAnimation(containerHeader);
        startOutAnimation(containerControls1);
        startOutAnimation(containerControls2);
    }

    /**
     * Returns 0 before a callback is set; volumeProgressToLevel then sees progress 0 against max 0
     * and returns 4.
     */
    private int getMaxVolume() {
        return buttonCallback != null ? buttonCallback.getMaxVolume() : 0;
    }

    private SeekBar.OnSeekBarChangeListener getOnSeekBarChangeListener() {
        return new SeekBarChanger();
    }

    private int getVolume() {
        return buttonCallback != null ? buttonCallback.getVolume() : 0;
    }

    /**
     * Setting the deadline to -1 marks the overlay hidden, which toggleControls reads to decide
     * that the next tap shows it.
     */
    private void hideUi() {
        hideUiAtTime = -1;
        fadeOut();
        if (buttonCallback != null) {
            buttonCallback.onHideUi();
        }
    }

    /**
     * Starts the one-second tick before looking up the views; the tick uses the views only after
     * its first delay, by which time this method has finished.
     */
    private void initialize() {
        handlerUpdateUi.postDelayed(updateUiRunnable, TIME_ONE_SECOND);

        containerHeader = rootView.findViewById(R.id.containerHeader);
        containerControls1 = rootView.findViewById(R.id.containerControls1);
        containerControls2 = rootView.findViewById(R.id.containerControls2);
        containerVolumeControls = rootView.findViewById(R.id.containerVolumeControls);
        castBackgroundContainer = rootView.findViewById(R.id.castBackgroundContainer);
        // Fade-in uses the short system duration and fade-out the long one, so controls appear
        // quickly and disappear slowly.
        animationDurationFadeIn = context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        animationDurationFadeOut = context.getResources().getInteger(android.R.integer.config_longAnimTime);

        txtDuration = (TextView) rootView.findViewById(R.id.txtDuration);
        txtStatus = (TextView) rootView.findViewById(R.id.txtStatus);

        // Consuming every touch on the lower control bar keeps taps on it from reaching views
        // underneath.
        containerControls2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        View sfVideo = rootView.findViewById(R.id.sfVideo);

        // Returning false leaves touches on the root and video surface unconsumed so they reach
        // other handlers.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        sfVideo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        MediaRouteButton mediaRouteButton = (MediaRouteButton) rootView.findViewById(R.id.video_mediabutton_cast);
        // Hands the cast button to the cast controller, which manages route selection.
        castController.setMediaRouteButton(mediaRouteButton);
    }

    /**
     * Keeps at most one language row in the selected state by clearing the previous one first.
     */
    private void newLanguageSelected(View newSelectedAudioTrackView) {
        if (selectedAudioTrackView != null) {
            selectedAudioTrackView.setSelected(false);
        }
        newSelectedAudioTrackView.setSelected(true);
        selectedAudioTrackView = newSelectedAudioTrackView;
    }

    /**
     * Does nothing on layouts without a language button. Otherwise it clears and rebuilds one row
     * per track, picks a flag icon per language, marks the active track and wires the picker
     * toggle.
     */
    private void setAvailableAudioTracks(List<Language> audioTracks) {
        final ImageView btnLanguages = (ImageView) rootView.findViewById(R.id.btnLanguage);

        if (btnLanguages != null) {
            final ViewGroup languageContainerButtons = (ViewGroup) rootView.findViewById(R.id.containerLanguageButtons);
            languageContainerButtons.removeAllViews();
            languageContainer = rootView.findViewById(R.id.containerLanguage);

            final ImageView arrow = (ImageView) rootView.findViewById(R.id.arrowLanguage);
            final Bitmap arrowBmp = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.player_navigation_pointer)).getBitmap();
            final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) arrow.getLayoutParams();
            // Centers the arrow on the button vertically: a 96 px button and a 24 px bitmap give
            // 48 - 12 = 36 px top margin. The heights are 0 if the button has not been laid out
            // yet.
            params.topMargin = (btnLanguages.getHeight() / 2 - arrowBmp.getHeight() / 2);

            int length = audioTracks.size();

            for (int i = 0; i < length; i++) {
                final Language language = audioTracks.get(i);
                final int tmpDrawableResId;
                if (language.equals(new Language(Locale.ENGLISH))) {
                    tmpDrawableResId = R.drawable.player_lang_en;
                } else if (language.equals(new Language(Locale.FRENCH))) {
                    tmpDrawableResId = R.drawable.player_lang_fr;
                } else if (language.equals(new Language(Locale.ITALIAN))) {
                    tmpDrawableResId = R.drawable.player_lang_it;
                } else if (language.equals(new Language("pol"))) {
                    tmpDrawableResId = R.drawable.player_lang_pl;
                } else if (language.equals(new Language("spa"))) {
                    tmpDrawableResId = R.drawable.player_lang_sp;
                } else if (language.equals(new Language("tur"))) {
                    tmpDrawableResId = R.drawable.player_lang_tr;
                } else if (language.equals(new Language(Locale.GERMAN))) {
                    tmpDrawableResId = R.drawable.player_lang_de;
                } else {
                    DebuggingUtils.e("setAvailableAudioTracks", "Unhandled language " + language);
                    tmpDrawableResId = R.drawable.player_lang_de;
                }
                // Copied into final locals so the click listener can capture the icon and the row
                // index.
                final int drawableResId = tmpDrawableResId;
                final int order = i;

                LayoutInflater.from(context).inflate(R.layout.player_language_item, languageContainerButtons, true);
                // inflate attaches the new row to the container, so the new row is the last child.
                ViewGroup child = (ViewGroup) languageContainerButtons.getChildAt(languageContainerButtons.getChildCount() - 1);
                child.setSelected(true);
                child.setSelected(false);
                child.getLayoutParams().height = btnLanguages.getHeight();

                final String audioTrack = language.getDisplayLanguage();

                ((TextView) child.findViewById(R.id.txtLanguage)).setText(audioTrack);
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A selection hides the picker, switches the flag icon, tells the
                        // callback, and moves the selection and arrow state to this row.
                        updateHideTime();
                        if (playerMode == PLAYER_MODE_LOCAL)
                            updateUserMessage(context.getString(R.string.switch_language_progress));
                        btnLanguages.setImageResource(drawableResId);
                        languageContainer.setVisibility(View.GONE);
                        buttonCallback.onAudioTrackChanged(language);
                        newLanguageSelected(v);
                        setLanguageContainerArrowSelected(arrow, order);
                    }
                });

                // The callback's default track is highlighted unless video information is present,
                // whose language then wins.
                Language selectedLanguage = buttonCallback.getDefaultAudioTrack();
                if (videoInformation != null) {
                    selectedLanguage = videoInformation.getLanguage();
                }

                if (language.equals(selectedLanguage)) {
                    btnLanguages.setImageResource(drawableResId);
                    newLanguageSelected(child);
                    setLanguageContainerArrowSelected(arrow, i);
                }
            }

            // Toggles the picker and always hides the volume controls so the two popups never show
            // together.
            btnLanguages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateHideTime();
                    setVisibilityVolumeContainer(View.GONE);

                    if (languageContainer.getVisibility() == View.VISIBLE) {
                        languageContainer.setVisibility(View.GONE);

                    } else {
                        languageContainer.setVisibility(View.VISIBLE);
                    }
                }
            });

            // disable the button if no data connection is available as well
            if (audioTracks.size() > 1 && ((JallalioApplication) btnLanguages.getContext().getApplicationContext()).hasDataConnection()) {
                btnLanguages.setEnabled(true);
            } else {
                btnLanguages.setEnabled(false);
            }
        }
    }

    private void setBtnClose() {
        View btnClose = rootView.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback leaves the player; the action is also recorded with the crash
                // manager.
                buttonCallback.onCloseClicked();
                CrashManager.getInstance().recordAction("nexplayer_close_clicked");
            }
        });
    }

    /**
     * The same listener serves the regular play button and the play image shown after casting, so
     * both toggle identically.
     */
    private void setBtnPlayPause() {
        btnPlayPause = (ImageView) rootView.findViewById(R.id.btnPlay);
        View imgPlayAfterCast = rootView.findViewById(R.id.imgPlayAfterCast);

        View.OnClickListener playClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibilityVolumeContainer(View.GONE);
                languageContainer.setVisibility(View.GONE);

                // isPlaying picks the action: pausing disables auto-hide, while playing re-enables
                // it and pushes the hide deadline.
                if (isPlaying) {
                    hideUiAtTimeEnabled = false;
                    buttonCallback.onPauseClicked();
                } else {
                    hideUiAtTimeEnabled = true;
                    updateHideTime();
                    buttonCallback.onPlayClicked();
                }
            }
        };

        btnPlayPause.setOnClickListener(playClickListener);
        imgPlayAfterCast.setOnClickListener(playClickListener);

        // Starts with the pause icon; later playback callbacks replace it.
        btnPlayPause.setImageResource(R.drawable.player_pause);
    }

    /**
     * Fills cover, title and description of the cast panel only while at least one of them is
     * still empty, so filled views are not reloaded on every mode refresh.
     */
    private void setCastInformation() {
        ImageView imgCover = (ImageView) rootView.findViewById(R.id.imgCover);
        TextView txtTitle = (TextView) rootView.findViewById(R.id.txtTitle);
        TextView txtDescription = (TextView) rootView.findViewById(R.id.txt_description_expandable);


        // only fill in the cast information while cover, title or description is still missing
        if ((imgCover.getDrawable() == null)
                || txtTitle.getText().equals("")
                || txtDescription.getText().equals("")) {

            int imageWidth = (int) context.getResources().getDimension(R.dimen.player_castinfo_cover_width);
            int imageHeight = (int) context.getResources().getDimension(R.dimen.player_castinfo_cover_height);
            CastMedia mediaPlayStatus = null;


            // The cast status is only read while connected; otherwise it stays null and the later
            // branches apply.
            if (castController != null && castController.isConnected()) {
                mediaPlayStatus = castController.getMediaPlayStatus();
            }

            // check if there is a video. if not, use the minimal information from the cast playback status
            if (video == null && mediaPlayStatus != null) {
                if (mediaPlayStatus.getImageUrl() != null) {
                    Glide.with(context.getApplicationContext()).load(mediaPlayStatus.getImageUrl()).into(imgCover);
                }

                if (mediaPlayStatus.getDescription() != null && !mediaPlayStatus.getDescription().isEmpty()) {
                    txtDescription.setText(mediaPlayStatus.getDescription());
                }

                if (mediaPlayStatus.getTitle() != null && !mediaPlayStatus.getTitle().isEmpty()) {
                    txtTitle.setText(mediaPlayStatus.getTitle());
                }
            }

            // fallback when the video infos are not loaded yet
            else if (videoInformation == null) {
                txtTitle.setText("");
                txtDescription.setText("");
                imgCover.setImageBitmap(null);
            }

            // set all information for videos on this device
            else {

                txtTitle.setText(videoInformation.getTitle());

                if (video != null) {
                    Glide.with(context.getApplicationContext()).load(video.getPosterUrl(imageWidth)).into(imgCover);
                    txtDescription.setText(video.getDescriptionLong());
                    ImageUtils.setBackgroundImage(JallalioApplication.getApp(), video.getBackgroundCoverUrl(context), castBackgroundContainer);
                } else {

                    // try to load description from server
                    if (videoInformation.getDescription() != null) {
                        if (videoInformation.getDescription().isEmpty() && playerMode == PLAYER_MODE_CAST) {
                            JallalioApplication application = JallalioApplication.getApp();
                            // The fetched description is only stored in videoInformation; it
                            // appears on a later call, which still runs because the description
                            // view is still empty.
                            application.getWebservices().getAsset(Integer.valueOf(videoInformation.getAssetId()), new Callback<VideoAsset>() {
                                @Override
                                public void success(VideoAsset videoAsset, Response response) {
                                    String assetDescription = videoAsset.getDescriptionLong();
                                    // Falls back to the short description when the long one is
                                    // empty.
                                    if (assetDescription.isEmpty()) {
                                        assetDescription = videoAsset.getDescriptionShort();
                                    }

                                    videoInformation.setDescription(assetDescription);
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Log.e(Callback.class.toString(), error.getLocalizedMessage());
                                }
                            });
                        }
                        txtDescription.setText(videoInformation.getDescription());
                    } else {
                        txtDescription.setText("");
                    }

                    if (videoInformation.getImageUrl() != null) {
                        Glide.with(context.getApplicationContext()).load(videoInformation.getImageUrl()).into(imgCover);
                    }

                }
            }

        }
    }


    /**
     * Only the first track's row gets the arrow's selected state; any other index clears it.
     */
    private void setLanguageContainerArrowSelected(View arrow, int i) {
        if (i == 0) {
            arrow.setSelected(true);
        } else {
            arrow.setSelected(false);
        }
    }

    /**
     * Starts from zero position and zero max; updateSeekbar sets the real duration on the next
     * refresh.
     */
    private void setProgressSeekbar() {
        seekBarProgress = (SeekBar) rootView.findViewById(R.id.sbVideoProgress);

        seekBarProgress.setSecondaryProgress(0);
        seekBarProgress.setProgress(0);
        seekBarProgress.setMax(0);

        seekBarProgress.setOnSeekBarChangeListener(getOnSeekBarChangeListener());
    }

    /**
     * Skipped on layouts without volume controls. Showing the controls also starts their
     * three-second hide deadline.
     */
    private void setVisibilityVolumeContainer(int visibility) {
        if (containerVolumeControls != null) {
            containerVolumeControls.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                updateVolumeHideTime();
            }
        }
    }

    /**
     * The seek bar is set up first because setVolumeInternal writes its progress. Tapping the
     * volume button toggles the volume controls, while a long press toggles mute.
     */
    private void setVolumeControl() {
        setVolumeSeekbar();

        btnVolume = (ImageView) rootView.findViewById(R.id.btnVolume);
        btnVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateHideTime();
                languageContainer.setVisibility(View.GONE);

                int visibility = View.GONE;

                if (containerVolumeControls.getVisibility() == View.GONE) {
                    visibility = View.VISIBLE;
                }
                setVisibilityVolumeContainer(visibility);
            }
        });

        audioMuted = false;
        btnVolume.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                updateHideTime();
                setVisibilityVolumeContainer(View.GONE);
                languageContainer.setVisibility(View.GONE);

                // Mute state is tracked locally; unmuting restores the icon for the current level,
                // e.g. volume 7 of 15 gives level 2.
                audioMuted = !audioMuted;

                if (buttonCallback != null) {
                    buttonCallback.onMuted(audioMuted);
                }

                if (!audioMuted) {
                    int level = volumeProgressToLevel(getVolume(), getMaxVolume());
                    int resourceId = volumeLevelToResourceId(level);
                    btnVolume.setImageResource(resourceId);
                } else {
                    btnVolume.setImageResource(R.drawable.player_sound_mute);
                }

                return true;
            }
        });

        // At initialization the icon and bar are only synced in local mode; in cast mode
        // onVolumeChanged does the syncing.
        if (playerMode == PLAYER_MODE_LOCAL) {
            setVolumeInternal();
        }
    }

    /**
     * Sets the volume status icon and the volume seekbar to the current volume.
     */
    private void setVolumeInternal() {
        int volume = getVolume();
        int level = volumeProgressToLevel(volume, getMaxVolume());
        int resourceId = volumeLevelToResourceId(level);

        // btnVolume is assigned after volumeSeekbar, so a non-null button means both views exist.
        if (btnVolume != null) {
            btnVolume.setImageResource(resourceId);
            volumeSeekbar.setProgress(volume);
        }
    }

    private void setVolumeSeekbar() {
        // Programmatic progress changes, such as setVolumeInternal's setProgress, return early so
        // they don't echo back to the callback.
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                updateHideTime();
                updateVolumeHideTime();

                // set volume icon
                int level = volumeProgressToLevel(progress, getMaxVolume());
                int resourceId = volumeLevelToResourceId(level);
                btnVolume.setImageResource(resourceId);

                // Any drag unmutes: the callback is told before the new level is sent, and the
                // local flag is cleared either way.
                if (buttonCallback != null) {
                    if (audioMuted) {
                        buttonCallback.onMuted(false);
                    }
                    buttonCallback.onVolumeChanged(progress);
                }
                audioMuted = false;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // intentionally do nothing
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // intentionally do nothing
            }
        };

        volumeSeekbar = (SeekBar) rootView.findViewById(R.id.sbVolume);
        // The bar's range matches the callback's max volume, so progress is the raw volume level.
        volumeSeekbar.setMax(getMaxVolume());
        volumeSeekbar.setOnSeekBarChangeListener(listener);
    }


    /**
     * Pushes the deadline first, which cancels any running fade-out and makes the containers
     * visible before fadeIn runs.
     */
    private void showUi() {
        updateHideTime();
        fadeIn();
        if (buttonCallback != null) {
            buttonCallback.onShowUi();
        }
    }

    /**
     * The listener resets the view to visible and transparent when the animation starts, so the
     * fade always runs from 0 to 1.
     */
    private void startInAnimation(View animatedView) {
        animatedView
                .animate()
                .setDuration(animationDurationFadeIn)
                .alpha(1f)
                .setListener(new EnterAnimatorListener(animatedView));
    }

    private void startOutAnimation(View animatedView) {
        animatedView
                .animate()
                .setDuration(animationDurationFadeOut)
                .alpha(0f)
                .setListener(new LeaveAnimatorListener(animatedView));
    }

    /**
     * Only outside cast mode: a hidden overlay (deadline -1) is shown, and a visible one is hidden
     * only while auto-hide is on, so taps while paused leave the controls up.
     */
    public void toggleControls() {
        // handles the tap on the video and shows / hides all overlays
        // tapping has no effect when video is playing on chromecast
        if (playerMode != PLAYER_MODE_CAST) {
            if (hideUiAtTime == DISABLE_HIDE_UI) {
                showUi();
            } else if (hideUiAtTimeEnabled) {
                hideUi();
            }
        }
    }

    /**
     * Cancels running fades and forces all three containers opaque and visible before setting the
     * new deadline. Setting alpha and visibility after the cancel leaves them shown wherever the
     * cancelled fade had got to. Example: at time t the deadline is t + 3000; the tick runs once a
     * second, so the hide fires between three and four seconds after t.
     */
    private void updateHideTime() {
        if (containerHeader != null) {
            containerHeader.animate().cancel();
            containerControls1.animate().cancel();
            containerControls2.animate().cancel();

            containerHeader.setAlpha(1);
            containerControls1.setAlpha(1);
            containerControls2.setAlpha(1);

            containerHeader.setVisibility(View.VISIBLE);
            containerControls1.setVisibility(View.VISIBLE);
            containerControls2.setVisibility(View.VISIBLE);
        }

        hideUiAtTime = System.currentTimeMillis() + HIDE_UI_WAIT_TIME;
    }

    /**
     * Before initialize there is no rootView; initialize calls this again once the views exist.
     */
    private void updateUiDependingPlayerMode() {
        // rootView is only available after initialize(), which calls this method again
        if (rootView != null) {
            View containerCast = rootView.findViewById(R.id.containerCastInfo);

            if (playerMode == PLAYER_MODE_LOCAL) {
                containerCast.setVisibility(View.GONE);
                // In local mode this message is cleared by the tick after three seconds; in cast
                // mode the tick leaves the device message up.
                updateUserMessage(context.getString(R.string.cast_switch_to_local));
            } else {
                updateUserMessage(context.getString(R.string.cast_play_on_device, castController.getConnectedDeviceName()));
                containerCast.setVisibility(View.VISIBLE);

                setCastInformation();
            }
        }
    }

    /**
     * Called for hardware volume keys: blocks cast volume reports until key-up, shows the volume
     * controls and syncs the icon and bar.
     */
    private void updateVolume() {
        updateVolumeFromCast = false;
        setVisibilityVolumeContainer(View.VISIBLE);
        setVolumeInternal();
    }

    /**
     * Like updateHideTime, but only for the volume controls and their own deadline.
     */
    private void updateVolumeHideTime() {
        if (containerVolumeControls != null) {
            containerVolumeControls.animate().cancel();
            containerVolumeControls.setAlpha(1);
            containerVolumeControls.setVisibility(View.VISIBLE);
        }

        hideVolumeControlTime = System.currentTimeMillis() + HIDE_UI_WAIT_TIME;
    }

    /**
     * Levels 3 and 4, and anything higher, share the loudest icon.
     */
    private int volumeLevelToResourceId(int level) {
        int resourceId;
        switch (level) {
            case 0:
                resourceId = R.drawable.player_sound_0;
                break;
            case 1:
                resourceId = R.drawable.player_sound_1;
                break;
            case 2:
                resourceId = R.drawable.player_sound_2;
                break;
            default:
                resourceId = R.drawable.player_sound_3;
                break;
        }
        return resourceId;
    }

    /**
     * Converts a given progress in between 0 and max into
     * a number in between 0 (mute) and 4 (full volume).
     *
     * @return range from 0 to 4
     */
    private int volumeProgressToLevel(double progress, double max) {
        // Example with max 15: progress 0 gives ceil(0) = 0, progress 7 gives ceil(21/15 = 1.4) =
        // 2, progress 14 gives ceil(2.8) = 3, and progress 15 hits the first branch and gives 4.
        return progress >= max ? 4 : (int) Math.ceil(3 * progress / max);
    }

    /**
     * Only stores the value; it is read by the next language rebuild or cast panel refresh.
     */
    public void setVideoInformation(VideoInformation videoInformation) {
        this.videoInformation = videoInformation;
    }

    /**
     * Manages the callbacks from the seekbar.
     */
    private class SeekBarChanger implements SeekBar.OnSeekBarChangeListener {
        /**
         * The third parameter is the framework's fromUser flag. A user drag only records the
         * target and keeps the overlay up, while a programmatic update re-enables a bar disabled
         * for a pending seek, one second later.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int currentPosition, boolean seekBarTracking) {
            // the seek itself is only requested once the user stops tracking
            if (seekBarTracking) {
                updateHideTime();
                desiredPosition = currentPosition;
            } else {
                if (!seekBarProgress.isEnabled()) {
                    handlerUpdateUi.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            seekBarProgress.setEnabled(true);
                        }
                    }, 1000);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // If the callback accepts the seek, the bar is disabled and isSeeking stays true until
            // onSeekComplete; if it refuses, position updates resume at once.
            updateHideTime();
            if (buttonCallback.onSeekTo(desiredPosition)) {
                seekBarProgress.setEnabled(false);
            } else {
                isSeeking = false;
            }
        }
    }

    /**
     * Implemented by the hosting player, which owns playback, volume and track state; this
     * controller only reads it and reports user actions.
     */
    public interface ButtonCallback {
        /**
         * Returns all available audio tracks.
         *
         * @return the available audio tracks
         */
        List<Language> getAudioTracks();

        /**
         * Returns the current position in time.
         *
         * @return the current play back position
         */
        int getCurrentPosition();

        /**
         * Language highlighted when the track buttons are built, unless video information supplies
         * its own.
         */
        Language getDefaultAudioTrack();

        /**
         * Returns the maximum duration.
         *
         * @return the maximum duration
         */
        int getMaxPosition();

        /**
         * Returns the maximum volume level.
         *
         * @return the reported max volume
         */
        int getMaxVolume();

        /**
         * Returns the current volume.
         *
         * @return the current volume.
         */
        int getVolume();

        /**
         * Called when a different audio track was selected.
         *
         * @param language the newly selected language
         */
        public void onAudioTrackChanged(Language language);

        /**
         * Indicates that we need to leave the player.
         */
        void onCloseClicked();

        /**
         * Indicates that the hardware key was pressed to reduce the volume level.
         */
        void onDecreaseVolume();

        /**
         * Indicates that all controls were just hidden.
         */
        void onHideUi();

        /**
         * Indicates that the hardware key was pressed to increase the volume level.
         */
        void onIncreaseVolume();

        /**
         * Indicates that the video was muted or unmuted.
         *
         * @param muted is true, if audio needs to be muted.
         */
        void onMuted(boolean muted);

        /**
         * Indicates that the pause button was pressed.
         */
        void onPauseClicked();

        /**
         * Indicates that the play button was pressed.
         */
        void onPlayClicked();

        /**
         * Indicate that a seek is desired.
         *
         * @param desiredPosition the desired seek position.
         * @return true if a seek is requested.
         */
        boolean onSeekTo(int desiredPosition);

        /**
         * Indicates that all controls are shown at the moment.
         */
        void onShowUi();

        /**
         * Called when the user changed the volume level.
         *
         * @param level from 0 to getMaxVolume().
         */
        void onVolumeChanged(int level);
    }

    /**
     * Fade-in counterpart of LeaveAnimatorListener: it re-enables the view that the fade-out
     * disabled and makes it visible at alpha 0 so the fade can run.
     */
    private static class EnterAnimatorListener implements Animator.AnimatorListener {
        private final View animatedView;

        public EnterAnimatorListener(View animatedView) {
            this.animatedView = animatedView;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            DebuggingUtils.d(this, "fade out animation started.");
            animatedView.setEnabled(true);
            animatedView.setVisibility(View.VISIBLE);
            animatedView.setAlpha(0f);
        }
    }

    /**
     * Static listener for {@link VideoPlayerButtonController#startOutAnimation(android.view.View)}
     * that disables the view at the start and hides it at the end of the animation.
     */
    private static class LeaveAnimatorListener implements Animator.AnimatorListener {
        private final View animatedView;

        public LeaveAnimatorListener(View animatedView) {
            this.animatedView = animatedView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            DebuggingUtils.d(this, "fade out animation ended.");
            animatedView.setVisibility(View.GONE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
            DebuggingUtils.d(this, "fade out animation started.");
            animatedView.setEnabled(false);
        }
    }

    /**
     * Runs the checks in a fixed order every second, then re-posts itself; only uninitialize
     * breaks the loop.
     */
    private class UpdateUiRunnable implements Runnable {
        @Override
        public void run() {
            clearStatusIfNecessary();
            hideUiIfNecessary();
            hideVolumeControlsIfNecessary();
            updateSeekbar();

            handlerUpdateUi.postDelayed(this, TIME_ONE_SECOND);
        }

        /**
         * Clears the status once its deadline has passed and resets the deadline to -1, so the
         * clear runs once per message.
         */
        private void clearStatusIfNecessary() {
            if ((playerMode != PLAYER_MODE_CAST) && (clearStatusTime != DISABLE_HIDE_UI) && (clearStatusTime < System.currentTimeMillis())) {
                clearStatusTime = -1;
                txtStatus.setText("");
            }
        }

        /**
         * All four conditions must hold; hideUi sets the deadline to -1, so each deadline triggers
         * at most one hide.
         */
        private void hideUiIfNecessary() {
            // auto hide of controls is disabled while video is playing on chromecast
            if ((playerMode != PLAYER_MODE_CAST) && (hideUiAtTimeEnabled) && (hideUiAtTime != DISABLE_HIDE_UI) && (hideUiAtTime < System.currentTimeMillis())) {
                hideUi();
            }
        }

        /**
         * The field starts at 0 rather than -1, so the first tick already sees a passed deadline
         * and fades the volume controls out; afterwards -1 makes each deadline fire once.
         */
        private void hideVolumeControlsIfNecessary() {
            if ((hideVolumeControlTime != DISABLE_HIDE_UI) && (hideVolumeControlTime < System.currentTimeMillis())) {
                hideVolumeControlTime = DISABLE_HIDE_UI;
                startOutAnimation(containerVolumeControls);
            }
        }
    }
}
