package de.jallalio.app.android.chromecast;

/**
 * A cast operation that could not be carried out.
 */
public class CastException extends Exception {

    public CastException(String message) {
        super(message);
    }

    public CastException(String message, Throwable cause) {
        super(message, cause);
    }
}
