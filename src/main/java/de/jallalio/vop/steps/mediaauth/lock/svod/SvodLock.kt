/*
 * Defines a marker annotation whose source retention means the compiler discards it.
 */
package de.jallalio.vop.steps.mediaauth.lock.svod

@Retention(AnnotationRetention.SOURCE)
annotation class SvodLock
