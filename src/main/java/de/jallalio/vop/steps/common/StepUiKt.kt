/*
 * Function type returned by StepUi.show; invoking it removes the shown step UI.
 */
package de.jallalio.vop.steps.common

typealias StepUiDismisser = () -> Unit
