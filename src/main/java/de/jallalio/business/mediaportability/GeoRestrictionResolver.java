package de.jallalio.business.mediaportability;

import rx.k;

public interface GeoRestrictionResolver {
    /**
     * GeoRestrictionResolverImpl throws IllegalArgumentException for NONE, so pass only a real
     * restriction.
     */
    k<GeoRestrictionResolution> resolve(GeoRestrictionType type);
}
