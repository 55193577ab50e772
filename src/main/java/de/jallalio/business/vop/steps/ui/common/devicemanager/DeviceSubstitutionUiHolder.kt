/*
 * Shows one of three device substitution dialogs: the device list, a confirmation, or a
 * not-allowed notice. Each dialog is built by a subclass factory, given the presenter stored by
 * setCallbacks and the caller's listeners, then added to the fragment manager. Each show method
 * returns a dismisser bound to the dialog it just showed. setCallbacks has to run before a show
 * method for the new fragment to get a presenter from here. Several dialogs may be open at once,
 * and each dismisser closes only its own.
 */
package de.jallalio.business.vop.steps.ui.common.devicemanager

import android.support.v4.app.FragmentManager

import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder

import java.util.Date

/**
 * @ui-step
 */
abstract class DeviceSubstitutionUiHolder<P : CancelableDialogPresenter>(
        private val fragmentManager: FragmentManager
) : DeviceManagerSubstitutionStepUiHolder<P> {

  /**
   * Shared by all three show methods. Each dismisser takes this field when it is created, so it
   * acts on the dialog that was shown with it.
   */
  private lateinit var dialog: BaseDialogFragment<P>

  /**
   * Null until setCallbacks is called.
   */
  private var presenterCallbacks: P? = null

  override fun setCallbacks(presenter: P) {
    presenterCallbacks = presenter
  }

  override fun showDeviceList(
          deviceList: List<DeviceInfo>,
          selectedDevice: DeviceInfo,
          onVisibleListener: (() -> Unit)?,
          onInvisibleListener: (() -> Unit)?
  ): () -> Unit {
    val fragment = createDeviceListDialogFragment(deviceList, selectedDevice).apply {
      // When no presenter has been set, the fragment's presenter is left as the fragment created
      // it.
      presenterCallbacks?.let{ presenter= it }
      this.onVisibleListener = onVisibleListener
      this.onInvisibleListener = onInvisibleListener
    }
    fragment.show(fragmentManager, null)

    // Must be assigned before createDismisser, which reads this field.
    dialog = fragment

    return createDismisser()
  }

  override fun showConfirmation(
          onVisibleListener: (() -> Unit)?,
          onInvisibleListener: (() -> Unit)?
  ): () -> Unit {
    val fragment = createConfirmationDialogFragment().apply {
      presenterCallbacks?.let{ presenter= it }
      this.onVisibleListener = onVisibleListener
      this.onInvisibleListener = onInvisibleListener
    }

    fragment.show(fragmentManager, null)
    dialog = fragment

    return createDismisser()
  }

  override fun showNotAllowed(
          disabledUntil: Date,
          onVisibleListener: (() -> Unit)?,
          onInvisibleListener: (() -> Unit)?
  ): () -> Unit {
    // disabledUntil goes to the factory unchanged; this class never reads it.
    val fragment = createNotAllowedDialogFragment(disabledUntil).apply {
      presenterCallbacks?.let{ presenter= it }
      this.onVisibleListener = onVisibleListener
      this.onInvisibleListener = onInvisibleListener
    }

    fragment.show(fragmentManager, null)
    dialog = fragment

    return createDismisser()
  }

  /**
   * let copies the field's current value into the lambda. Without it, the lambda would read the
   * field when invoked and close whichever dialog was shown last. For example, after
   * showDeviceList and then showConfirmation, the first dismisser still closes the list.
   */
  private fun createDismisser(): () -> Unit = dialog.let { dialog -> {
    // Only an added fragment is dismissed, but the listeners are cleared in every case.
    if (dialog.isAdded)
      dialog.dismissAllowingStateLoss()

    dialog.onInvisibleListener = null
    dialog.onVisibleListener = null
  } }

  /**
   * @created-by showDeviceList
   */
  protected abstract fun createDeviceListDialogFragment(
          deviceList: List<DeviceInfo>,
          selectedDevice: DeviceInfo
  ): BaseDialogFragment<P>

  /**
   * @created-by showConfirmation
   */
  protected abstract fun createConfirmationDialogFragment(): BaseDialogFragment<P>

  /**
   * @created-by showNotAllowed
   */
  protected abstract fun createNotAllowedDialogFragment(disabledUntil: Date): BaseDialogFragment<P>

}
