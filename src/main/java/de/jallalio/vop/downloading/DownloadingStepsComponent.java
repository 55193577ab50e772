/*
 * Adds the downloading-only steps to those StepsComponent exposes. The Builder takes a
 * DependencyScope, the DownloadingStepsData and the ImplementationManager, the same inputs the UI
 * module methods draw on, and build() returns the component.
 */
package de.jallalio.vop.downloading;

import de.jallalio.vop.common.StepsComponent;
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * The steps of the downloading order process.
 */
public interface DownloadingStepsComponent extends StepsComponent {
    Step downloadStep();

    Step checkStorageSpaceStep();

    Step checkDownloadStateStep();

    Step checkDownloadLimitStep();

    Step confirmReLicenseStep();

    Step checkDownloadLicenseStep();

    interface Builder {
        Builder withDependencyScope(DependencyScope dependencyScope);

        Builder withDownloadingStepsData(DownloadingStepsData downloadingStepsData);

        Builder withImplementationManager(ImplementationManager implementationManager);

        DownloadingStepsComponent build();
    }
}
