/*
 * Collects the device fields every login body shares. Callers set deviceId and serialNumber, while
 * vendor, model, OS release and client version are read from Build and JallalioDynamicConstants
 * when the object is created.
 */
package de.jallalio.app.android.domain.model.request;

import android.os.Build;

import de.jallalio.app.android.JallalioDynamicConstants;

/**
 * Fields every login request sends: the device and the app version.
 */
public class BaseLoginRequest {

    private String deviceId;
    private String serialNumber;
    /**
     * These four fields have no setters, so neither callers nor subclasses can change them after
     * construction.
     */
    private String vendor = Build.MANUFACTURER;
    private String model = Build.MODEL;
    private String osVersion = Build.VERSION.RELEASE;
    private String clientVersion = JallalioDynamicConstants.APP_VERSION;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getVendor() {
        return vendor;
    }

    public String getModel() {
        return model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getClientVersion() {
        return clientVersion;
    }
}
