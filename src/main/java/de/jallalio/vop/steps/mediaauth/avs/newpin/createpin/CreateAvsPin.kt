package de.jallalio.vop.steps.mediaauth.avs.newpin.createpin

/**
 * Annotation for the creation of a new parental rating PIN
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CreateAvsPin
