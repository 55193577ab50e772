/*
 * Dagger bindings for the streaming steps. The streaming step data is exposed under the shared
 * data type, and two step providers build plain Step instances from that data.
 */
package de.jallalio.vop.streaming

import dagger.Binds
import dagger.Module
import dagger.Provides
import de.jallalio.business.vop.common.CompatibilityModeChecker
import de.jallalio.vop.common.SharedStepsData
import de.jallalio.vop.common.stepdata.playersettings.language.MutableAudioLanguage
import de.jallalio.vop.processor.Step
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.languageandquality.LanguageSelector
import de.jallalio.vop.steps.languageandquality.streaming.SelectLanguageAndQualityStep
import de.jallalio.vop.steps.mediaauth.play.PlayStep
import de.jallalio.vop.streaming.stepdata.StreamingStepsData
import de.jallalio.vop.streaming.stepdata.heartbeat.MutableHeartbeatConfiguration

@Module
abstract class StreamingStepsModule {

    /**
     * Code that asks for SharedStepsData receives the same StreamingStepsData object, as
     * selectLanguageAndQualityStep does below.
     */
    @Binds
    internal abstract fun sharedStepsData(step: StreamingStepsData): SharedStepsData

    companion object {

        @JvmStatic @Provides
        internal fun selectLanguageAndQualityStep(
                stepsData: SharedStepsData,
                languageSelector: LanguageSelector,
                compatibilityModeChecker: CompatibilityModeChecker): Step
                = SelectLanguageAndQualityStep(stepsData, languageSelector, compatibilityModeChecker)

        /**
         * Takes the concrete StreamingStepsData, while the language step takes the SharedStepsData
         * view of the same object.
         */
        @JvmStatic @Provides
        internal fun playStep(streamingStepsData: StreamingStepsData,
                              videoOrderStepHolder: VideoOrderStepHolder): Step
                = PlayStep(streamingStepsData, videoOrderStepHolder)
    }
}
