/*
 * Declares a marker annotation that is kept in source only, not in compiled classes.
 */
package de.jallalio.vop.steps.checkDownloadLicense

@Retention(AnnotationRetention.SOURCE)
annotation class CheckDownloadLicense
