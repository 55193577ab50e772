/*
 * Creates the real cast manager only when it can and forwards each CastManager call to it, so
 * callers can use casting without checking Google Play Services themselves. The constructor and
 * every interface method call initialize(), which builds the delegate through CastManagerFactory
 * once Play Services report SUCCESS. It then gives the delegate the mini player dialog and the
 * shared notification manager. Until that happens castManager stays null and each call logs
 * GENERIC_ERROR. Calls that have no usable default (position, duration, loadMedia, setMiniPlayer)
 * also throw CastException, while the others return null, false or nothing.
 */
package de.jallalio.app.android.chromecast;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.app.MediaRouteControllerDialog;
import android.view.MenuItem;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.chromecast.mxd.LockScreenImageBuilder;
import de.jallalio.app.android.chromecast.mxd.MXDCastManager;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.Language;

class CastManagerWrapper implements CastManager {

	/**
	 * Created once in the constructor and handed to the delegate as its notification builder when
	 * initialize builds it.
	 */
	private final CastNotificationManager castNotificationManager;
	private final Context context;
	/**
	 * Stays null while Play Services are unavailable; every forwarding method tests this field
	 * rather than initialized.
	 */
	private CastManager castManager;
	/**
	 * Together with the null check on castManager, keeps initialize from building a second
	 * delegate once one exists.
	 */
	private boolean initialized = false;

	/**
	 * @param application Application
	 */
	public CastManagerWrapper(final JallalioApplication application) {
		context = application.getApplicationContext();
		initialized = false;
		// Must be built before initialize() runs, because initialize passes it to the new
		// delegate; in the reverse order the delegate would receive null.
		castNotificationManager = new CastNotificationManager();
		initialize();
	}

