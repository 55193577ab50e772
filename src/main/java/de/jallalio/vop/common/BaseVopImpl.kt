/*
 * Runs a request by building a step sequence and step factory through the two abstract hooks,
 * driving them with a StepSequenceProcessorImpl, and relaying its success, cancel or error outcome
 * to the caller. On success the response comes from stepsData, so subclasses must assign it before
 * the sequence finishes; start returns a function that stops the processor.
 */
package de.jallalio.vop.common

import de.jallalio.business.vop.common.Vop
import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.common.VopResponse
import de.jallalio.vop.processor.StepFactory
import de.jallalio.vop.processor.StepSequence
import de.jallalio.vop.processor.StepSequenceProcessor
import de.jallalio.vop.processor.StepSequenceProcessorImpl
import magnet.ImplementationManager
import magnet.Magnet

abstract class BaseVopImpl<V : VopResponse> : Vop<V> {

    /**
     * Being lateinit, reading it in onSuccess before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var stepsData: ResponseConvertible<out V>
    protected val implManager: ImplementationManager = Magnet.getImplementationManager()

    abstract fun createSequence(): StepSequence

    abstract fun createStepsFactory(request: VopRequest): StepFactory

    override fun start(request: VopRequest, vopResultCallback: Vop.VopResultCallback<in V>): () -> Unit {
        val stepsFactory = createStepsFactory(request)
        val sequenceProcessor = StepSequenceProcessorImpl(createSequence(), stepsFactory)
        val processorStopper = sequenceProcessor.start(object : StepSequenceProcessor.ResultCallback {
            override fun onSuccess() {
                vopResultCallback.onSuccess(stepsData.convertToResponse())
            }

            override fun onCancel() {
                vopResultCallback.onCancel()
            }

            override fun onError(error: Throwable?) {
                // A null error is replaced, so the caller's onError always receives a Throwable.
                vopResultCallback.onError(error ?: IllegalStateException("The order process failed"))
            }
        })
        return { processorStopper() }
    }

}
