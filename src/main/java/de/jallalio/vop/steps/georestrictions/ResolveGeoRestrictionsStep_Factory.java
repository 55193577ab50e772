/*
 * Builds ResolveGeoRestrictionsStep instances from four providers: the GeoRestrictions model, a
 * VopLoadingIndicatorVisibility, a GeoRestrictionResolver and a GeoRestrictionTypeDetector. Unlike
 * the download steps, this step takes no step UI or navigation manager. It gets only the
 * restriction data, the helpers that work on it and the loading-indicator control. The constructor
 * and create() just keep the providers, and each get() resolves all four and hands them to a fresh
 * step.
 */
package de.jallalio.vop.steps.georestrictions;

import dagger.internal.Factory;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;

import javax.inject.Provider;

public final class ResolveGeoRestrictionsStep_Factory implements Factory<ResolveGeoRestrictionsStep> {
  /**
   * This provider is read on each get() rather than when the factory is built, so a step picks up
   * the GeoRestrictions value the provider holds when the step is requested.
   */
  private final Provider<GeoRestrictions> geoRestrictionsProvider;

  private final Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;

  private final Provider<GeoRestrictionResolver> geoRestrictionResolverProvider;

  private final Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider;

  public ResolveGeoRestrictionsStep_Factory(
      Provider<GeoRestrictions> geoRestrictionsProvider,
      Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      Provider<GeoRestrictionResolver> geoRestrictionResolverProvider,
      Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider) {  
    this.geoRestrictionsProvider = geoRestrictionsProvider;
    this.vopLoadingIndicatorVisibilityProvider = vopLoadingIndicatorVisibilityProvider;
    this.geoRestrictionResolverProvider = geoRestrictionResolverProvider;
    this.geoRestrictionTypeDetectorProvider = geoRestrictionTypeDetectorProvider;
  }

  @Override
  public ResolveGeoRestrictionsStep get() {  
    // The argument order must match the step constructor: restrictions, indicator visibility,
    // resolver, then detector.
    return new ResolveGeoRestrictionsStep(geoRestrictionsProvider.get(), vopLoadingIndicatorVisibilityProvider.get(), geoRestrictionResolverProvider.get(), geoRestrictionTypeDetectorProvider.get());  }

  public static Factory<ResolveGeoRestrictionsStep> create(
      Provider<GeoRestrictions> geoRestrictionsProvider,
      Provider<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      Provider<GeoRestrictionResolver> geoRestrictionResolverProvider,
      Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider) {  
    return new ResolveGeoRestrictionsStep_Factory(geoRestrictionsProvider, vopLoadingIndicatorVisibilityProvider, geoRestrictionResolverProvider, geoRestrictionTypeDetectorProvider);
  }
}
