/*
 * Declares a member-less marker annotation that is discarded after compilation.
 */
package de.jallalio.vop.steps.loadplaylist

@Retention(AnnotationRetention.SOURCE)
annotation class LoadPlayList
