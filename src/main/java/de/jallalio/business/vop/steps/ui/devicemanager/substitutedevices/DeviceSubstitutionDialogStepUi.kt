/*
 * Supplies the dialog fragments a device-substitution holder shows, all reporting to one shared
 * presenter type. The list fragment is a single-choice list of registered devices that reports
 * every change of selection and sends Substitute or Cancel. The confirmation fragment asks once
 * more and sends onSubstitutionConfirmed or onDialogCanceled. The not-allowed fragment is handed
 * the date until which substitution is disabled. Which dialog appears, and when, is left to the
 * holder and presenter.
 */
package de.jallalio.business.vop.steps.ui.devicemanager.substitutedevices

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.devicemanager.DeviceSubstitutionUiHolder
import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter
import java.util.Date

/**
 * The device limit is reached: the user picks a registered device to replace, confirms, or learns
 * that no device may be replaced yet.
 */
class DeviceSubstitutionDialogStepUi(fragmentManager: FragmentManager)
    : DeviceSubstitutionUiHolder<DeviceSubstitutionUiPresenter>(fragmentManager), DeviceSubstitutionStepUi {

    override fun createDeviceListDialogFragment(deviceList: List<DeviceInfo>, selectedDevice: DeviceInfo): BaseDialogFragment<DeviceSubstitutionUiPresenter> =
            DeviceListFragment().apply {
                devices = deviceList
                // indexOf gives -1 when selectedDevice is not in the list, and the single-choice
                // list then starts with no row checked; for devices A, B, C with B selected,
                // selected is 1.
                selected = deviceList.indexOf(selectedDevice)
            }

    override fun createConfirmationDialogFragment(): BaseDialogFragment<DeviceSubstitutionUiPresenter> = ConfirmationFragment()

    override fun createNotAllowedDialogFragment(disabledUntil: Date): BaseDialogFragment<DeviceSubstitutionUiPresenter> =
            NoSubstitutionAllowedFragment().apply { this.disabledUntil = disabledUntil }

    class DeviceListFragment : BaseDialogFragment<DeviceSubstitutionUiPresenter>() {
        /**
         * Must be set before onCreateDialog runs, since reading an unset lateinit property throws.
         */
        lateinit var devices: List<DeviceInfo>
        var selected = 0

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
                AlertDialog.Builder(context, R.style.ColdGreyDialog)
                        .setTitle(R.string.vop_devicemanager_error_title)
                        .setSingleChoiceItems(devices.map { it.deviceName }.toTypedArray<CharSequence>(), selected) { _, which ->
                            selected = which
                            // selected is kept in step with the checked row, and the presenter
                            // gets the DeviceInfo at that same index.
                            presenter.onDeviceSelectionChanged(devices[which])
                        }
                        .setPositiveButton(R.string.vop_devicemanager_substitute) { _, _ -> presenter.onSubstitute() }
                        .setNegativeButton(R.string.vop_action_cancel) { _, _ -> presenter.onDialogCanceled() }
                        .create()
    }

    class ConfirmationFragment : BaseDialogFragment<DeviceSubstitutionUiPresenter>() {
        /**
         * Holds no state of its own; only the button choice reaches the presenter.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
                AlertDialog.Builder(context, R.style.ColdGreyDialog)
                        .setTitle(R.string.vop_devicemanager_error_title)
                        .setMessage(R.string.vop_devicemanager_substitute_confirmation_msg)
                        .setPositiveButton(R.string.vop_devicemanager_substitute) { _, _ -> presenter.onSubstitutionConfirmed() }
                        .setNegativeButton(R.string.vop_action_cancel) { _, _ -> presenter.onDialogCanceled() }
                        .create()
    }
}
