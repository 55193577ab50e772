/*
 * Shows a step's dialog and returns a function that closes it. The fragment comes from
 * createDialogFragment and gets its presenter and listeners before it is added.
 */
package de.jallalio.business.vop.steps.ui.common

import android.support.v4.app.FragmentManager

import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi

abstract class DialogStepUi<P : CancelableDialogPresenter>(private val fragmentManager: FragmentManager) : StepUi<P> {
    private lateinit var dialog: BaseDialogFragment<P>

    override fun show(presenter: P, onVisibleListener: (() -> Unit)?, onInvisibleListener: (() -> Unit)?): () -> Unit {
        dialog = createDialogFragment().apply {
            this.presenter = presenter
            this.onVisibleListener = onVisibleListener
            this.onInvisibleListener = onInvisibleListener
            show(this@DialogStepUi.fragmentManager, null)
        }
        // Dismisses only while the fragment is attached, then clears both listeners so later start
        // or stop events call nothing.
        return {
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
            dialog.onInvisibleListener = null
            dialog.onVisibleListener = null
        }
    }

    protected abstract fun createDialogFragment(): BaseDialogFragment<P>
}
