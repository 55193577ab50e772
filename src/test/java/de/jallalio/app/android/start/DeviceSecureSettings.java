/*
 * Shadows Settings.Secure for all tests and defers every lookup to Robolectric's own settings. It
 * only replaces a missing ANDROID_ID with a fixed value, so the app always sees one stable id,
 * while a value a test put for that key still wins.
 */
package de.jallalio.app.android.start;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Device stand-in: every device has an ANDROID_ID, which Robolectric's host leaves unset (the app's
 * device id falls back to it). Registered for all tests in robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class DeviceSecureSettings extends ShadowSettings.ShadowSecure {

    static final String ANDROID_ID = "5a1b2c3d4e5f6071";

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        String value = ShadowSettings.ShadowSecure.getString(resolver, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
