/*
 * Defines a source-only marker annotation that compiled code and reflection never see.
 */
package de.jallalio.vop.steps.mediaauth.lock

@Retention(AnnotationRetention.SOURCE)
annotation class Lock
