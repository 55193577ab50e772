/*
 * Builds the bottom-sheet dialog of the download-options step, where the user picks SD or HD and
 * sees the languages of that quality, plus helpers that turn a language list into display text.
 * The views are created in code and driven by the presenter's viewState. Each state sets whether
 * HD can be picked, which button is checked, the language line and an optional hint. Radio taps go
 * back through onQualitySelected, and the two sheet buttons dismiss the fragment before calling
 * onStartDownload or onCancel.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.business.vop.steps.ui.common.VopBottomSheetDialog

import de.jallalio.common.utilities.Language
import de.jallalio.vop.steps.languageandquality.LanguageTools
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi

/**
 * Moves LanguageTools.GERMAN to the front and keeps the rest in order, so [A, GERMAN, B] becomes
 * [GERMAN, A, B]. An empty list throws IllegalStateException. A list without German, or one
 * already starting with it, is returned as it is.
 */
internal fun List<Language>.orderGermanFirst(): List<Language> {
    if (isEmpty()) {
        error("Provided list of languages is empty: $this")
    }
    return if (first() != LanguageTools.GERMAN && contains(LanguageTools.GERMAN)) {
        listOf(LanguageTools.GERMAN) + filter { it != LanguageTools.GERMAN }
    } else {
        this
    }
}

internal fun List<Language>.format(): String {
    // Upper-cases each ISO code with its own language's locale and joins the codes with a comma
    // and a space, so codes a and b give "A, B". An empty list throws through orderGermanFirst.
    return TextUtils.join(", ", this.orderGermanFirst().map { it.isO2LanguageCode.toUpperCase(it.languageLocale) }.toList())
}

/**
 * Lets the user choose SD or HD for the download and shows the languages of the choice; when HD
 * can't be had it tells why.
 */
internal class DownloadOptionsDialogStepUi(fragmentManager: FragmentManager)
    : DialogStepUi<DownloadOptionsStepUi.Presenter>(fragmentManager), DownloadOptionsStepUi {

    override fun createDialogFragment(): BaseDialogFragment<DownloadOptionsStepUi.Presenter> = DialogFragment()

    class DialogFragment : BaseDialogFragment<DownloadOptionsStepUi.Presenter>() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Generated ids are needed because RadioGroup.check and the checked-id listener
            // identify buttons only by id.
            val sd = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.vop_download_options_sd) }
            val hd = RadioButton(context).apply { id = View.generateViewId(); setText(R.string.vop_download_options_hd) }
            val qualities = RadioGroup(context).apply { addView(sd); addView(hd) }
            val languages = TextView(context)
            val hint = TextView(context)
            val content = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(qualities)
                addView(languages)
                addView(hint)
            }
            // The fragment is the lifecycle owner, so updates arrive only while it is started.
            presenter.viewState.observe(this, Observer { state ->
                when (state) {
                    is DownloadOptionsStepUi.ViewState.AllQualitiesAvailable -> {
                        hd.isEnabled = true
                        qualities.check(if (state.isHdSelected) hd.id else sd.id)
                        languages.text = (if (state.isHdSelected) state.hdLanguages else state.sdLanguages).format()
                        hint.visibility = View.GONE
                    }
                    is DownloadOptionsStepUi.ViewState.OnlySdAvailable -> {
                        // hd is disabled before check runs, so the listener below does not forward
                        // this forced SD pick.
                        hd.isEnabled = false
                        qualities.check(sd.id)
                        languages.text = state.sdLanguages.format()
                        hint.visibility = View.VISIBLE
                        hint.text = when (state) {
                            is DownloadOptionsStepUi.ViewState.OnlySdAvailable.NoHdWithInsufficientStorageReason ->
                                getString(R.string.vop_download_options_no_hd_storage, state.estimatedAssetSizeGbHd)
                            is DownloadOptionsStepUi.ViewState.OnlySdAvailable.NoHdWithCompatibilityEnabledReason ->
                                getString(R.string.vop_download_options_no_hd_compatibility)
                            is DownloadOptionsStepUi.ViewState.OnlySdAvailable.NoHdWithNoLicenseReason ->
                                getString(R.string.vop_download_options_no_hd_license)
                        }
                    }
                    null -> Unit
                }
            })
            // The listener also fires for the check calls made in the observer. It passes a choice
            // on only while hd is enabled, as true for HD and false for SD.
            qualities.setOnCheckedChangeListener { _, checkedId ->
                if (hd.isEnabled) presenter.onQualitySelected(checkedId == hd.id)
            }
            return VopBottomSheetDialog.create(content, context) {
                // the sheet closes on its choice, as the other steps' dialogs close on their buttons
                positiveButton(R.string.vop_download_options_start) { dismissAllowingStateLoss(); presenter.onStartDownload() }
                negativeButton(R.string.vop_action_cancel) { dismissAllowingStateLoss(); presenter.onCancel() }
            }
        }
    }
}
