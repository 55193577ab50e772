/*
 * Runs a streaming playback request as a fixed sequence of named steps. Each request gets fresh
 * step data and a factory resolved from a child scope that holds that data. The sequence lists the
 * checks first, then the loads.
 */
package de.jallalio.vop.streaming

import android.os.Build

import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.streaming.StreamingVop
import de.jallalio.business.vop.streaming.StreamingVopResponse
import de.jallalio.vop.common.BaseVopImpl
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.StepFactory
import de.jallalio.vop.processor.StepSequence
import de.jallalio.vop.processor.StepSequenceImpl
import de.jallalio.vop.streaming.stepdata.StreamingStepsData

import magnet.DependencyScope

class StreamingVopImpl(private val dependencyScope: DependencyScope) :
        BaseVopImpl<StreamingVopResponse>(), StreamingVop {

    override fun createStepsFactory(request: VopRequest): StepFactory {
        // New step data per request; stepsData and the subscope get the same object, so the
        // steps share it.
        val stepData = StreamingStepsData.createFrom(request)
        stepsData = stepData
        // Resolves the factory registered under the name "Streaming". The subscope keeps this
        // request's data out of the parent scope.
        return implManager.requireSingle(StepFactory::class.java, "Streaming",
                dependencyScope.subscope().register(StreamingStepsData::class.java, stepData))
    }

    override fun createSequence(): StepSequence = StepSequenceImpl.Builder().run {
        step(Names.STEP_CHECK_ROOTED_DEVICE.stepName)
        step(Names.STEP_CHECK_CONNECTIVITY.stepName)
        // The Data Saver check runs only on Android N (API 24) and later, where that setting
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            step(Names.STEP_CHECK_DATA_SAVER.stepName)
        }
        step(Names.STEP_LOAD_ASSET.stepName)
        step(Names.STEP_SELECT_LANGUAGE_AND_QUALITY.stepName)
        step(Names.STEP_DYNAMIC.stepName)
        step(Names.STEP_LOAD_PLAYLIST.stepName)
        build()
    }
}
