/*
 * Names a forgot-PIN variant of the password confirmation UI, adding no members.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin

import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi

interface PasswordConfirmationForgotAvsPinUi : PasswordConfirmationUi {
}
