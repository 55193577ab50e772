/*
 * The outcome of resolving a geo restriction, either resolved or still unresolved.
 */
package de.jallalio.business.mediaportability;

public enum GeoRestrictionResolution {
    UNRESOLVED,
    RESOLVED,
}
