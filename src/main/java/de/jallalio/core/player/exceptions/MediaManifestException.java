/*
 * Media error that wraps the cause of a manifest failure.
 */
package de.jallalio.core.player.exceptions;

public class MediaManifestException extends MediaException {
    public MediaManifestException(Throwable cause) {
        super(cause);
    }
}
