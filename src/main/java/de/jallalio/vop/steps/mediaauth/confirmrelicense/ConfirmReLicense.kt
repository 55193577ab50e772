/*
 * Declares a marker annotation that is kept only in source.
 */
package de.jallalio.vop.steps.mediaauth.confirmrelicense

@Retention(AnnotationRetention.SOURCE)
annotation class ConfirmReLicense
