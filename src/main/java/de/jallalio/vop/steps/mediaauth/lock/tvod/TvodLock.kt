/*
 * Declares a marker annotation kept only in source and dropped from compiled classes.
 */
package de.jallalio.vop.steps.mediaauth.lock.tvod

@Retention(AnnotationRetention.SOURCE)
annotation class TvodLock
