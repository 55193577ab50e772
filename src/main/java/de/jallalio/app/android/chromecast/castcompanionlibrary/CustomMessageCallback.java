/*
 * Declares a single callback, stopApplication, for implementers to provide.
 */
package de.jallalio.app.android.chromecast.castcompanionlibrary;

public interface CustomMessageCallback {
    void stopApplication();
}
