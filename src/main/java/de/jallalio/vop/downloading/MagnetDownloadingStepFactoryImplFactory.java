/*
 * Lets Magnet build a DownloadingStepFactoryImpl for the StepFactory type, handing it the
 * dependency scope that create receives.
 */
package de.jallalio.vop.downloading;

import de.jallalio.vop.processor.StepFactory;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetDownloadingStepFactoryImplFactory implements Factory<StepFactory> {
    @Override public StepFactory create(DependencyScope dependencyScope) {
        return new DownloadingStepFactoryImpl(dependencyScope);
    }

    /**
     * Returns the interface StepFactory, not the implementation class.
     */
    public static Class getType() {
        return StepFactory.class;
    }
}
