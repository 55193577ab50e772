/*
 * Source-retention marker annotation, so it never appears in compiled classes.
 */
package de.jallalio.vop.steps.georestrictions

@Retention(AnnotationRetention.SOURCE)
annotation class ResolveGeoRestrictions
