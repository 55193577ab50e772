/*
 * A plain mutable box for one DeviceManagerError. The setter overwrites it and the getter returns
 * the last value set, so steps sharing the instance share that value.
 */
package de.jallalio.vop.shareddata;

import de.jallalio.model.devicemanager.DeviceManagerError;

/**
 * The device manager error that sent the process to a device manager step. Null until set.
 */
public class DeviceManagerErrorHolder {

    private DeviceManagerError value;

    public DeviceManagerError getValue() {
        return value;
    }

    public void setValue(DeviceManagerError value) {
        this.value = value;
    }
}
