/*
 * Checked exception for DRM failures, with an optional message and cause.
 */
package de.jallalio.app.android.drm;

public class DrmException extends Exception {
    public DrmException() {
        super();
    }

    public DrmException(String message) {
        super(message);
    }

    public DrmException(String message, Throwable cause) {
        super(message, cause);
    }
}
