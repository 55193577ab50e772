/*
 * Declares a marker annotation that is kept only in source and dropped from compiled classes.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.twodevices

@Retention(AnnotationRetention.SOURCE)
annotation class StreamOnTwoDevices
