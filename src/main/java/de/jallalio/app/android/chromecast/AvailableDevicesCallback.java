package de.jallalio.app.android.chromecast;

import java.util.List;

/**
 * Receives the device list requested through CastManager.getAvailableDevices.
 */
public interface AvailableDevicesCallback {
    /**
     * Triggered if available devices found
     *
     * @param availableDevices the list of the devices.
     */
    void devicesFound(List<ChromecastDevice> availableDevices);
}
