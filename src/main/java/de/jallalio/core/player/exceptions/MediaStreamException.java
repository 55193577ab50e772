/*
 * Media error for stream failures: one constructor takes only an IOException cause, the other only
 * a message.
 */
package de.jallalio.core.player.exceptions;

import java.io.IOException;

public class MediaStreamException extends MediaException {
    public MediaStreamException(IOException cause) {
        super(cause);
    }

    public MediaStreamException(String message) {
        super(message, null);
    }
}
