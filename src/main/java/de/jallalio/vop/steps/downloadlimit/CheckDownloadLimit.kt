/*
 * Marker annotation discarded by the compiler, so it is absent at runtime.
 */
package de.jallalio.vop.steps.downloadlimit

@Retention(AnnotationRetention.SOURCE)
annotation class CheckDownloadLimit
