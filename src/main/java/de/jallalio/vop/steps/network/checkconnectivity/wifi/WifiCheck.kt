package de.jallalio.vop.steps.network.checkconnectivity.wifi

/**
 * Annotation to mark values that are related to the wifi connectivity check.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class WifiCheck
