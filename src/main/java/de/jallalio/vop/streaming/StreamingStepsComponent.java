/*
 * Component that supplies the streaming Step instances, built from a dependency scope,
 * StreamingStepsData and an ImplementationManager.
 */
package de.jallalio.vop.streaming;

import de.jallalio.vop.common.StepsComponent;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.streaming.stepdata.StreamingStepsData;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * The steps of the streaming order process.
 */
public interface StreamingStepsComponent extends StepsComponent {
    Step playStep();

    /**
     * Each with* method returns the builder for chaining, and build() yields the component.
     */
    interface Builder {
        Builder withDependencyScope(DependencyScope dependencyScope);

        Builder withStreamingStepsData(StreamingStepsData streamingStepsData);

        Builder withImplementationManager(ImplementationManager implementationManager);

        StreamingStepsComponent build();
    }
}
