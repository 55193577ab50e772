/*
 * Marker annotation kept only in source, never present at runtime.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

@Retention(AnnotationRetention.SOURCE)
annotation class UnderAgeIdCardError
