/*
 * Starts a playback order, reports success, error or cancellation, and returns a function that
 * stops it.
 */
package de.jallalio.business.vop.common

interface Vop<out V : VopResponse> {
    fun start(request: VopRequest, vopResultCallback: VopResultCallback<V>): VopStopper

    interface VopResultCallback<in V : VopResponse> {
        fun onSuccess(vopResponse: V)
        fun onError(cause: Throwable)
        fun onCancel()
    }
}
