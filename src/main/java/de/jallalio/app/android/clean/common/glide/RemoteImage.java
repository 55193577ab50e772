/*
 * Model for an image known only by a URL string, loaded through RemoteImageLoader.
 */
package de.jallalio.app.android.clean.common.glide;

public interface RemoteImage {

    String getURL();
}
