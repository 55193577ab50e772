/*
 * Dagger factory for the dependency-free GeoRestrictionTypeDetectorImpl. Because the factory has
 * no state, one shared factory instance serves every create call.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link GeoRestrictionTypeDetectorImpl}.
 */
public final class GeoRestrictionTypeDetectorImpl_Factory implements Factory<GeoRestrictionTypeDetectorImpl> {
  /**
   * This shared instance is what create hands out each time.
   */
  private static final GeoRestrictionTypeDetectorImpl_Factory INSTANCE = new GeoRestrictionTypeDetectorImpl_Factory();

  @Override
  public GeoRestrictionTypeDetectorImpl get() {
    // get builds a new detector per call, and the factory itself keeps no detector.
    return new GeoRestrictionTypeDetectorImpl();
  }

  public static Factory<GeoRestrictionTypeDetectorImpl> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link GeoRestrictionTypeDetectorImpl#GeoRestrictionTypeDetectorImpl()}.
   */
  public static GeoRestrictionTypeDetectorImpl newGeoRestrictionTypeDetectorImpl() {
    return new GeoRestrictionTypeDetectorImpl();
  }
}
