/*
 * Base for dialog fragments that pass cancellation to a presenter and report visibility through
 * optional callbacks. The presenter and callbacks are set from outside before the fragment is
 * shown.
 */
package de.jallalio.business.vop.steps.ui.common

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AppCompatDialogFragment

import de.jallalio.vop.steps.common.CancelableDialogPresenter

abstract class BaseDialogFragment<P : CancelableDialogPresenter>: AppCompatDialogFragment() {
    /**
     * Must be assigned before the dialog is canceled, since onCancel reads it and an unassigned
     * lateinit property throws.
     */
    internal lateinit var presenter: P
    internal var onVisibleListener: (() -> Unit)? = null
    internal var onInvisibleListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored dialog without a presenter cannot work, so it is dismissed.
        if (!this::presenter.isInitialized && savedInstanceState != null) {
            // Turning off showsDialog keeps the fragment from showing a dialog while it is
            // dismissed.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(di: DialogInterface?) {
        super.onCancel(di)
        presenter.onDialogCanceled()
    }

    override fun onStart() {
        super.onStart()
        onVisibleListener?.invoke()
    }

    override fun onStop() {
        super.onStop()
        onInvisibleListener?.invoke()
    }
}
