/*
 * Declares locking an Activity to portrait orientation when running on a phone.
 */
package de.jallalio.app.android.utils.screen;

import android.app.Activity;

public interface ScreenOrientationLocker {

    void lockScreenOrientationOnPortraitIfPhone(final Activity activity);
}
