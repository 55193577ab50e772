/*
 * Creates pipeline steps by name for the streaming flow. The root check and play steps come from a
 * lazily built Dagger component seeded with this scope's step data. Every other name falls back to
 * the common factory.
 */
package de.jallalio.vop.streaming

import de.jallalio.vop.common.CommonStepFactoryImpl
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.streaming.stepdata.StreamingStepsData

import magnet.DependencyScope
import magnet.Magnet

internal class StreamingStepFactoryImpl(private val dependencyScope: DependencyScope) :
        CommonStepFactoryImpl<StreamingStepsComponent>(dependencyScope) {

    /**
     * Read once at construction. StreamingVopImpl registers this object in the subscope it passes
     * in, so the component and the steps share it.
     */
    private val sharedStepData = dependencyScope.require(StreamingStepsData::class.java)

    private val implementationManager = Magnet.getImplementationManager()

    /**
     * Built on first access, so the component is created only when a step is actually requested.
     */
    override val stepsComponent: StreamingStepsComponent by lazy {
        DaggerStreamingStepsComponent
                .builder()
                .withDependencyScope(dependencyScope)
                .withImplementationManager(implementationManager)
                .withStreamingStepsData(sharedStepData)
                .build()
    }

    override fun createStep(name: String): Step =
            when (name) {
                Names.STEP_CHECK_ROOTED_DEVICE.stepName -> stepsComponent.rootCheckStep()
                DynamicStepNames.STEP_PLAY.stepName -> stepsComponent.playStep()
                else -> super.createStep(name)
            }
}
