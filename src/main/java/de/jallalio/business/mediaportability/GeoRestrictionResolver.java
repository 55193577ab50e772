/*
 * Resolves a given geo restriction type asynchronously and emits a single resolution outcome.
 */
package de.jallalio.business.mediaportability;

import rx.Single;

public interface GeoRestrictionResolver {
    Single<GeoRestrictionResolution> resolve(GeoRestrictionType type);
}
