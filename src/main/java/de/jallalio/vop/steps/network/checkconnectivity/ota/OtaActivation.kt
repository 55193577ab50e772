package de.jallalio.vop.steps.network.checkconnectivity.ota

/**
 * Annotation to mark values that are related to the ota connectivity check.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class OtaActivation
