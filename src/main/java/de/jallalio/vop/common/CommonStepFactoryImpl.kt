/*
 * Turns step names into step instances for a StepSequenceProcessor, taking most of them from a
 * subclass-supplied StepsComponent. The dynamic step is the exception: it wraps a nested processor
 * whose sequence starts at the media-auth step. An error resolver picks the next step among every
 * DynamicStepNames entry. The nested processor is given this same factory, so the steps it reaches
 * are resolved through createStep again.
 */
package de.jallalio.vop.common

import com.fasterxml.jackson.databind.ObjectMapper
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepFactory
import de.jallalio.vop.processor.StepSequence
import de.jallalio.vop.processor.StepSequenceProcessorImpl
import de.jallalio.vop.steps.mediaauth.common.DynamicStep
import de.jallalio.vop.steps.mediaauth.common.DynamicStepSequenceImpl
import de.jallalio.vop.steps.mediaauth.common.ErrorResolverImpl
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerErrorResolver
import magnet.DependencyScope

abstract class CommonStepFactoryImpl<out T : StepsComponent>(private val dependencyScope: DependencyScope) : StepFactory {
    /**
     * Queried on every createStep call, so whether step instances are shared or fresh depends on
     * the component implementation.
     */
    abstract val stepsComponent: T

    /**
     * Names are matched against the Names and DynamicStepNames enum values plus one literal; any
     * other name throws a RuntimeException rather than returning a default step.
     */
    override fun createStep(name: String): Step = when (name) {
        DynamicStepNames.STEP_GREEN_PATH_ERROR.stepName -> stepsComponent.greenPathErrorStep()
        "GeneralErrorStep" -> stepsComponent.generalErrorStep()
        Names.STEP_CHECK_CONNECTIVITY.stepName -> stepsComponent.checkConnectivityStep()
        Names.STEP_CHECK_DATA_SAVER.stepName -> stepsComponent.checkDataSaverStep()
        DynamicStepNames.STEP_RESOLVE_GEORESTRICTIONS.stepName -> stepsComponent.resolveGeoRestrictionsStep()
        Names.STEP_LOAD_ASSET.stepName -> stepsComponent.loadAssetStep()
        Names.STEP_SELECT_LANGUAGE_AND_QUALITY.stepName -> stepsComponent.selectLanguageAndQualityStep()
        Names.STEP_START_MEDIA_AUTH.stepName -> stepsComponent.mediaAuthStep()
        DynamicStepNames.STEP_CREATE_AVS_PIN_QUESTION.stepName -> stepsComponent.createAvsPinStep()
        DynamicStepNames.STEP_FORGOT_AVS_PIN.stepName -> stepsComponent.forgotAvsPinStep()
        DynamicStepNames.STEP_CHECK_AVS_PIN_QUESTION.stepName -> stepsComponent.checkAvsPinStep()
        Names.STEP_LOAD_PLAYLIST.stepName -> stepsComponent.loadPlayListStep()
        DynamicStepNames.STEP_CHECK_ID_CARD_QUESTION.stepName -> stepsComponent.checkIdCardStep()
        DynamicStepNames.STEP_SVOD_LOCK.stepName -> stepsComponent.svodLockStep()
        DynamicStepNames.STEP_TVOD_LOCK.stepName -> stepsComponent.tvodLockStep()
        Names.STEP_CHECK_ROOTED_DEVICE.stepName -> stepsComponent.rootCheckStep()
        DynamicStepNames.STEP_STREAM_ON_TWO_DEVICES.stepName -> stepsComponent.streamOnTwoDevicesStep()
        DynamicStepNames.STEP_DEVICE_SUBSTITUTION.stepName -> stepsComponent.deviceSubstitutionStep()
        DynamicStepNames.STEP_DEVICE_MANAGER_GENERAL_ERROR.stepName -> stepsComponent.deviceManagerGeneralErrorStep()
        DynamicStepNames.STEP_AVS_UNDERAGE_ID_CARD.stepName -> stepsComponent.underAgeIdCardStep()
        // Each request for this name builds a new dynamic sequence and processor, so no state is
        // shared between two dynamic steps.
        Names.STEP_DYNAMIC.stepName -> {
            val dynamicStepSequence = createDynamicStepSequence()
            // Passing this factory lets the nested sequence resolve its dynamic steps through the
            // same when-branches above.
            val stepSequenceProcessor = StepSequenceProcessorImpl(dynamicStepSequence, this)
            DynamicStep(stepSequenceProcessor)
        }
        else -> throw RuntimeException("Cannot resolve step name: $name")
    }

    private fun createDynamicStepSequence(): StepSequence {
        // The resolver combines the device-manager and geo-restriction error holders from the
        // component with an ObjectMapper taken from the dependency scope.
        val errorResolver = ErrorResolverImpl(DeviceManagerErrorResolver(stepsComponent.deviceManagerErrorHolder()), stepsComponent.geoRestrictionErrorHolder(), dependencyScope.require(ObjectMapper::class.java))

        // Every DynamicStepNames entry, in declaration order, becomes a step the resolver may
        // route to.
        val steps = DynamicStepNames.values()
                .map { it.stepName }
        return DynamicStepSequenceImpl(Names.STEP_START_MEDIA_AUTH.stepName, errorResolver, steps)
    }
}
