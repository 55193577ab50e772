/*
 * Wraps three kinds of step UI in loading decorators that also control a
 * VopLoadingIndicatorVisibility. Each function returns the decorator typed as the same interface
 * it received, so callers can use it wherever the undecorated UI was expected.
 */
package de.jallalio.vop.common

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.common.StepUiLoadingIndicatorDecorator
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUiLoadingDecorator
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceSubstitutionStepUiHolderLoadingDecorator

/**
 * The in-projection accepts a UI built for any supertype of T and returns it narrowed to
 * StepUi<T>.
 */
fun <T : CancelableDialogPresenter> StepUi<in T>.decorateWithLoadingIndication(loadingIndicator: VopLoadingIndicatorVisibility) : StepUi<T> {
    return StepUiLoadingIndicatorDecorator(this, loadingIndicator)
}

/**
 * Keeps both the presenter and data type parameters, so the decorated UI fits the same
 * DeviceManagerStepUi slot.
 */
fun <P : CancelableDialogPresenter, D> DeviceManagerStepUi<P, D>.decorateWithLoadingIndicator (loadingIndicator: VopLoadingIndicatorVisibility) : DeviceManagerStepUi<P, D> {
    return DeviceManagerStepUiLoadingDecorator(this, loadingIndicator)
}

fun <P : CancelableDialogPresenter> DeviceManagerSubstitutionStepUiHolder<P>.decorateWithLoadingIndicator(loadingIndicator: VopLoadingIndicatorVisibility) : DeviceManagerSubstitutionStepUiHolder<P> {
    return DeviceSubstitutionStepUiHolderLoadingDecorator(this, loadingIndicator)
}
