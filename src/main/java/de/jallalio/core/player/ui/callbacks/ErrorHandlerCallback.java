package de.jallalio.core.player.ui.callbacks;

import de.jallalio.core.player.exceptions.PlayerException;

/**
 * Returning false means this callback did not deal with the failure.
 */
public interface ErrorHandlerCallback {
    /**
     * Called when a video playback fails. Can be used to handle that case.
     *
     * @param t the cause of the failure
     * @return <code>true</code> if the exception is dealt with.
     */
    boolean onPlayerErrorHandled(PlayerException t);
}
