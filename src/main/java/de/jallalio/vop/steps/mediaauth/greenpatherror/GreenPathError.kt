/*
 * Declares a marker annotation kept only in source and dropped at compile time.
 */
package de.jallalio.vop.steps.mediaauth.greenpatherror

@Retention(AnnotationRetention.SOURCE)
annotation class GreenPathError
