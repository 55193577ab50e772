/*
 * Maps step names to download-specific steps, each obtained from one Dagger component that
 * receives the dependency scope, Magnet's implementation manager and the shared step data. Names
 * not matched here fall back to the common factory's createStep, so this class only adds or
 * overrides download steps.
 */
package de.jallalio.vop.downloading

import de.jallalio.vop.common.CommonStepFactoryImpl
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.Names
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData
import de.jallalio.vop.processor.Step
import magnet.DependencyScope
import magnet.ImplementationManager
import magnet.Magnet

internal class DownloadingStepFactoryImpl(private val dependencyScope: DependencyScope) : CommonStepFactoryImpl<DownloadingStepsComponent>(dependencyScope) {

    /**
     * Taken from the scope when the factory is constructed, before any step is requested or the
     * component exists.
     */
    private val sharedStepData = dependencyScope.require(DownloadingStepsData::class.java)
    private val implementationManager = Magnet.getImplementationManager()

    /**
     * Built on first access and then reused, so every step created here comes from the same
     * component and shares sharedStepData.
     */
    override val stepsComponent: DownloadingStepsComponent by lazy {
        DaggerDownloadingStepsComponent
                .builder()
                .withDependencyScope(dependencyScope)
                .withImplementationManager(implementationManager)
                .withDownloadingStepsData(sharedStepData)
                .build()
    }

    override fun createStep(name: String): Step =
            when (name) {
                DynamicStepNames.STEP_DOWNLOAD.stepName -> stepsComponent.downloadStep()
                Names.STEP_CHECK_DOWNLOAD_LICENSE.stepName -> stepsComponent.checkDownloadLicenseStep()
                Names.STEP_CHECK_DOWNLOAD_STATE.stepName -> stepsComponent.checkDownloadStateStep()
                Names.STEP_CHECK_DOWNLOAD_LIMIT.stepName -> stepsComponent.checkDownloadLimitStep()
                Names.STEP_CHECK_STORAGE_SPACE.stepName -> stepsComponent.checkStorageSpaceStep()
                // Re-license confirmation is keyed by a DynamicStepNames entry, like the download
                // step, rather than by Names.
                DynamicStepNames.STEP_CONFIRM_RE_LICENSE_QUESTION.stepName -> stepsComponent.confirmReLicenseStep()
                else -> super.createStep(name)
            }
}
