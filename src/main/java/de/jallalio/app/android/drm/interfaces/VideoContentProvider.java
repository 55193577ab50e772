/*
 * Defines how a video player obtains a prepared media player and controls its audio. A caller
 * registers a Callback, asks the provider to create or retrieve a PlayerWrapper, switches between
 * the Language tracks it lists and finally releases resources. ContentInformation bundles the
 * outcome of player creation: a success flag, the player and an error message. The Callback also
 * carries video size, error and information notices back to the caller.
 */
package de.jallalio.app.android.drm.interfaces;

import android.content.Context;

import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.video.PlayerWrapper;

import java.util.List;

public interface VideoContentProvider {
	/**
	 * A mutable value holder whose setters return this, so its fields can be set in one chained
	 * expression.
	 */
	public static class ContentInformation {
		/**
		 * The no-argument constructor keeps this placeholder; the three-argument constructor
		 * replaces it with whatever is passed, including null.
		 */
		private String errorMessage = "<unknown error>";
		private PlayerWrapper mediaPlayer;
		/**
		 * Defaults to false, so an object built with the no-argument constructor reads as
		 * unsuccessful until setSuccessful(true) is called.
		 */
		private boolean successful;

		public ContentInformation() {
		}

		public ContentInformation(boolean successful, PlayerWrapper mediaPlayer, String errorMessage) {
			this.mediaPlayer = mediaPlayer;
			this.successful = successful;
			this.errorMessage = errorMessage;
		}

		public String getErrorMessage() {
			return this.errorMessage;
		}

		public ContentInformation setErrorMessage(String errorMessage) {
			this.errorMessage = errorMessage;
			return this;
		}

		public PlayerWrapper getMediaPlayer() {
			return this.mediaPlayer;
		}

		public ContentInformation setMediaPlayer(PlayerWrapper mediaPlayer) {
			this.mediaPlayer = mediaPlayer;
			return this;
		}

		public boolean isSuccessful() {
			return this.successful;
		}

		public ContentInformation setSuccessful(boolean successful) {
			this.successful = successful;
			return this;
		}
	}

	public static interface Callback {
		public void videoSizeCalculated(int videoWidth, int videoHeight);

		public void mediaplayerCreated(ContentInformation contentInformation);

		/**
		 * The fullstop flag lets the caller tell apart errors that should end playback from those
		 * that should not.
		 */
		public void errorOccurred(int errorCode, String message, boolean fullstop);

		public void informationMessage(String message);
	}

	public void setPlayerCallback(Callback callback);

	/**
	 * Returns nothing; Callback.mediaplayerCreated takes a ContentInformation, which is the shape
	 * such an outcome can take.
	 */
	public void createMediaplayer();

	/**
	 * Unlike createMediaplayer, this returns the PlayerWrapper directly and takes a Context.
	 */
	public PlayerWrapper retrieveMediaPlayer(Context context);

	public void setAudioTrack(Language language);

	public void releaseResources();

	/**
	 * Returns a Language value, the same type setAudioTrack accepts.
	 */
	public Language getDefaultAudioTrackIndex();

	public List<Language> getAudioTracks();
}
