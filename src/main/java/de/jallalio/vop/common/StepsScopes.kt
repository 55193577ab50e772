/*
 * Declares the scope for steps components and the string qualifier for step bindings that share a
 * type, plus the step names used as its values.
 */
package de.jallalio.vop.common

import javax.inject.Qualifier
import javax.inject.Scope

/**
 * One instance for each steps component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopeFeatureSteps

/**
 * Tells apart the bindings of the steps that share a type; the value names the step.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopeStep(val value: String)

/**
 * Values for ScopeStep; each must differ, or two bindings of one type would carry the same
 * qualifier.
 */
const val QUALITY = "quality"
const val AVS_PIN = "avsPin"
const val FORGOT_AVS_PIN = "forgotAvsPin"
const val CREATE_AVS_PIN = "createAvsPin"
const val FORGOT_AVS_PIN_CONFIRMATION = "forgotAvsPinConfirmation"
