/*
 * Declares a marker annotation retained only in source, so it cannot be read at runtime.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice

@Retention(AnnotationRetention.SOURCE)
annotation class DeviceSubstitution
