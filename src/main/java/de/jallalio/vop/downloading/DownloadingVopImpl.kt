/*
 * Runs the downloading order flow. Each request gets fresh DownloadingStepsData, a StepFactory
 * resolved for that data, and a fixed, ordered list of step names. createStepsFactory stores the
 * data on the base class and registers it in a child scope, so the factory's steps see this
 * request's values.
 */
package de.jallalio.vop.downloading

import android.os.Build

import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.downloading.DownloadingVop
import de.jallalio.business.vop.downloading.DownloadingVopResponse
import de.jallalio.vop.common.BaseVopImpl
import de.jallalio.vop.common.Names
import de.jallalio.vop.downloading.stepdata.DownloadingStepsData
import de.jallalio.vop.processor.StepFactory
import de.jallalio.vop.processor.StepSequence
import de.jallalio.vop.processor.StepSequenceImpl

import magnet.DependencyScope

class DownloadingVopImpl(private val dependencyScope: DependencyScope) : BaseVopImpl<DownloadingVopResponse>(), DownloadingVop {

    override fun createStepsFactory(request: VopRequest): StepFactory {
        val stepsData = DownloadingStepsData.createFrom(request)
        this.stepsData = stepsData
        // Registers stepsData in a new child scope of dependencyScope, then asks implManager for
        // the single StepFactory named "Downloading" within that scope.
        return implManager.requireSingle(
                StepFactory::class.java,
                "Downloading",
                dependencyScope.subscope().register(DownloadingStepsData::class.java, stepsData))
    }

    /**
     * Steps run in this order, so the rooted-device, download-state and limit checks come before
     * any connectivity, asset or license work.
     */
    override fun createSequence(): StepSequence {
        val builder = StepSequenceImpl.Builder()
        builder.step(Names.STEP_CHECK_ROOTED_DEVICE.stepName)
        builder.step(Names.STEP_CHECK_DOWNLOAD_STATE.stepName)
        builder.step(Names.STEP_CHECK_DOWNLOAD_LIMIT.stepName)
        builder.step(Names.STEP_CHECK_CONNECTIVITY.stepName)
        // The data saver check is added only on Android 7.0 (API 24) and later, where the
        // platform's data saver setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.step(Names.STEP_CHECK_DATA_SAVER.stepName)
        }
        builder.step(Names.STEP_LOAD_ASSET.stepName)
        builder.step(Names.STEP_CHECK_DOWNLOAD_LICENSE.stepName)
        builder.step(Names.STEP_CHECK_STORAGE_SPACE.stepName)
        builder.step(Names.STEP_SELECT_LANGUAGE_AND_QUALITY.stepName)
        builder.step(Names.STEP_DYNAMIC.stepName)
        builder.step(Names.STEP_LOAD_PLAYLIST.stepName)
        return builder.build()
    }
}
