/*
 * Marks the forgot-PIN variants of injected presenters; kept only in source.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin

@Retention(AnnotationRetention.SOURCE)
annotation class ForgotAvsPin
