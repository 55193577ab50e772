/*
 * Marker annotation kept only in source, invisible at runtime.
 */
package de.jallalio.vop.steps.loadasset

@Retention(AnnotationRetention.SOURCE)
annotation class LoadAsset
