/*
 * Pairs JallalioScreenOrientationLocker with the ScreenOrientationLocker interface that it
 * implements.
 */
package de.jallalio.app.android.utils.screen.internal;

import de.jallalio.app.android.utils.screen.ScreenOrientationLocker;

public interface ScreenOrientationModule {
    ScreenOrientationLocker orientationLocker(JallalioScreenOrientationLocker screenOrientationLocker);
}
