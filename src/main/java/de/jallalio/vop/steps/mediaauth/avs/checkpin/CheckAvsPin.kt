package de.jallalio.vop.steps.mediaauth.avs.checkpin

/**
 * Annotation for the check of the parental rating PIN
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CheckAvsPin
