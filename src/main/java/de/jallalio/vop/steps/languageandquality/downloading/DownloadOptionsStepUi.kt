/*
 * Dialog UI contract for choosing the download quality. The presenter holds a MutableLiveData of
 * ViewState, which is either both qualities with their language lists and the current HD choice,
 * or SD only with one subclass per reason.
 */
package de.jallalio.vop.steps.languageandquality.downloading

import android.arch.lifecycle.MutableLiveData
import de.jallalio.common.utilities.Language
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Lets the user pick the quality of the download; shows the languages each quality comes with.
 */
interface DownloadOptionsStepUi : StepUi<DownloadOptionsStepUi.Presenter> {

    interface Presenter : CancelableDialogPresenter {
        val viewState: MutableLiveData<ViewState>

        fun onQualitySelected(isHdSelected: Boolean)

        fun onStartDownload()

        fun onCancel()
    }

    /**
     * Sealed, so a when over ViewState needs branches only for AllQualitiesAvailable and the three
     * OnlySdAvailable subclasses.
     */
    sealed class ViewState {

        /**
         * Only this state records a selection, because only here can the user switch between the
         * two qualities.
         */
        data class AllQualitiesAvailable(val sdLanguages: List<Language>,
                                         val hdLanguages: List<Language>,
                                         val isHdSelected: Boolean) : ViewState()

        /**
         * HD can't be downloaded; the subclass tells why.
         */
        sealed class OnlySdAvailable(val sdLanguages: List<Language>) : ViewState() {

            /**
             * One subclass per non-downloadable DownloadInfo: NO_LICENSE, NOT_ENOUGH_STORAGE and
             * COMPATIBILITY_MODE_ENABLED.
             */
            class NoHdWithNoLicenseReason(sdLanguages: List<Language>) : OnlySdAvailable(sdLanguages)

            /**
             * Only the storage case carries both estimated sizes, in GB as in VideoStorageInfo.
             */
            class NoHdWithInsufficientStorageReason(sdLanguages: List<Language>,
                                                    val estimatedAssetSizeGbSd: Float,
                                                    val estimatedAssetSizeGbHd: Float) : OnlySdAvailable(sdLanguages)

            class NoHdWithCompatibilityEnabledReason(sdLanguages: List<Language>) : OnlySdAvailable(sdLanguages)
        }
    }
}
