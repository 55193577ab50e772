/*
 * Shows a bottom-sheet dialog where the user enters an AVS PIN, and passes the OK, cancel and
 * forgot-PIN actions to a CheckAvsPinPresenter. The outer step UI only supplies the nested dialog
 * fragment. The fragment inflates the layout and builds the dialog. Once the dialog is created, it
 * attaches an AvsPinView through which the presenter clears the PIN on error, toggles loading or
 * dismisses. The view is detached in onDestroyView before the base teardown.
 */
package de.jallalio.business.vop.steps.ui.common.avs

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.WindowManager
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.business.vop.steps.ui.common.VopBottomSheetDialog
import de.jallalio.business.vop.steps.ui.common.view.PinEntryView
import de.jallalio.vop.steps.mediaauth.avs.AvsPinView
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi.CheckAvsPinPresenter

class CheckAvsPinDialogStepUi(
        fragmentManager: FragmentManager
) : DialogStepUi<CheckAvsPinPresenter>(fragmentManager), CheckAvsPinUi {

    override fun createDialogFragment(): DialogFragment = DialogFragment()

    class DialogFragment : BaseDialogFragment<CheckAvsPinPresenter>() {

        private lateinit var pinEntryView: PinEntryView

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val bottomSheetDialogView = View.inflate(context, R.layout.bottom_sheet_check_avs_pin, null)
            // checkNotNull throws IllegalStateException if the layout lacks pin_entry_view, so the
            // lateinit field is set before any listener reads it.
            pinEntryView = checkNotNull(bottomSheetDialogView.findViewById<PinEntryView>(R.id.pin_entry_view))

            return VopBottomSheetDialog.create(bottomSheetDialogView, context) {
                positiveButton(R.string.vop_action_ok) { presenter.onPinEntered(pinEntryView.enteredPin) }
                negativeButton(R.string.vop_action_cancel) { presenter.onCancel() }
                neutralButton(R.string.vop_check_pin_forgot_pin) { presenter.onForgotPin() }
                onCreated { vopBottomSheetDialog ->
                    val positiveButton = vopBottomSheetDialog.getPositiveButton()
                    // Starts disabled because no PIN is entered yet; the pin-changed listener
                    // below enables it.
                    positiveButton.isEnabled = false

                    with(pinEntryView) {
                        // The keyboard Done action submits the PIN directly, without the length
                        // check that gates the OK button.
                        setOnActionDonePressedListener { presenter.onPinEntered(it); }
                        // OK is only enabled once a complete four-digit PIN is entered
                        setOnPinChangedListener { positiveButton.isEnabled = it.length == 4 }
                    }

                    // Attached only inside onCreated, so the view's calls reach a dialog whose
                    // buttons and loading indicator already exist.
                    presenter.attachView(object : AvsPinView {

                        override fun showPinError() {
                            pinEntryView.clearPin()
                            pinEntryView.showPinError()
                        }

                        // Dismissing while allowing state loss avoids the exception a plain
                        // dismiss throws after the fragment's state is saved.
                        override fun dismiss() = dismissAllowingStateLoss()

                        override fun showLoading() = vopBottomSheetDialog.showLoadingIndicator()

                        override fun hideLoading() = vopBottomSheetDialog.hideLoadingIndicator()
                    })
                }
            }.apply { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        }

        override fun onDestroyView() {
            // Detaches before super so the presenter stops calling into views that are being torn
            // down.
            presenter.detachView()
            super.onDestroyView()
        }

    }

}
