/*
 * Chooses the audio language and video quality for playback, writes both into the shared step data
 * and then reports success to the session. The list fetched with 0 is treated as the SD choices
 * and the list fetched with 1 as the HD choices. Compatibility mode forces SD and picks a language
 * from the SD list only; otherwise a four-way chain picks both values together.
 */
package de.jallalio.vop.steps.languageandquality.streaming

import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.business.vop.common.CompatibilityModeChecker
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.playersettings.language.MutableAudioLanguage
import de.jallalio.vop.common.stepdata.playersettings.quality.MutableVideoResolution
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.languageandquality.LanguageSelector
import de.jallalio.vop.steps.languageandquality.LanguageTools

class SelectLanguageAndQualityStep<in T>(
        private val stepData: T,
        private val languageSelector: LanguageSelector,
        private val compatibilityModeChecker: CompatibilityModeChecker
) : Step where T : MutableAudioLanguage, T : MutableVideoResolution {

    override fun getName(): String = Names.STEP_SELECT_LANGUAGE_AND_QUALITY.stepName

    override fun perform(session: Step.Session) {
        val availableLanguagesLow = languageSelector.getAvailableLanguages(0)
        val availableLanguagesHigh = languageSelector.getAvailableLanguages(1)

        // Returns early, so the preference chain below can never override the forced SD setting.
        if(compatibilityModeChecker.isCompatibilityModeEnabled()) {
            // compatibility mode always plays in SD
            stepData.videoQuality = VideoQuality.SD

            if(LanguageTools.hasGermanLanguage(availableLanguagesLow)) {
                stepData.audioLanguage = LanguageTools.GERMAN
            } else {
                // Reaching here requires a non-empty SD list, whose first entry serves as the
                // fallback language.
                stepData.audioLanguage = availableLanguagesLow[0]
            }

            session.onComplete(StepEvent.Success)
            return
        }

        // German is preferred over HD, HD over SD
        val (language, quality) =
                if (LanguageTools.hasGermanLanguage(availableLanguagesHigh))
                    Pair(LanguageTools.GERMAN, VideoQuality.HD)
                else if (LanguageTools.hasGermanLanguage(availableLanguagesLow))
                    Pair(LanguageTools.GERMAN, VideoQuality.SD)
                else if (availableLanguagesHigh.isNotEmpty())
                    // Example: an HD list of English and French, with no German in either list,
                    // gives English in HD.
                    Pair(availableLanguagesHigh[0], VideoQuality.HD)
                else
                    Pair(availableLanguagesLow[0], VideoQuality.SD)

        stepData.audioLanguage = language
        stepData.videoQuality = quality

        session.onComplete(StepEvent.Success)
    }

    override fun stop() {
        // nothing to stop
    }
}
