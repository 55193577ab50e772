/*
 * Declares a marker annotation that is kept only in source and is absent from compiled classes.
 */
package de.jallalio.vop.steps.checkdownloadstate

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class CheckDownloadState
