/*
 * Marker annotation dropped by the compiler, so it has no runtime presence.
 */
package de.jallalio.vop.steps.languageandquality

@Retention(AnnotationRetention.SOURCE)
annotation class SelectLanguageAndQuality
