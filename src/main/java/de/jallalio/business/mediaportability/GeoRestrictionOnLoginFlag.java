/*
 * Stores one geo restriction type with set and reads it back with get.
 */
package de.jallalio.business.mediaportability;

public interface GeoRestrictionOnLoginFlag {

    void set(GeoRestrictionType type);

    GeoRestrictionType get();

}
