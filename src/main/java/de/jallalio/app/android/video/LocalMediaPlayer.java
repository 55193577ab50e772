/*
 * Plays a locally prepared video through an Android MediaPlayer obtained from a DRM content
 * provider, and keeps the stored resume position up to date as playback changes.
 * prepareVideoAndPlayer asks the provider to create a player; the provider reports back through
 * ContentProviderCallback, setupVideoPlayback takes the player over, setupMediaplayer attaches
 * MediaListener and calls prepareAsync, and onPrepared starts playback through playFrom. A state
 * code in currentPlayerState, checked against the VALID_OPERATIONS table, decides which
 * MediaPlayer calls are allowed at each moment. Events go outward through the MediaPlayerCallback,
 * and release must be called to unregister the volume receiver and free the player.
 */
package de.jallalio.app.android.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.AbstractVideoContentProvider;
import de.jallalio.app.android.drm.DRMVideoContentProvider;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.drm.interfaces.DRMVideoContentProviderResourcesProvider;
import de.jallalio.app.android.drm.interfaces.VideoContentProvider;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.app.android.resume.ResumeEvent;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.utils.TaskManagerFragment;

import java.util.List;

public class LocalMediaPlayer implements CommonMediaPlayer {



	/**
	 * Forwards content-provider events into this player: errors and messages go to the callback,
	 * and a created player starts setup.
	 */
	private final class ContentProviderCallback implements
	VideoContentProvider.Callback {

		@Override
		public void errorOccurred(final int errorType,
				final String errorMessage, final boolean stopPlayer) {
			// Saves a resume position only if some playback has happened; getCurrentPosition
			// returns 0 when there is no player or the state excludes the query.
			if (getCurrentPosition() > 0 && mVideoInformation != null && mResumeController != null) {
				mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerError);
			}
			fireError(errorType, errorMessage);
		}

		@Override
		public void informationMessage(final String message) {
			fireInfo(message);
		}

		@Override
		public void mediaplayerCreated(
				final VideoContentProvider.ContentInformation contentInformation) {
			setupVideoPlayback(contentInformation);
		}

