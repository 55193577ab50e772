/*
 * Geo restriction kinds that login data is mapped to, where NONE means no restriction.
 */
package de.jallalio.business.mediaportability;

public enum GeoRestrictionType {
    NONE,
    DATA_COMPLETION,
    ENTER_ADDRESS,
    CONFIRM_ADDRESS,
    OUTSIDE_EU,
}
