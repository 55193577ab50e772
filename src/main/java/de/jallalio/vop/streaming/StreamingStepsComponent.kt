package de.jallalio.vop.streaming

import de.jallalio.vop.common.StepsComponent
import de.jallalio.vop.processor.Step
import de.jallalio.vop.streaming.stepdata.StreamingStepsData
import magnet.DependencyScope
import magnet.ImplementationManager

/**
 * Steps of the streaming process: the common ones and the play step.
 */
interface StreamingStepsComponent : StepsComponent {
    fun playStep(): Step

    interface Builder {
        fun withDependencyScope(dependencyScope: DependencyScope): Builder
        fun withStreamingStepsData(streamingStepsData: StreamingStepsData): Builder
        fun withImplementationManager(implementationManager: ImplementationManager): Builder
        fun build(): StreamingStepsComponent
    }
}
