/*
 * Shows a download-options dialog where the user picks SD or HD, then writes the chosen video
 * quality, download languages and an audio language into the step data. perform builds a
 * PresenterImpl, hands it to the StepUi and keeps the returned function so stop can close the
 * dialog. On first read, the presenter derives a view state from the storage info and language
 * selector, and fails if SD is not downloadable or has no languages. Quality changes are accepted
 * only when both qualities are offered. Starting the download fills stepData and completes the
 * session with Success; either cancel path cancels the session.
 */
package de.jallalio.vop.steps.languageandquality.downloading

import android.arch.lifecycle.MutableLiveData
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.playersettings.language.MutableAudioLanguage
import de.jallalio.vop.common.stepdata.playersettings.quality.MutableVideoResolution
import de.jallalio.vop.downloading.stepdata.languages.MutableDownloadLanguages
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.DownloadInfo
import de.jallalio.vop.shareddata.VideoStorageInfo
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.languageandquality.LanguageSelector
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStep
import de.jallalio.common.utilities.Language
import de.jallalio.vop.steps.languageandquality.LanguageTools

class DownloadOptionsStep<out T>(
        private val stepData: T,
        private val downloadOptionsUi: StepUi<@JvmSuppressWildcards DownloadOptionsStepUi.Presenter>,
        private val videoStorageInfo: VideoStorageInfo,
        private val languageSelector: LanguageSelector) : Step
where T : MutableAudioLanguage,
      T : MutableVideoResolution,
      T : MutableDownloadLanguages {

    override fun getName() = Names.STEP_SELECT_LANGUAGE_AND_QUALITY.stepName

    // Assigned only in perform; calling stop before perform throws
    // UninitializedPropertyAccessException because the property is lateinit.
    private lateinit var dismisser: () -> Unit

    override fun perform(session: Step.Session) {

        val downloadViewStateProvider = PresenterImpl(stepData, session, videoStorageInfo, languageSelector)
        // The function returned by show is the only handle this step keeps for closing the UI.
        dismisser = downloadOptionsUi.show(downloadViewStateProvider)
    }

    override fun stop() {
        dismisser()
    }

    class PresenterImpl<out T>(private val stepData: T,
                           private val stepSession: Step.Session,
                           private val videoStorageInfo: VideoStorageInfo,
                           private val languageSelector: LanguageSelector
    ) : DownloadOptionsStepUi.Presenter
            where T : MutableAudioLanguage,
                  T : MutableVideoResolution,
                  T : MutableDownloadLanguages {

        // Built once, on first access, so the require checks below throw IllegalArgumentException
        // at that first read, not when the presenter is constructed.
        override val viewState: MutableLiveData<DownloadOptionsStepUi.ViewState> by lazy {

            MutableLiveData<DownloadOptionsStepUi.ViewState>().apply {

                require(videoStorageInfo.sdDownloadInfo == DownloadInfo.DOWNLOADABLE) {
                    "videoStorageInfo ($videoStorageInfo) is invalid: SD must be Downloadable"
                }

                // 0 requests the SD languages, 1 the HD languages
                val sdLanguages = languageSelector.getAvailableLanguages(0)

                require(sdLanguages.isNotEmpty()) {
                    "SD quality must always have at least one language for Downloading"
                }

                // Only a DOWNLOADABLE HD lets the user choose. Each other HD outcome yields an
                // SD-only state that carries the reason HD is missing.
                val viewState = when (videoStorageInfo.hdDownloadInfo) {
                    DownloadInfo.DOWNLOADABLE -> {
                        val hdLanguages = languageSelector.getAvailableLanguages(1)

                        require(hdLanguages.isNotEmpty()) {
                            "If HD available it must have at least one language for Downloading. If Downloadable Asset doesn't have any languages it has to be marked as ${DownloadInfo.NO_LICENSE} by ${CheckStorageSpaceStep<*>::getName}"
                        }

                        // The false flag means SD starts as the selected quality.
                        DownloadOptionsStepUi.ViewState.AllQualitiesAvailable(sdLanguages, hdLanguages, false)
                    }

                    DownloadInfo.NO_LICENSE -> DownloadOptionsStepUi.ViewState.OnlySdAvailable.NoHdWithNoLicenseReason(sdLanguages)

                    // Both SD and HD size estimates are passed, so the UI has the HD size needed
                    // for the storage explanation.
                    DownloadInfo.NOT_ENOUGH_STORAGE -> DownloadOptionsStepUi.ViewState.OnlySdAvailable.NoHdWithInsufficientStorageReason(sdLanguages,
                            videoStorageInfo.estimatedAssetSizeGbSd,
                            videoStorageInfo.estimatedAssetSizeGbHd)

                    DownloadInfo.COMPATIBILITY_MODE_ENABLED -> DownloadOptionsStepUi.ViewState.OnlySdAvailable.NoHdWithCompatibilityEnabledReason(sdLanguages)

                }

                value = viewState
            }
        }

        override fun onQualitySelected(isHdSelected: Boolean) {

            viewState.value?.let {

                // Throws IllegalStateException if the current state is any OnlySdAvailable
                // variant, since those offer no choice.
                check(it is DownloadOptionsStepUi.ViewState.AllQualitiesAvailable) {
                    "Selection can only be changed if SD and HD are available"
                }

                // Reassigning only on a real change avoids notifying LiveData observers with an
                // identical state.
                if (it.isHdSelected != isHdSelected) {
                    // copy keeps both language lists and flips only the selection flag.
                    viewState.value = it.copy(isHdSelected = isHdSelected)
                }

            } ?: error("ViewState cannot be null")
        }

        override fun onStartDownload() {

            viewState.value?.let {
                // For example, AllQualitiesAvailable with isHdSelected true stores HD, the HD
                // language list and an audio language picked from that list.
                when (it) {
                    is DownloadOptionsStepUi.ViewState.AllQualitiesAvailable -> {
                        stepData.videoQuality = when {
                            it.isHdSelected -> VideoQuality.HD
                            else -> VideoQuality.SD
                        }

                        val chosenLanguages = when {
                            it.isHdSelected -> it.hdLanguages
                            else -> it.sdLanguages
                        }

                        stepData.languages = chosenLanguages
                        stepData.audioLanguage = getPreferableLanguage(chosenLanguages)
                    }

                    is DownloadOptionsStepUi.ViewState.OnlySdAvailable -> {
                        stepData.videoQuality = VideoQuality.SD
                        val availableLanguages = it.sdLanguages
                        stepData.languages = availableLanguages
                        stepData.audioLanguage = getPreferableLanguage(availableLanguages)
                    }
                }

                // Completion is signalled only after all three stepData fields are written, so
                // later steps see the selection.
                stepSession.onComplete(StepEvent.Success)
            } ?: error("ViewState cannot be null")

        }

        // Both the cancel button and dismissing the dialog end the step through the same session
        // cancel.
        override fun onCancel() {
            stepSession.onCancel()
        }


        override fun onDialogCanceled() {
            stepSession.onCancel()
        }
    }
}

/**
 * Prefers German when the list has it, otherwise the first entry. An empty list would throw
 * IndexOutOfBoundsException, but the view state checks above reject empty SD and HD lists.
 */
private fun getPreferableLanguage(languages: List<Language>): Language = if (LanguageTools.hasGermanLanguage(languages)) LanguageTools.GERMAN else languages[0]
