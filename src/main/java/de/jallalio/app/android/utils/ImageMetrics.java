/*
 * Derives an image height from the display width by scaling with a fixed ratio, clamped between a
 * caller-given minimum and 480 pixels.
 */
package de.jallalio.app.android.utils;

import android.util.DisplayMetrics;

public class ImageMetrics {

    /**
     * the maximum image size
     */
    private static final int IMAGE_MAX_WIDTH = 2048;
    private static final int IMAGE_MAX_HEIGHT = 480;
    /**
     * Width 1080 gives 292.5, returned as 292; widths of 2048 and up skip the math and give 480.
     */
    private static final float optimalRatio = 0.27083334F;

    public static int getImageHeight(DisplayMetrics displayMetrics, int imageMinHeight) {
        if (displayMetrics.widthPixels >= IMAGE_MAX_WIDTH) {
            return IMAGE_MAX_HEIGHT;
        }
        // 260 / 960
        float idealHeight = optimalRatio * displayMetrics.widthPixels; // well its no longer "optimal" but "ideal"
        // The maximum is checked first, so a minimum above 480 applies only while the ideal height
        // stays below 480.
        if (idealHeight >= IMAGE_MAX_HEIGHT) {
            return IMAGE_MAX_HEIGHT;
        }
        if (idealHeight < imageMinHeight) {
            return imageMinHeight;
        }
        return (int) idealHeight;
    }
}
