package de.jallalio.app.android.clean.videoorderprocess

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatDialogFragment
import android.view.ViewPropertyAnimator
import android.view.WindowManager

import de.jallalio.app.android.R
import de.jallalio.app.android.ui.view.ViewUtils
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.core.app.ActivityScope

import javax.inject.Inject

/**
 * Shows a full screen loading indicator dialog fragment. Concealing and revealing fade the dialog's window
 * out and in.
 */
@ActivityScope
class VideoOrderProcessLoadingIndicatorImpl
@Inject constructor(private val fragmentManager: FragmentManager)
    : VopLoadingIndicator, VopLoadingIndicatorVisibility {

    // One fragment instance is reused for every show, and conceal() and reveal() check its state.
    private val loadingIndicatorFragment = LoadingIndicatorFragment()

    companion object {
        const val FRAGMENT_TAG = "vop-loading-indicator-dialog"

        const val ANTI_FLICKERING_ANIMATION_TIMEOUT_MS = 100L
    }

    /**
     * The currently running fade animations. Each is cleared when it ends or when the opposite one starts, so
     * repeated conceal/reveal calls do not restart a running animation.
     */
    private var pendingConceal: ViewPropertyAnimator? = null
    private var pendingReveal: ViewPropertyAnimator? = null

    override fun show(dismissedListener: () -> Unit): Dismisser {
        loadingIndicatorFragment.show(fragmentManager, FRAGMENT_TAG)
        loadingIndicatorFragment.dismissedListener = dismissedListener

        // Both animators are cancelled and cleared so that a later show starts fresh. A stale
        // reference would make conceal() or reveal() return early.
        return {
            pendingConceal?.cancel()
            pendingConceal = null

            pendingReveal?.cancel()
            pendingReveal = null

            loadingIndicatorFragment.dismiss()
            // Cleared after dismissing, so a later dismissal of the reused fragment does not call
            // this listener.
            loadingIndicatorFragment.dismissedListener = null
        }
    }

    override fun conceal() {
        // Ignore calls if no loading indicator is present.
        loadingIndicatorFragment.dialog ?: return
        // Both checks are needed: a dialog must exist and the fragment must still be attached.
        if (!loadingIndicatorFragment.isAdded) return

        // Ignore if this animation is already running.
        if (pendingConceal != null) return

        // The opposite fade is stopped so the two animations do not both drive the alpha.
        pendingReveal?.cancel()
        pendingReveal = null

        // If the window is missing this stays null, so a later call tries again.
        pendingConceal = loadingIndicatorFragment.dialog.window?.decorView
                ?.animate()
                ?.alpha(0f)
                ?.setDuration(ANTI_FLICKERING_ANIMATION_TIMEOUT_MS)
                ?.setListener(ViewUtils.AnimationEndCallback { pendingConceal = null })
    }

    override fun reveal() {
        // Ignore calls if no loading indicator is present.
        loadingIndicatorFragment.dialog ?: return
        if (!loadingIndicatorFragment.isAdded) return

        // Ignore if this animation is already running.
        if (pendingReveal != null) return

        pendingConceal?.cancel()
        pendingConceal = null

        pendingReveal = loadingIndicatorFragment.dialog.window?.decorView
                ?.animate()
                ?.alpha(1f)
                ?.setDuration(ANTI_FLICKERING_ANIMATION_TIMEOUT_MS)
                ?.setListener(ViewUtils.AnimationEndCallback { pendingReveal = null })
    }

    // region Static --------------------------------------------------------------------------------------------------

    /**
     * Dialog fragment showing the loading indicator layout in a full screen dialog.
     */
    class LoadingIndicatorFragment : AppCompatDialogFragment() {
        var dismissedListener: (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // A non-null state means the framework recreated this fragment. The indicator only
            // holds the instance it created itself, so the restored copy is dropped.
            if (savedInstanceState != null) {
                // A restored instance is not shown again.
                setShowsDialog(false)
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?) =
                Dialog(
                        activity,
                        R.style.VopLoadingIndicatorDialog
                ).apply {
                    setContentView(R.layout.fragment_loading_indicator)
                }

        /** Notifies the listener whenever the dialog is dismissed. */
        override fun onDismiss(dialog: DialogInterface?) {
            super.onDismiss(dialog)
            dismissedListener?.invoke()
        }

        override fun onStop() {
            // Dismissed whenever the host stops, so returning to the activity never shows a stale
            // indicator. State loss is allowed because state may already be saved by now.
            dismissAllowingStateLoss()
            super.onStop()
        }

        override fun onStart() {
            super.onStart()
            // Make the dialog fill the whole screen.
            dialog.window?.apply {
                // Set after super.onStart(), so it overrides the size the dialog's theme would
                // give.
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
    }
}
