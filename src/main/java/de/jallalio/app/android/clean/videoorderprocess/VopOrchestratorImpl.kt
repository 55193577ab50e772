/*
 * Runs a video order process for one asset behind a loading indicator and passes a successful
 * response to a result handler. The indicator is shown before the process starts. A cancel, an
 * error, or the end of the handler's Completable each dismiss it. The indicator's dismiss callback
 * stops the process and unsubscribes any pending handling.
 */
package de.jallalio.app.android.clean.videoorderprocess

import de.jallalio.business.vop.common.Vop
import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.common.VopResponse
import rx.Subscription
import rx.subscriptions.Subscriptions
import timber.log.Timber

class VopOrchestratorImpl<V : VopResponse>(
        private val vopLoadingIndicator: VopLoadingIndicator,
        vop: Vop<out V>,
        private val requestBuilder: (assetId: Int) -> VopRequest,
        private val resultHandler: VopResultHandler<V>
) : VopOrchestrator {

    /**
     * Narrows the type so that a Vop.VopResultCallback<V> can be passed to start.
     */
    private val vop: Vop<V> = vop as Vop<V>
    /**
     * Starts empty so that a dismiss before any handling has a subscription to unsubscribe.
     */
    private var subscription: Subscription = Subscriptions.empty()

    override fun start(assetId: Int) {
        // Assigned once the VOP has been started; dismissing the indicator stops it.
        lateinit var vopStopper: () -> Unit
        // This callback reads vopStopper, which is set only after vop.start returns; running it
        // earlier throws.
        val loadingIndicatorDismisser = vopLoadingIndicator.show {
            vopStopper()
            subscription.unsubscribe()
        }
        vopStopper = vop.start(requestBuilder(assetId), object : Vop.VopResultCallback<V> {
            override fun onCancel() {
                loadingIndicatorDismisser()
            }

            override fun onSuccess(vopResponse: V) {
                // The indicator closes once the handler's Completable completes or fails; a handler
                // error is also logged.
                subscription = resultHandler.handle(vopResponse)
                        .subscribe({
                            loadingIndicatorDismisser()
                        }, {
                            loadingIndicatorDismisser()
                            Timber.d(it, "Failed to handle VOP response " + vopResponse)
                        })
            }

            override fun onError(cause: Throwable) {
                loadingIndicatorDismisser()

                Timber.d(cause, "Video Order Process for asset ID " + assetId + " has failed")
            }
        })
    }
}
