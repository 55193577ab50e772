/*
 * Chains two presenters into one step: the new-PIN presenter collects a PIN and hands it on for
 * password confirmation, and stop shuts both presenters down.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin

import de.jallalio.vop.processor.Step

/**
 * Base implementation for step for setting new PIN
 */
abstract class BaseNewAvsPinStep(private val newAvsPinPresenter: NewAvsPinPresenter,
                                 private val passwordConfirmationPresenter: PasswordConfirmationUi.PasswordConfirmationPresenter) : Step {

    override fun perform(session: Step.Session) {
        newAvsPinPresenter.start(session)
        // The listener captures this call's session, so each confirmation runs in the same session
        // the PIN was entered in.
        newAvsPinPresenter.setPinListener { pin -> passwordConfirmationPresenter.confirmPin(pin, session) }
    }

    override fun stop() {
        newAvsPinPresenter.stop()
        passwordConfirmationPresenter.stop()
    }
}
