/*
 * Declares a marker annotation retained only in source, never in bytecode.
 */
package de.jallalio.vop.steps.rootcheck

@Retention(AnnotationRetention.SOURCE)
annotation class RootCheck
