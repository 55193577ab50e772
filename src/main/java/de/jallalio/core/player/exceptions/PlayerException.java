/*
 * Root checked exception for player errors, taking a cause and optionally a message.
 */
package de.jallalio.core.player.exceptions;

public class PlayerException extends Exception {
    public PlayerException(Throwable cause) {
        super(cause);
    }

    public PlayerException(String message, Throwable cause) {
        super(message, cause);
    }
}
