/*
 * Step view contract for showing and hiding the progress indicator of a running request.
 */
package de.jallalio.vop.steps.mediaauth.common

/**
 * A step view that can show that a request is running.
 */
interface LoadingView {
    fun showLoading()

    fun hideLoading()
}
