/*
 * Declares the operations the app needs from a casting backend: opening and ending sessions,
 * loading media and reading its position, duration and status, attaching route buttons, scanning
 * for devices and selecting a language. Listeners, tracking and image builders are supplied
 * through setters; CastController passes its forwarders to the listener setters and null to clear
 * them. Several session and media operations declare CastException.
 */
package de.jallalio.app.android.chromecast;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.app.MediaRouteControllerDialog;
import android.view.MenuItem;

import de.jallalio.app.android.chromecast.mxd.LockScreenImageBuilder;
import de.jallalio.app.android.utils.Language;

public interface CastManager {

    void openSession(ChromecastDevice device);

    void endSession(boolean b) throws CastException;

    void setMiniPlayer(Class<? extends MediaRouteControllerDialog> miniPlayer) throws CastException;

    void loadMedia(CastMedia play) throws CastException;

    void attachMediaRouteButton(MenuItem menuItem);

    void attachMediaRouteButton(MediaRouteButton routeButton);

    void detachMediaRouteButton(MenuItem menuItem);

    void detachMediaRouteButton(MediaRouteButton routeButton);

    void startDeviceScan();

    void stopDeviceScan();

    /**
     * Results arrive through the callback rather than as a return value.
     */
    void getAvailableDevices(AvailableDevicesCallback availableDevicesCallback);

    void setSessionListener(SessionListener sessionListener);

    void setCastDevicesCallback(CastDevicesCallback castDevicesCallback);

    double getMediaDuration() throws CastException;

    double getCurrentMediaPosition() throws CastException;

    void setMediaPlayCallback(MediaPlayCallback mediaPlayCallback);

    MediaManager getMediaManager();

    void setContext(Context context);

    void setCastTrackingCallback(CastTrackingCallback castTrackingCallback);

    void setNotificationBuilder(CastNotificationBuilder mxd);

    void setLockScreenImageBuilder(LockScreenImageBuilder lockScreenImageBuilder);

    void selectLanguage(Language language);

    boolean isChromecastAvailable();

    boolean isMediaOwner();

    boolean isConnected();

    CastMedia getMediaPlayStatus();

    ChromecastDevice getConnectedDevice();
}