		@Override
		public void videoSizeCalculated(final int width, final int height) {
			// These provider-reported sizes take priority over the MediaPlayer's own size in
			// setSurfaceSize whenever the width is positive.
			drmVideoWidth = width;
			drmVideoHeight = height;
		}
	}

	/**
	 * One instance is attached to each player by setupMediaplayer, and releaseResources detaches
	 * it by passing null to setMediaListeners.
	 */
	private class MediaListener implements MediaPlayer.OnInfoListener,
	MediaPlayer.OnErrorListener,
	MediaPlayer.OnBufferingUpdateListener,
	MediaPlayer.OnCompletionListener,
	MediaPlayer.OnPreparedListener,
	MediaPlayer.OnVideoSizeChangedListener,
	MediaPlayer.OnSeekCompleteListener {

		@Override
		public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
			fireInfo(mContext.getString(R.string.buffering, percent));
		}

		@Override
		public void onCompletion(final MediaPlayer mp) {
			// The resume position is reset to 0 and the player freed; because PLAYBACK_COMPLETE
			// still allows OP_PLAY, a later play() rebuilds a player through retrieveMediaPlayer
			// in playNotRobustFrom.
			currentPlayerState = PLAYER_PLAYBACK_COMPLETE;
			resumePlaybackPosition = 0;
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			if (mMediaPlayerCallback != null) {
				mMediaPlayerCallback.onVideoCompleted();
			}
		}

		@Override
		public boolean onError(final MediaPlayer mp, final int what,
				final int extra) {

			DebuggingUtils.d(this, "onError: " + what + "/" + extra);

			// Error type defaults to 0 with the generic failure text; an extra code found in
			// mediaplayerIOErrors switches it to type 1 with that entry's message.
			currentPlayerState = PLAYER_STATE_ERROR;

			int type = 0;
			String errorMessage = mContext.getString(R.string.playback_failure);

			if (mediaplayerIOErrors.get(extra) != null) {
				type = 1;
				errorMessage = mediaplayerIOErrors.get(extra);
			}

			fireInfo(mContext.getString(R.string.playback_failure));

			if (DebuggingUtils.shouldDebug) {
				errorMessage += " what=" + what + "; extra=" + extra;
			}

			fireError(type, errorMessage);

			// Returning true marks the error as handled, so MediaPlayer does not go on to call the
			// completion listener.
			return true;
		}

		@Override
		public boolean onInfo(final MediaPlayer mp, final int what,
				final int extra) {
			return true;
		}

		@Override
		public void onPrepared(final MediaPlayer mp) {
			// playFrom starts playback only if the requested flag isPlaying is set, and seeks only
			// if the stored resume position is positive.
			currentPlayerState = PLAYER_PREPARED;
			isVideoReadyToBePlayed = true;
			playFrom(resumePlaybackPosition);
			mediaPlayer.setScreenOnWhilePlaying(true);
			if (mMediaPlayerCallback != null) {
				// Posting at the front of the queue makes the ready notification run on the
				// handler's thread ahead of other pending messages.
				mHandler.postAtFrontOfQueue(new Runnable() {

					@Override
					public void run() {
						mMediaPlayerCallback.onReadyForPlay(isPlaying);
					}
				});
			}
		}

		@Override
		public void onSeekComplete(final MediaPlayer mediaPlayer) {
			DebuggingUtils.v(this,
					"onSeekComplete: " + mediaPlayer.getCurrentPosition());

			// Allows one retry when the landing point is 1000 ms or more away, e.g. target 30000
			// with actual 28500 gives a diff of 1500 and one more seek while seekingRetryCounter
			// is below SEEKING_MAX_RETRY.
			final int SEEK_PRECISION_MS = 1000;
			final int diff = Math.abs(mediaPlayer.getCurrentPosition()
					- desiredSeekPosition);

			if (diff >= SEEK_PRECISION_MS
					&& seekingRetryCounter < SEEKING_MAX_RETRY) {
				seekingRetryCounter++;
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						playerSeekTo(desiredSeekPosition);
					}
				});

			} else if (mMediaPlayerCallback != null) {
				mMediaPlayerCallback.onSeekComplete(mediaPlayer
						.getCurrentPosition());
			}
		}

		@Override
		public void onVideoSizeChanged(final MediaPlayer mediaplayer,
				final int width, final int height) {
			// Zero sizes are only logged; the first nonzero size is stored, and a report matching
			// the stored size returns without resizing.
			if (width != 0 && height != 0) {
				if (videoWidth == 0) {
					videoWidth = width;
					videoHeight = height;
				} else {
					if (videoWidth == width && videoHeight == height) {
						return;
					}
				}
				isVideoSizeKnown = true;
				setSurfaceSize();
				if (!mediaplayer.isPlaying() && isVideoReadyToBePlayed
						&& isVideoSizeKnown) {
					playFrom(resumePlaybackPosition);
					DebuggingUtils
					.d(this,
							"Starting videoplayback after video size changed and we aint playing yet");
					if (mMediaPlayerCallback != null) {
						mHandler.postAtFrontOfQueue(new Runnable() {

							@Override
							public void run() {
								mMediaPlayerCallback
								.onReadyForPlay(isPlaying);
							}
						});
					}

				}
			} else {
				DebuggingUtils.e(this, "invalid video width(" + width
						+ ") or height(" + height + ")");
			}
		}
	}

	/**
	 * While the player is playing, stores the current position as a tick resume event once a
	 * minute and reschedules itself; playNotRobustFrom schedules it on start and removes it on
	 * pause.
	 */
	private Runnable playbackPositionRunnable = new Runnable() {

		private void onPlaybackPositionProceed() {
			// Only set resume position while playback is running
			if (isPlaying()) {
				mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
				mResumeController.setResumePosition(mVideoInformation,
						ResumeEvent.PlayerTick);
			}
		}

		@Override
		public void run() {
			if (isPlaying()) {
				onPlaybackPositionProceed();
				final int oneMinute = 60000;
				mHandler.postDelayed(playbackPositionRunnable, oneMinute);
			}
		}
	};

	/**
	 * Row indexes into VALID_OPERATIONS.
	 */
	private static final int OP_GET_POSITION = 0;
	private static final int OP_GET_DURATION = 1;
	private static final int OP_PAUSE = 2;
	private static final int OP_PLAY = 3;
	private static final int OP_SEEK = 4;

	/**
	 * Column indexes into VALID_OPERATIONS; PLAYER_UNINITIALIZED is the state before a player
	 * exists and after release.
	 */
	private static final int PLAYER_STATE_ERROR = 0;
	private static final int PLAYER_INITIALIZED = 1;
	private static final int PLAYER_PREPARING = 2;
	private static final int PLAYER_PREPARED = 3;
	private static final int PLAYER_STARTED = 4;
	private static final int PLAYER_PAUSED = 5;
	private static final int PLAYER_PLAYBACK_COMPLETE = 6;
	private static final int PLAYER_UNINITIALIZED = 7;

	/**
	 * Read as VALID_OPERATIONS[operation][state]: for example OP_SEEK in PLAYER_PREPARING is row
	 * 4, column 2, which is false, so no seek is issued until the player is prepared.
	 */
	private static final boolean[][] VALID_OPERATIONS = {
		//                E      I      P      PR     ST     PA     PBC    UN
		/* GET_POS */ { false, true,  true,  true,  true,  true,  true,  false },
		/* GET_DUR */ { false, false, false, true,  true,  true,  true,  false },
		/* PAUSE   */ { false, false, false, false, true,  true,  true,  false },
		/* PLAY    */ { false, false, false, true,  true,  true,  true,  false },
		/* SEEK    */ { false, false, false, true,  true,  true,  true,  false },
	};

	/**
	 * see VALID_OPERATIONS
	 */
	private int currentPlayerState;
	private final AudioManager audioManager;
	/**
	 * Size reported by the MediaPlayer; 0 means none known yet, and doCleanUp resets it.
	 */
	private int videoWidth, videoHeight;

	/**
	 * isPlaying is the requested play state set by play, pause and prepareVideoAndPlayer, distinct
	 * from isPlaying() which asks the player; readyForPlay is set only once setupVideoPlayback has
	 * received a usable player.
	 */
	private boolean isVideoSizeKnown,
	readyForPlay,
	isVideoReadyToBePlayed,
	isPlaying;

	private int drmVideoHeight, drmVideoWidth, resumePlaybackPosition;
	private long mStartTime;
	private SurfaceHolder surfaceHolder;
	private JallalioApplication mApplication;
	private MediaPlayerCallback mMediaPlayerCallback;

	/**
	 * Maps a MediaPlayer error extra code to a user message; only MEDIA_ERROR_IO is filled in.
	 */
	private SparseArray<String> mediaplayerIOErrors;
	private BroadcastReceiver volumeChangedReceiver;
	private final Context mContext;

	private final VideoInformation mVideoInformation;
	private ResumeController mResumeController;
	private JallalioTrackingController trackingComponent;

	private final TaskManagerFragment<VideoPlayerActivity> taskManager;
	private final VideoContentProvider contentProvider;

	private MediaPlayer mediaPlayer;

	private final Handler mHandler;

	/**
	 * Counts repeat seeks for the current target; reset to 0 before each new seek.
	 */
	private int seekingRetryCounter;

	/**
	 * Target of the latest seek in milliseconds, used for retry checks and the resume position.
	 */
	private int desiredSeekPosition;
	/**
	 * Seeks closer than this to the end are pulled back by this many milliseconds.
	 */
	private static final int SEEK_TO_END_OFFSET_MSEC = 2000;
	private static final int SEEKING_MAX_RETRY = 1;

	/**
	 * Time of the last play() call; 0 until then.
	 */
	private long startOfResume = 0;

	/**
	 * Starts with the requested play state on and no player; the content provider is built and
	 * given its callback before being stored, and the Handler binds to the constructing thread's
	 * Looper, so this must run on a thread that has one.
	 */
	public LocalMediaPlayer(final JallalioApplication application,
			final TaskManagerFragment<VideoPlayerActivity> taskManager,
			final VideoInformation inputData) {
		mApplication = application;
		isVideoSizeKnown = false;
		readyForPlay = false;
		isVideoReadyToBePlayed = false;
		isPlaying = true;
		drmVideoHeight = 0;
		drmVideoWidth = 0;
		videoHeight = 0;
		videoWidth = 0;
		resumePlaybackPosition = 0;
		currentPlayerState = PLAYER_UNINITIALIZED;

		this.taskManager = taskManager;

		mContext = application.getApplicationContext();
		audioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);

		mVideoInformation = inputData;
		mResumeController = application.getResumeController();
		trackingComponent = application.getTrackingComponent();

		if(mResumeController != null && mVideoInformation != null) {
			// Records an init resume event as soon as the player object is created, before any
			// playback.
			mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerInit);
		}

		// Supplies localized DRM messages from application string resources on demand.
		final DRMVideoContentProviderResourcesProvider drmVideoContentProviderResourcesProvider = new DRMVideoContentProviderResourcesProvider() {

			@Override
			public String getDrmAquireLicense() {
				return application
						.getString(R.string.drm_acquire_license);
			}

			@Override
			public String getDrmCouldNotAcquireMediaplayer() {
				return application
						.getString(R.string.drm_could_not_acquire_mediaplayer);
			}

			@Override
			public String getDrmFailure() {
				return application
						.getString(R.string.drm_failure);
			}

			@Override
			public String getDrmFailureContentRetrieval() {
				return application
						.getString(R.string.drm_failure_content_retrieval);
			}

			@Override
			public String getDrmFailureNoRights() {
				return application
						.getString(R.string.drm_failure_no_rights);
			}

			@Override
			public String getDrmFailureNotOnline() {
				return application
						.getString(R.string.drm_failure_not_online);
			}

			@Override
			public String getDrmFailurePolicyCheckFailed() {
				return application
						.getString(R.string.drm_failure_policy_check_failed);
			}

			@Override
			public String getDrmFailureUntrustedTime() {
				return application
						.getString(R.string.drm_failure_untrusted_time);
			}
		};
		final AbstractVideoContentProvider temporaryContentProvider = new DRMVideoContentProvider(
				application, application.getDrmPlayerComponent(),
				drmVideoContentProviderResourcesProvider, inputData);
		temporaryContentProvider
		.setPlayerCallback(new ContentProviderCallback());
		contentProvider = temporaryContentProvider;

		mHandler = new Handler();
		setMediaplayerIOErrors();
		// Registered in prepareVideoAndPlayer and unregistered in releaseResources; each volume
		// broadcast reports the current music-stream volume to the callback.
		volumeChangedReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(final Context context, final Intent intent) {
				if (mMediaPlayerCallback != null) {
					mMediaPlayerCallback.onVolumeChanged(getVolume(),
							true);
				}
			}
		};

	}

	private long getElapsedTime() {
		// Milliseconds since prepareVideoAndPlayer stamped mStartTime.
		return System.currentTimeMillis() - mStartTime;
	}

	@Override
	public void clearCanvas() {
	}

	@Override
	public void decreaseVolume() {
		// Flag 0 changes the music-stream volume without showing the system volume panel.
		if (audioManager != null) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, 0);
		}
	}

	@Override
	public List<Language> getAudioTracks() {
		return contentProvider.getAudioTracks();
	}

	@Override
	public int getCurrentPosition() {
		// Returns 0 without a player or in the error and uninitialized states.
		if (mediaPlayer != null && isOperationValid(OP_GET_POSITION)) {
			return mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	@Override
	public Language getDefaultAudioTrackIndex() {
		return contentProvider.getDefaultAudioTrackIndex();
	}

	@Override
	public int getDuration() {
		// Duration is only read from PREPARED onward; earlier it reads as 0.
		if (mediaPlayer != null && isOperationValid(OP_GET_DURATION)) {
			return mediaPlayer.getDuration();
		}
		return 0;
	}

	@Override
	public int getMaxVolume() {
		return audioManager != null ? audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0;
	}

	@Override
	public int getVolume() {
		return audioManager != null ? audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
	}

	@Override
	public void setVolume(final int newVolume) {
		// Only a real change is written, and it also unmutes the stream.
		if (newVolume != audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC)) {
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume,
					0);
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		}
	}

	@Override
	public void increaseVolume() {
		if (audioManager != null) {
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, 0);
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		}
	}

	@Override
	public boolean isPlaying() {
		if (mediaPlayer != null) {
			return mediaPlayer.isPlaying();
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		DebuggingUtils.d(this, "onConfigurationChanged called");
		// Resizing is skipped until a video size has been reported.
		if (isVideoSizeKnown) {
			setSurfaceSize();
		}
	}

	@Override
	public void onContentInfoUpdate() {
	}

	@Override
	public void onRestoreInstanceState(final Bundle savedInstanceState) {
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
	}

	@Override
	public void pause() {
		// Clears the requested flag, then playFrom(-1) pauses without seeking; true tells the
		// callback playback is now paused.
		isPlaying = false;
		playFrom(-1);
		mMediaPlayerCallback.onPlayerStateChanged(true);
	}

	@Override
	public void play() {
		isPlaying = true;
		playFrom(-1);
		mMediaPlayerCallback.onPlayerStateChanged(false);
		// Starts the window in which seekTo treats a seek as happening directly after a resume.
		startOfResume = System.currentTimeMillis();
	}

	@Override
	public void prepareVideoAndPlayer(final SurfaceHolder holder,
			final int resumePosition, final boolean autoPlay,
			final boolean isPlaying) {

		// Listens for system volume changes while the player is alive.
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
		mContext.registerReceiver(volumeChangedReceiver, intentFilter);

		resumePlaybackPosition = resumePosition;
		this.isPlaying = isPlaying;
		mStartTime = System.currentTimeMillis();

		surfaceHolder = holder;
		// Resets the state; the provider later reports the created player through
		// ContentProviderCallback.mediaplayerCreated.
		currentPlayerState = PLAYER_UNINITIALIZED;
		contentProvider.createMediaplayer();

	}

	/**
	 * Release all resources.
	 */
	@Override
	public void release() {
		DebuggingUtils.d(this, "release called");
		if (mediaPlayer != null) {
			// Turns off the screen-on flag before releaseResources frees the player.
			mediaPlayer.setScreenOnWhilePlaying(false);
		}
		releaseResources();
		doCleanUp();
	}

	@Override
	public void releaseComplete() {
		// Nothing to do.
	}

	@Override
	public boolean seekTo(final int newPosition) {

		boolean wasSeekingStarted = false;

		// A seek within 2000 ms of the last play() while a resume position was given is tracked as
		// a position change after resume.
		if(System.currentTimeMillis() - startOfResume <= 2000 && resumePlaybackPosition > 0) {
			trackingComponent.trackChangeOfPositionDirectlyAfterResume();
		}

		if (mediaPlayer != null) {

			// Despite its name this first holds the duration; e.g. duration 100000 and target
			// 99000 (beyond 98000) give 98000, while target 50000 is used as is; with duration 0
			// the target is used unchanged.
			int currentPosition = getDuration();

			if (currentPosition > 0
					&& newPosition > currentPosition - SEEK_TO_END_OFFSET_MSEC) {
				currentPosition -= SEEK_TO_END_OFFSET_MSEC;
			} else {
				currentPosition = newPosition;
			}

			seekingRetryCounter = 0;
			playerSeekTo(currentPosition);
			wasSeekingStarted = true;
		}

		return wasSeekingStarted;
	}

	@Override
	public void setAudioTrack(final Language language) {
		contentProvider.setAudioTrack(language);

		mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
		mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerLanguageChange);
	}

	@Override
	public void setMediaPlayerCallback(
			final MediaPlayerCallback mediaPlayerCallback) {
		mMediaPlayerCallback = mediaPlayerCallback;

	}

	@Override
	public void setMuted(final boolean toggleMuted) {
		audioManager.setStreamMute(AudioManager.STREAM_MUSIC, toggleMuted);
	}

	private void doCleanUp() {
		// Clearing the stored size makes the next size report count as the first one.
		videoWidth = 0;
		videoHeight = 0;
		isVideoReadyToBePlayed = false;
		isVideoSizeKnown = false;
	}

	private void fireError(final int errorType, final String errorMessage) {
		if (mMediaPlayerCallback != null) {
			mMediaPlayerCallback.onError(errorType, errorMessage);
		}
	}

	private void fireInfo(final String message) {
		if (mMediaPlayerCallback != null) {
			mMediaPlayerCallback.onInfo(message);
		}
	}

	/**
	 * The argument is an OP_ row index, not a state.
	 */
	private boolean isOperationValid(final int desiredState) {
		return VALID_OPERATIONS[desiredState][currentPlayerState];
	}

	/**
	 * A NullPointerException from the playback step is logged and reported as a type-0 playback
	 * failure instead of propagating.
	 */
	private void playFrom(final int postition) {
		try {
			playNotRobustFrom(postition);
		} catch (final NullPointerException npe) {
			DebuggingUtils.e(this,
					"mediaPlayer start failed. Possibly ObmeLia issue. Good Bye.",
					npe);
			fireError(0,
					mContext.getString(R.string.playback_failure));
		}
	}

	private void playNotRobustFrom(final int postition)
			throws NullPointerException {
		// The OP_PLAY states cover every OP_PAUSE state, so this allows PREPARED through
		// PLAYBACK_COMPLETE.
		if (isOperationValid(OP_PLAY) || isOperationValid(OP_PAUSE)) {
			// A null player here means onCompletion freed it; a fresh one is retrieved and
			// prepared asynchronously.
			if (mediaPlayer == null) {
				DebuggingUtils.d(this,
						"MediaPlayer is null...we are restarting playback");
				try {
					mediaPlayer = contentProvider.retrieveMediaPlayer(
							mContext).getNativePlayer();
					setupMediaplayer();
				} catch (final Exception e) {
					DebuggingUtils.e(this,
							"Error occurred while retrieving media player: "
									+ e.getMessage(), e);
				}
			}

			try {

				// Starts only when the player is idle but playback is requested; a just-retrieved
				// player sits in PREPARING, which excludes OP_PLAY, so starting waits for
				// onPrepared to call playFrom again.
				if (!mediaPlayer.isPlaying() && isPlaying
						&& isOperationValid(OP_PLAY)) {
					mediaPlayer.start();
					mHandler.postDelayed(playbackPositionRunnable, 60000);
				} else if (!isPlaying && mediaPlayer.isPlaying()
						&& isOperationValid(OP_PAUSE)) {
					// On pause the position is saved as a pause resume event and the periodic
					// position tick is cancelled.
					mediaPlayer.pause();
					mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
					mResumeController.setResumePosition(mVideoInformation,
							ResumeEvent.PlayerPause);
					mHandler.removeCallbacks(playbackPositionRunnable);
				}
				// Positions of 0 or below, including the -1 from play and pause, mean no seek.
				if (postition > 0) {
					seekingRetryCounter = 0;
					playerSeekTo(postition);
				}
				// The recorded state follows the requested flag, not whether start or pause was
				// actually called.
				if (isPlaying) {
					currentPlayerState = PLAYER_STARTED;
				} else {
					currentPlayerState = PLAYER_PAUSED;
				}
			} catch (final IllegalStateException ise) {
				DebuggingUtils.e(this, "Could not start Mediaplayer", ise);
			}
		}
	}

	private void playerSeekTo(final int msec) {

		if (mediaPlayer != null && isOperationValid(OP_SEEK)) {
			DebuggingUtils.v(this, "Seeking to: " + msec);
			desiredSeekPosition = msec;
			// pause() calls playFrom(-1), which never seeks, so this does not recurse. The
			// one-shot listener below calls play() afterwards only if playback was requested
			// before the seek.
			final boolean wasPlaying = isPlaying;
			// Pausing first makes the seek happen on a stopped player; the listener below resumes
			// it.
			pause();

			// This one-shot listener replaces MediaListener's seek listener for this seek.
			mediaPlayer
			.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
				@Override
				public void onSeekComplete(final MediaPlayer mp) {
					// Reset listener, no further seeking needed
					mediaPlayer.setOnSeekCompleteListener(null);

					// Final notification from video player
					mMediaPlayerCallback
					.onSeekComplete(desiredSeekPosition);

					// Perhaps we paused it, so continue playing
					if (wasPlaying) {
						play();
					}
				}
			});

			// The resume position stores the requested target, not the position the player
			// actually reaches.
			mediaPlayer.seekTo(msec);
			mVideoInformation.setResumePlaybackPosition(desiredSeekPosition);
			mResumeController.setResumePosition(mVideoInformation,
					ResumeEvent.PlayerSeek);
		}
	}

	private void releaseResources() {
		DebuggingUtils.d(this, "Releasing resources");
		releaseVolumeChangedReceiver();
		if (mediaPlayer != null) {
			// In the error state the resume position is not refreshed, so the last stored value is
			// the one written on exit.
			if (currentPlayerState != PLAYER_STATE_ERROR) {
				mVideoInformation.setResumePlaybackPosition(getCurrentPosition());
			}
			mResumeController.setResumePosition(mVideoInformation, ResumeEvent.PlayerExit);

			// The state is set to UNINITIALIZED before the listeners are detached, so position and
			// play queries return defaults from here on.
			currentPlayerState = PLAYER_UNINITIALIZED;
			setMediaListeners(null);
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.setDisplay(null);
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// The content provider's resources are released even when there was no player.
		contentProvider.releaseResources();
	}

	/**
	 * Passing null detaches all seven listeners at once.
	 */
	private void setMediaListeners(final MediaListener mediaListener) {
		mediaPlayer.setOnInfoListener(mediaListener);
		mediaPlayer.setOnErrorListener(mediaListener);
		mediaPlayer.setOnBufferingUpdateListener(mediaListener);
		mediaPlayer.setOnCompletionListener(mediaListener);
		mediaPlayer.setOnPreparedListener(mediaListener);
		mediaPlayer.setOnVideoSizeChangedListener(mediaListener);
		mediaPlayer.setOnSeekCompleteListener(mediaListener);

	}

	private void setMediaplayerIOErrors() {
		mediaplayerIOErrors = new SparseArray<String>(1);

		mediaplayerIOErrors.put(MediaPlayer.MEDIA_ERROR_IO,
				mContext.getString(R.string.playback_io_error));

	}

	/**
	 * Fits the video inside the screen keeping its aspect ratio: a 640x480 video on a 1920x1080
	 * screen has scales 3.0 and 2.25, the smaller wins, giving 1440x1080.
	 */
	private void setSurfaceSize() {
		// Without a current activity there is no surface view to resize, so nothing happens.
		if (taskManager.getCurrentActivity() != null) {

			final SurfaceView sfVideo = (SurfaceView) taskManager
					.getCurrentActivity().findViewById(R.id.sfVideo);
			final ViewGroup.LayoutParams layoutParams = sfVideo.getLayoutParams();

			int vWidth = videoWidth;
			int vHeight = videoHeight;

			if (drmVideoWidth > 0) {
				vWidth = drmVideoWidth;
				vHeight = drmVideoHeight;
			}

			final Point dimensions = new Point();

			final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

			windowManager.getDefaultDisplay().getSize(dimensions);

			final int screenWidth = dimensions.x;
			final int screenHeight = dimensions.y;

			final float wScale = (float) screenWidth / vWidth;
			final float hScale = (float) screenHeight / vHeight;

			final float scale = Math.min(wScale, hScale);

			final int widthToUse = (int) (vWidth * scale);
			final int heightToUse = (int) (vHeight * scale);

			layoutParams.width = widthToUse;
			layoutParams.height = heightToUse;
			sfVideo.setLayoutParams(layoutParams);
		}
	}

	/*
	 * Video setup
	 */
	private void setupMediaplayer() {
		// Clears size info left from any earlier player before new size reports arrive.
		doCleanUp();

		try {
			// readyForPlay is only set by setupVideoPlayback after a usable player was received.
			if (!readyForPlay) {
				DebuggingUtils.e(this, "Not ready for play, will bail");
				fireError(0,
						mContext.getString(R.string.playback_failure));
			} else {
				setMediaListeners(new MediaListener());

				mediaPlayer.setDisplay(surfaceHolder);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

				fireInfo(mContext.getString(R.string.connecting));

				// Screen-on stays off until onPrepared turns it on.
				mediaPlayer.setScreenOnWhilePlaying(false);

				currentPlayerState = PLAYER_PREPARING;
				// prepareAsync returns at once; onPrepared continues the playback start.
				mediaPlayer.prepareAsync();
			}
		} catch (final Exception e) {
			// Exceptions during setup are only logged, with no error sent to the callback.
			DebuggingUtils.e(this, "error: " + e.getMessage(), e);
		}
	}

	private void releaseVolumeChangedReceiver() {

		if (volumeChangedReceiver != null && mContext != null) {
			try {
				// unregisterReceiver throws IllegalArgumentException when the receiver was never
				// registered, for example if release runs before prepareVideoAndPlayer.
				mContext.unregisterReceiver(volumeChangedReceiver);
			} catch (final IllegalArgumentException iae) {
				// just ignore it
			}
			volumeChangedReceiver = null;
		}
	}

	/**
	 * Once the activity is ready, takes over the MediaPlayer instance from the
	 * given content information and sets it up, or reports an error if it
	 * could not be retrieved.
	 *
	 * @param contentInformation
	 *            the content information
	 */
	private void setupVideoPlayback(
			final VideoContentProvider.ContentInformation contentInformation) {

		// The runnable is deferred by the task manager, since the fullscreen step needs the
		// current activity.
		taskManager.runWhenReady(new Runnable() {

			@Override
			public void run() {

				// Success needs both the provider's success flag and a non-null player.
				if (contentInformation.isSuccessful()
						&& contentInformation.getMediaPlayer() != null) {

					fireInfo(mContext
							.getString(R.string.playback_prepare_player));
					currentPlayerState = PLAYER_INITIALIZED;
					// The state becomes INITIALIZED before setup, and the window is switched to
					// fullscreen, which assumes the current activity is a VideoPlayerActivity.
					mediaPlayer = contentInformation.getMediaPlayer()
							.getNativePlayer();
					readyForPlay = true;

					// Fullscreen
					((VideoPlayerActivity) taskManager.getCurrentActivity())
					.getWindow()
					.setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);

					DebuggingUtils.d(this, "Initialization complete");
					setupMediaplayer();

				} else {
					// The error state blocks every operation in VALID_OPERATIONS.
					currentPlayerState = PLAYER_STATE_ERROR;
					DebuggingUtils
					.e(this,
							"Error occurred during retrieval of media player");
					String errorMessage = mContext
							.getString(R.string.playback_start_failure);
					// The provider's error detail is appended after a tab to the localized
					// start-failure text.
					errorMessage = errorMessage + "\t "
							+ contentInformation.getErrorMessage();
					fireError(0, errorMessage);
				}

			}
		});

	}
}
