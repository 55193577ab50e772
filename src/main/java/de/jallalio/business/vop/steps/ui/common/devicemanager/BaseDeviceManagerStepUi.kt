/*
 * Base for device manager step UIs. show asks the subclass for a fragment built from the device
 * manager info, hands it the presenter and both listeners, and adds it to the fragment manager. It
 * then returns a function that closes that same fragment later, even if show has been called again
 * in between.
 */
package de.jallalio.business.vop.steps.ui.common.devicemanager

import android.support.v4.app.FragmentManager

import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi

/**
 * @ui-step
 */
abstract class BaseDeviceManagerStepUi<P : CancelableDialogPresenter, D>(
        private val fragmentManager: FragmentManager
) : DeviceManagerStepUi<P, D> {

  /**
   * Holds the most recently shown fragment. Each dismisser from show acts on its own fragment.
   */
  private lateinit var dialog: BaseDialogFragment<P>

  override fun show(
          presenter: P,
          onVisibleListener: (() -> Unit)?,
          onInvisibleListener: (() -> Unit)?,
          deviceManagerInfo: D
  ): () -> Unit {
    val fragment = createDialogFragment(deviceManagerInfo).apply {
      this.presenter = presenter
      this.onVisibleListener = onVisibleListener
      this.onInvisibleListener = onInvisibleListener
    }
    // Added without a tag, so the returned function is the only handle on this fragment.
    fragment.show(fragmentManager, null)
    dialog = fragment

    return {
      // Dismisses only while the fragment is still added. The listeners are cleared either way, so
      // the fragment no longer holds the caller's callbacks.
      if (fragment.isAdded)
        fragment.dismissAllowingStateLoss()
      fragment.onInvisibleListener = null
      fragment.onVisibleListener = null
    }
  }

  /**
   * @created-by show
   */
  protected abstract fun createDialogFragment(deviceManagerInfo: D): BaseDialogFragment<P>

}
