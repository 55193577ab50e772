package de.jallalio.vop.downloading

import de.jallalio.vop.common.StepsComponent
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData
import de.jallalio.vop.processor.Step
import magnet.DependencyScope
import magnet.ImplementationManager

/**
 * Steps of the downloading process: the common ones and those that check and start a download.
 */
interface DownloadingStepsComponent : StepsComponent {
    fun downloadStep(): Step
    fun checkStorageSpaceStep(): Step
    fun checkDownloadStateStep(): Step
    fun checkDownloadLimitStep(): Step
    fun confirmReLicenseStep(): Step
    fun checkDownloadLicenseStep(): Step

    interface Builder {
        fun withDependencyScope(dependencyScope: DependencyScope): Builder
        fun withDownloadingStepsData(downloadingStepsData: DownloadingStepsData): Builder
        fun withImplementationManager(implementationManager: ImplementationManager): Builder
        fun build(): DownloadingStepsComponent
    }
}
