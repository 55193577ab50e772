/*
 * Media error for license failures, built from either a cause or a message alone.
 */
package de.jallalio.core.player.exceptions;

public class MediaLicenseException extends MediaException {
    public MediaLicenseException(Throwable cause) {
        super(cause);
    }

    public MediaLicenseException(String message) {
        super(message, null);
    }
}
