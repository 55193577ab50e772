package de.jallalio.vop.steps.network.datasaver

/**
 * Annotation to mark values that are related to the data saver check.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class CheckDataSaver
