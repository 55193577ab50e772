package de.jallalio.core.player.ui.callbacks;

/**
 * Takes no arguments; the implementer decides how to respond.
 */
public interface HelpRequestedCallback {
    /**
     * Called when the user requests help.
     */
    void onHelpRequested();
}
