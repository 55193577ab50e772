package de.jallalio.vop.steps.mediaauth.avs.newpin.createpin

import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi

/**
 * User interface for password confirmation on creation of a new PIN
 */
interface PasswordConfirmationCreateAvsPinUi : PasswordConfirmationUi
