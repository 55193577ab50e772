/*
 * Declares a marker annotation that is kept only in source.
 */
package de.jallalio.vop.steps.mediaauth

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class MediaAuth
