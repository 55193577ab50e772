package de.jallalio.app.android.chromecast;

/**
 * Notified when the availability of Chromecast devices changes.
 */
public interface CastDevicesCallback {

    /**
     * triggered if available chromecast devices changed
     *
     * @param available if true, at least one chromecast device is available
     */
    void onChromecastDevicesChanged(boolean available);

}
