/*
 * Base type for playback errors caused by the media, wrapping a cause with an optional message.
 */
package de.jallalio.core.player.exceptions;

public class MediaException extends PlayerException {
    public MediaException(Throwable cause) {
        super(cause);
    }

    public MediaException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
