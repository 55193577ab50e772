/*
 * Declares a marker annotation that stays readable through reflection at runtime.
 */
package de.jallalio.vop.steps.mediaauth.download

@Retention(AnnotationRetention.RUNTIME)
annotation class Download
