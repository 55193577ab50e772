/*
 * setPinListener registers the callback for the new PIN; start runs it with a session and stop
 * ends it.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin

import de.jallalio.vop.processor.Step

/**
 * Asks for a new PIN and hands it to the listener.
 */
interface NewAvsPinPresenter {
    fun start(session: Step.Session)

    fun stop()

    fun setPinListener(listener: (String) -> Unit)
}
