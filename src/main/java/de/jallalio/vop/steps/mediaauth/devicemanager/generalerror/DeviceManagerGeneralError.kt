/*
 * Declares a marker annotation kept only in source and absent from compiled classes.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.generalerror

@Retention(AnnotationRetention.SOURCE)
annotation class DeviceManagerGeneralError
