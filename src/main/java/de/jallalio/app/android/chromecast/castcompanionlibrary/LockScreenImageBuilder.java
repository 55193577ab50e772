package de.jallalio.app.android.chromecast.castcompanionlibrary;

import android.graphics.Bitmap;

/**
 * An interface to communicate the desired image for the Lock Screen of the device.
 */
public interface LockScreenImageBuilder {
    /**
     * Turns the given image URL into the bitmap to display.
     */
    Bitmap getImage(String url);
}
