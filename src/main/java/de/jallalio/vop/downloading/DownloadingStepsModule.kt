/*
 * Builds each step of the downloading flow from the per-request DownloadingStepsData and its UI,
 * navigation and interactor collaborators. Each companion function is a static constructor that
 * passes its arguments to a single Step constructor and returns the new instance, so no state is
 * kept between calls. The two abstract members have no body here and only state a type mapping
 * that a subclass must provide.
 */
package de.jallalio.vop.downloading

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.business.vop.downloading.VopDownloadInteractor
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.common.SharedStepsData
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData
import de.jallalio.vop.processor.Step
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.shareddata.VideoStorageInfo
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStep
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStep
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.common.VopToastManager
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStep
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi
import de.jallalio.vop.steps.languageandquality.LanguageSelector
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStep
import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi
import de.jallalio.vop.steps.mediaauth.confirmrelicense.ConfirmReLicenseStep
import de.jallalio.vop.steps.mediaauth.download.Download
import de.jallalio.vop.steps.mediaauth.download.DownloadStep
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStep

/**
 * Provides the [Step]s used by [DownloadingVopImpl], built from the [DownloadingStepsData].
 */
internal abstract class DownloadingStepsModule {

    /**
     * Maps the downloading-specific data to the shared SharedStepsData type, which steps such as
     * ConfirmReLicenseStep take instead of DownloadingStepsData.
     */
    internal abstract fun sharedStepsData(data: DownloadingStepsData): SharedStepsData

    /**
     * Exposes the generic CheckStorageSpaceStep, parameterised on DownloadingStepsData, as a plain
     * Step.
     */
    internal abstract fun checkStorageSpaceStep(step: CheckStorageSpaceStep<DownloadingStepsData>): Step

    companion object {

        @JvmStatic
        internal fun checkDownloadLicenseStep(stepsData: DownloadingStepsData,
                                              navigationManager: VopNavigationManager,
                                              checkDownloadLicenseStepUi: StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>): Step {
            return CheckDownloadLicenseStep(stepsData, navigationManager, checkDownloadLicenseStepUi)
        }

        @JvmStatic
        internal fun checkDownloadLimitStep(checkDownloadLimitStepUi: StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter>,
                                            navigationManager: VopNavigationManager,
                                            downloadInteractor: VopDownloadInteractor): Step {
            // This step gets no DownloadingStepsData and works only from the UI, navigation
            // manager and download interactor passed in.
            return CheckDownloadLimitStep(checkDownloadLimitStepUi, navigationManager, downloadInteractor)
        }

        @JvmStatic
        internal fun checkDownloadStateStep(stepsData: DownloadingStepsData,
                                            checkDownloadStateStepUi: StepUi<CheckDownloadStateStepUi.Presenter>,
                                            downloadInteractor: VopDownloadInteractor,
                                            navigationManager: VopNavigationManager,
                                            toastManager: VopToastManager): Step {

            // Of all the request data, only the asset id reaches this step, converted to a Long.
            return CheckDownloadStateStep(checkDownloadStateStepUi, downloadInteractor, navigationManager, toastManager, stepsData.assetId.toLong())
        }

        @JvmStatic
        internal fun confirmReLicenseStep(stepsData: SharedStepsData,
                                          baseData: BaseData,
                                          videoOrderStepHolder: VideoOrderStepHolder,
                                          videoOrderProcessInteractor: VideoOrderProcessInteractor): Step {

            // Takes the shared SharedStepsData rather than DownloadingStepsData, along with the
            // order step holder and interactor, passed on in the same order.
            return ConfirmReLicenseStep(stepsData, baseData, videoOrderStepHolder, videoOrderProcessInteractor)
        }

        @JvmStatic
        internal fun downloadOptionsStep(downloadOptionsUi: StepUi<DownloadOptionsStepUi.Presenter>,
                                         videoStorageInfo: VideoStorageInfo,
                                         stepsData: DownloadingStepsData,
                                         languageSelector: LanguageSelector): Step {

            // The arguments are reordered here: stepsData goes first in the constructor, although
            // the UI comes first in this function's signature.
            return DownloadOptionsStep(stepsData, downloadOptionsUi, videoStorageInfo, languageSelector)
        }

        @JvmStatic
        @Download
        internal fun downloadStep(stepsData: DownloadingStepsData, videoOrderStepHolder: VideoOrderStepHolder): Step {
            return DownloadStep(stepsData, videoOrderStepHolder)
        }
    }
}