	/**
	 * Runs again at the start of each forwarding call, so if Play Services become available later,
	 * the next call creates the delegate instead of leaving casting disabled for good.
	 */
	private void initialize() {
		if (!initialized && castManager == null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {

			castManager = CastManagerFactory.newInstance(context, DebuggingUtils.shouldDebug);


			// A failed mini player setup is only logged: the notification builder is still set and
			// the delegate counts as initialized, so this step is not retried.
			try {
				castManager.setMiniPlayer(MiniPlayerDialog.class);
			} catch (CastException e) {
				DebuggingUtils.e(this, e.getMessage(), e);
			}
			castManager.setNotificationBuilder(castNotificationManager);
			initialized = true;

		}

	}

	@Override
	public void attachMediaRouteButton(MediaRouteButton mediaRouteButton) {
		initialize();
		if (castManager != null) {
			castManager.attachMediaRouteButton(mediaRouteButton);
		} else {
			logError();
		}
	}

	@Override
	public void attachMediaRouteButton(MenuItem mediaRouteMenuItem) {
		initialize();
		if (castManager != null) {
			castManager.attachMediaRouteButton(mediaRouteMenuItem);
		} else {
			logError();
		}
	}

	@Override
	public void detachMediaRouteButton(MediaRouteButton mediaRouteButton) {
		initialize();
		if (castManager != null) {
			castManager.detachMediaRouteButton(mediaRouteButton);
		} else {
			logError();
		}
	}

	@Override
	public void detachMediaRouteButton(MenuItem mediaRouteMenuItem) {
		initialize();
		if (castManager != null) {
			castManager.detachMediaRouteButton(mediaRouteMenuItem);
		} else {
			logError();
		}
	}

	/**
	 * With no delegate this only logs and returns, unlike getCurrentMediaPosition, even though the
	 * signature allows CastException.
	 */
	@Override
	public void endSession(boolean stopReceiver) throws CastException {
		initialize();
		if (castManager != null) {
			castManager.endSession(stopReceiver);
		} else {
			logError();
		}
	}

	@Override
	public void getAvailableDevices(AvailableDevicesCallback availableDevicesCallback) {
		initialize();
		if (castManager != null) {
			castManager.getAvailableDevices(availableDevicesCallback);
		} else {
			logError();
		}
	}

	/**
	 * Returns null when no delegate could be created.
	 */
	@Override
	public ChromecastDevice getConnectedDevice() {
		initialize();
		ChromecastDevice connectedDevice = null;
		if (castManager != null) {
			connectedDevice = castManager.getConnectedDevice();
		} else {
			logError();
		}
		return connectedDevice;
	}

	/**
	 * Throws rather than returning a default, so a caller never reads 0 as a real playback
	 * position.
	 */
	@Override
	public double getCurrentMediaPosition() throws CastException {
		initialize();
		if (castManager != null) {
			return castManager.getCurrentMediaPosition();
		} else {
			logError();
			throw new CastException(GENERIC_ERROR);
		}
	}

	@Override
	public double getMediaDuration() throws CastException {
		initialize();
		if (castManager != null) {
			return castManager.getMediaDuration();
		} else {
			logError();
			throw new CastException(GENERIC_ERROR);
		}
	}

	@Override
	public MediaManager getMediaManager() {
		initialize();
		MediaManager mediaManager = null;
		if (castManager != null) {
			mediaManager = castManager.getMediaManager();
		} else {
			logError();
		}
		return mediaManager;
	}

	@Override
	public CastMedia getMediaPlayStatus() {
		initialize();
		CastMedia status = null;
		if (castManager != null) {
			status = castManager.getMediaPlayStatus();
		} else {
			logError();
		}
		return status;
	}

	/**
	 * Yields false both when the delegate reports no connection and when no delegate exists.
	 */
	@Override
	public boolean isConnected() {
		initialize();
		boolean isConnected = false;
		if (castManager != null) {
			isConnected = castManager.isConnected();
		} else {
			logError();
		}
		return isConnected;
	}

	@Override
	public boolean isMediaOwner() {
		initialize();
		boolean isMediaOwner = false;
		if (castManager != null) {
			isMediaOwner = castManager.isMediaOwner();
		} else {
			logError();
		}
		return isMediaOwner;
	}

	@Override
	public void loadMedia(CastMedia castMedia) throws CastException {
		initialize();
		if (castManager != null) {
			castManager.loadMedia(castMedia);
		} else {
			logError();
			throw new CastException(GENERIC_ERROR);
		}
	}

	@Override
	public void openSession(ChromecastDevice device) {
		initialize();
		if (castManager != null) {
			castManager.openSession(device);
		} else {
			logError();
		}
	}

	@Override
	public void selectLanguage(Language language) {
		initialize();
		if (castManager != null) {
			castManager.selectLanguage(language);
		} else {
			logError();
		}
	}

	@Override
	public void setCastTrackingCallback(CastTrackingCallback castTrackingCallback) {
		initialize();
		if (castManager != null) {
			castManager.setCastTrackingCallback(castTrackingCallback);
		} else {
			logError();
		}
	}

	@Override
	public void setCastDevicesCallback(CastDevicesCallback castDevicesCallback) {
		initialize();
		if (castManager != null) {
			castManager.setCastDevicesCallback(castDevicesCallback);
		} else {
			logError();
		}

	}

	/**
	 * Reports false when Play Services were unavailable, because there is no delegate to ask.
	 */
	@Override
	public boolean isChromecastAvailable() {
		initialize();
		boolean isChromecastAvailable = false;
		if (castManager != null) {
			isChromecastAvailable = castManager.isChromecastAvailable();
		} else {
			logError();
		}
		return isChromecastAvailable;
	}

	/**
	 * The parameter shadows the field: the given context goes only to the delegate, while this
	 * wrapper keeps the application context for its own Play Services checks.
	 */
	@Override
	public void setContext(Context context) {
		initialize();
		if (castManager != null) {
			castManager.setContext(context);
		} else {
			logError();
		}

	}

	@Override
	public void setLockScreenImageBuilder(LockScreenImageBuilder lockScreenBuilder) {
		initialize();
		if (castManager != null) {
			castManager.setLockScreenImageBuilder(lockScreenBuilder);
		} else {
			logError();
		}
	}

	@Override
	public void setMediaPlayCallback(MediaPlayCallback mediaPlayCallback) {
		initialize();
		if (castManager != null) {
			castManager.setMediaPlayCallback(mediaPlayCallback);
		} else {
			logError();
		}
	}

	/**
	 * With no delegate this throws, whereas a failure of the same call inside initialize is only
	 * logged.
	 */
	@Override
	public void setMiniPlayer(Class<? extends MediaRouteControllerDialog> dialogClass) throws CastException {
		initialize();
		if (castManager != null) {
			castManager.setMiniPlayer(dialogClass);
		} else {
			logError();
			throw new CastException(GENERIC_ERROR);
		}
	}

	@Override
	public void setNotificationBuilder(CastNotificationBuilder notificationBuilder) {
		initialize();
		if (castManager != null) {
			castManager.setNotificationBuilder(notificationBuilder);
		} else {
			logError();
		}
	}

	@Override
	public void setSessionListener(SessionListener sessionListener) {
		initialize();
		if (castManager != null) {
			castManager.setSessionListener(sessionListener);
		} else {
			logError();
		}
	}

	@Override
	public void startDeviceScan() {
		initialize();
		if (castManager != null) {
			castManager.startDeviceScan();
		} else {
			logError();
		}
	}

	@Override
	public void stopDeviceScan() {
		initialize();
		if (castManager != null) {
			castManager.stopDeviceScan();
		} else {
			logError();
		}
	}

	/**
	 * Sends an explicit disconnect through the MXD cast manager.
	 */
	public void sendExplicitDisconnect() {
		// Unlike the interface methods, this does not call initialize(), so it only reaches a
		// delegate created by an earlier call. The cast assumes the factory produced an
		// MXDCastManager and throws ClassCastException if it did not.
		if (castManager != null) {
			((MXDCastManager) castManager).sendExplicitDisconnect();
		} else {
			logError();
		}
	}

	private void logError() {
		DebuggingUtils.e(this, GENERIC_ERROR);
	}

	/**
	 * Used both as the log text and as the CastException message.
	 */
	private static final String GENERIC_ERROR = "Chromecast cannot be used due the wrong Google Play Services are installed.";

}
