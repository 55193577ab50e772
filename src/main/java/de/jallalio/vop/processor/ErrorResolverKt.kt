/*
 * Names the fallback step that the default ErrorResolver sends every failure to.
 */
@file:JvmName("ErrorResolverKt")

package de.jallalio.vop.processor

const val STEP_GENERAL_ERROR = "GeneralErrorStep"
