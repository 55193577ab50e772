package de.jallalio.app.android.drm;

/**
 * Exception indicating that a DRM download was requested by the app but does not exist.
 *
 *
 */
public class DRMDownloadNotFoundException extends Exception {

    /**
     * Constructs a new instance of the exception
     */
    public DRMDownloadNotFoundException() {
    }

    /**
     * Constructs a new instance of the exception.
     */
    public DRMDownloadNotFoundException(final String message) {
        // Message only, with no cause attached.
        super(message);
    }

    /**
     * Constructs a new instance of the exception.
     *
     * @param message the exception message.
     * @param cause   the exception causing this one.
     */
    public DRMDownloadNotFoundException(final String message, final Throwable cause) {
        // Keeps the underlying failure as the cause, so its stack trace stays reachable from this
        // exception.
        super(message, cause);
    }

}
