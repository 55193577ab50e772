/*
 * Annotation kept at runtime, with no members and no target limits.
 */
package de.jallalio.tracking.core

@Retention(AnnotationRetention.RUNTIME)
annotation class TrackingScope
