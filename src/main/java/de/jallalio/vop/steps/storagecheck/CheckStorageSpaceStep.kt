/*
 * Estimates download sizes from the asset's duration and compares them with free storage. perform
 * either shows the storage dialog and leaves the session open until PresenterImpl cancels it, or
 * writes a StorageInfo to the shared holder and reports success. The dismisser the dialog returns
 * is kept so that stop() can remove it.
 */
package de.jallalio.vop.steps.storagecheck

import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.business.vop.common.CompatibilityModeChecker
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.asset.Asset
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.DownloadInfo
import de.jallalio.vop.shareddata.VideoStorageInfo
import de.jallalio.vop.shareddata.VideoStorageInfoHolder
import de.jallalio.vop.steps.common.StepUi

/**
 * Compares the free storage with the estimated download sizes. Without room for SD the user is
 * told how much is needed and the process ends; otherwise the step notes for each quality whether
 * it can be downloaded, for the download options step.
 */
class CheckStorageSpaceStep<out T : Asset>(
        private val stepData: T,
        private val videoStorageInfoHolder: VideoStorageInfoHolder,
        private val storageSpaceInteractor: VopStorageSpaceInteractor,
        private val compatibilityModeChecker: CompatibilityModeChecker,
        private val checkStorageSpaceUi: StepUi<@JvmSuppressWildcards CheckStorageSpaceStepUi.Presenter>
) : Step {

    /**
     * Set only when the dialog is shown; it stays null on the success path, so stop() then does
     * nothing.
     */
    private var dismisser: (() -> Unit)? = null

    override fun getName(): String = Names.STEP_CHECK_STORAGE_SPACE.stepName

    override fun perform(session: Step.Session) {
        val asset = stepData.asset
        // the asset gives its duration in minutes
        val durationSeconds = asset.duration * 60
        val sizeSd = storageSpaceInteractor.getEstimatedAssetSizeGb(durationSeconds, VideoQuality.SD)
        val sizeHd = storageSpaceInteractor.getEstimatedAssetSizeGb(durationSeconds, VideoQuality.HD)
        val available = storageSpaceInteractor.getAvailableStorageGb()
        val hdOffered = asset.hasHDForMobile()
        // Equal counts as too little: with 1.5 GB free and an SD estimate of 1.5 GB, the dialog is
        // shown. No StepEvent is sent here, because the presenter ends the session.
        if (available <= sizeSd) {
            // showSdStorageOnly is true when the asset offers no HD for mobile.
            dismisser = checkStorageSpaceUi.show(PresenterImpl(session, !hdOffered, sizeSd, sizeHd))
            return
        }
        // Order matters: a missing HD licence wins over compatibility mode, which wins over
        // storage. With HD offered, compatibility mode off, 3.0 GB free and an HD estimate of 3.5
        // GB, the result is NOT_ENOUGH_STORAGE.
        val hdDownloadInfo = when {
            !hdOffered -> DownloadInfo.NO_LICENSE
            compatibilityModeChecker.isCompatibilityModeEnabled() -> DownloadInfo.COMPATIBILITY_MODE_ENABLED
            available <= sizeHd -> DownloadInfo.NOT_ENOUGH_STORAGE
            else -> DownloadInfo.DOWNLOADABLE
        }
        // SD is always DOWNLOADABLE here because the SD check above passed. The holder is written
        // before onComplete, so the value is in place when the session moves on.
        videoStorageInfoHolder.value = StorageInfo(DownloadInfo.DOWNLOADABLE, hdDownloadInfo, sizeSd, sizeHd)
        session.onComplete(StepEvent.Success)
    }

    override fun stop() {
        dismisser?.invoke()
    }

    private data class StorageInfo(
            override val sdDownloadInfo: DownloadInfo,
            override val hdDownloadInfo: DownloadInfo,
            override val estimatedAssetSizeGbSd: Float,
            override val estimatedAssetSizeGbHd: Float) : VideoStorageInfo

    /**
     * Every answer ends the process: there is no room for the download.
     */
    class PresenterImpl(private val session: Step.Session,
                        override val showSdStorageOnly: Boolean,
                        override val minStorageGbSd: Float,
                        override val minStorageGbHd: Float) : CheckStorageSpaceStepUi.Presenter {
        override fun onOk() {
            session.onCancel()
        }

        override fun onDialogCanceled() {
            session.onCancel()
        }
    }
}
