/*
 * Keeps the application context, which must be a JallalioApplication. Every getUniqueId call asks
 * its application component for the device id.
 */
package de.jallalio.app.android.utils;

import android.content.Context;

import de.jallalio.app.android.JallalioApplication;

/**
 * The settings of this device that the login sends: its unique id, as the app's device id
 * provider gives it.
 */
public class UserSettings {

    private final Context context;

    public UserSettings(final Context context) {
        this.context = context.getApplicationContext();
    }

    public String getUniqueId() {
        return ((JallalioApplication) context).getApplicationComponent().provideDeviceId();
    }
}
