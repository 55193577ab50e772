/*
 * Locks an Activity to sensor-driven portrait only when the injected tablet flag is false; on
 * tablets the Activity is left untouched.
 */
package de.jallalio.app.android.utils.screen.internal;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import de.jallalio.app.android.di.annotations.IsTabletScreenSize;
import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;
import de.jallalio.core.app.ActivityScope;

@ActivityScope
class JallalioScreenOrientationLocker implements ScreenOrientationLocker {

    final boolean isPhone;

    JallalioScreenOrientationLocker(@IsTabletScreenSize boolean isTablet) {
        // The flag is inverted and stored once here, so later calls never re-read the screen size.
        isPhone = !isTablet;
    }

    @Override
    public void lockScreenOrientationOnPortraitIfPhone(final Activity activity) {
        if (isPhone) {
            // SENSOR_PORTRAIT still lets the sensor choose between normal and upside-down
            // portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }
}
