// Stand-in for Cast's CastDevice: a receiver's id, name and model, as carried in a media route's extras.
package com.google.android.gms.cast;

import android.os.Bundle;

public class CastDevice {
    private static final String EXTRA_KEY = "com.google.android.gms.cast.EXTRA_CAST_DEVICE";

    private final String deviceId;
    private final String friendlyName;
    private final String modelName;

    public CastDevice(String deviceId, String friendlyName, String modelName) {
        this.deviceId = deviceId;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    /** the device a route's extras name, null when they name none */
    public static CastDevice getFromBundle(Bundle extras) {
        // This stub reads a nested Bundle holding the id, name and model strings. Cast stores the
        // CastDevice itself as a Parcelable under this key.
        Bundle device = extras == null ? null : extras.getBundle(EXTRA_KEY);
        if (device == null) {
            return null;
        }
        return new CastDevice(device.getString("id"), device.getString("name"), device.getString("model"));
    }

    public void putInBundle(Bundle extras) {
        Bundle device = new Bundle();
        device.putString("id", deviceId);
        device.putString("name", friendlyName);
        device.putString("model", modelName);
        extras.putBundle(EXTRA_KEY, device);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    @Override
    public String toString() {
        return "\"" + friendlyName + "\" (" + deviceId + ")";
    }
}
