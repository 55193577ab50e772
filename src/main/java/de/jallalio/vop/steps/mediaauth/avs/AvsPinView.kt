/*
 * View contract for PIN entry: dismiss, show a PIN error, expected length.
 */
package de.jallalio.vop.steps.mediaauth.avs

import de.jallalio.vop.steps.mediaauth.common.LoadingView

interface AvsPinView : LoadingView {
  fun dismiss()

  fun showPinError()

  companion object {
    const val PIN_LENGTH = 4
  }
}
