package de.jallalio.app.android.chromecast.mxd;

import android.graphics.Bitmap;

/**
 * An interface to communicate the desired image for the Lock Screen of the device.
 */

public interface LockScreenImageBuilder {

    /**
     * A separate type from the castcompanionlibrary interface of this name; implementing one does
     * not satisfy the other.
     */
    Bitmap getImage(String url);
}
