/*
 * A checked exception for download failures, taking a message and, optionally, the Throwable that
 * caused it.
 */
package de.jallalio.app.android.drm;

/**
 * A download could not be started, changed or looked up.
 */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
