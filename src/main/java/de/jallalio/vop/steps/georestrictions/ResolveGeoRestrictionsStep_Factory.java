package de.jallalio.vop.steps.georestrictions;

import a.a.d;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility;

import javax.a.a_2;

/**
 * Builds a ResolveGeoRestrictionsStep from four providers. The GeoRestrictions value is fetched on
 * each call to get(), not captured at construction, so each step gets whatever the provider yields
 * at that moment.
 */
public final class ResolveGeoRestrictionsStep_Factory implements d<ResolveGeoRestrictionsStep> {
  private final a_2<GeoRestrictions> geoRestrictionsProvider;

  private final a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider;

  private final a_2<GeoRestrictionResolver> geoRestrictionResolverProvider;

  private final a_2<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider;

  public ResolveGeoRestrictionsStep_Factory(
      a_2<GeoRestrictions> geoRestrictionsProvider,
      a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      a_2<GeoRestrictionResolver> geoRestrictionResolverProvider,
      a_2<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider) {  
    this.geoRestrictionsProvider = geoRestrictionsProvider;
    this.vopLoadingIndicatorVisibilityProvider = vopLoadingIndicatorVisibilityProvider;
    this.geoRestrictionResolverProvider = geoRestrictionResolverProvider;
    this.geoRestrictionTypeDetectorProvider = geoRestrictionTypeDetectorProvider;
  }

  @Override
  public ResolveGeoRestrictionsStep get() {  
    return new ResolveGeoRestrictionsStep(geoRestrictionsProvider.get(), vopLoadingIndicatorVisibilityProvider.get(), geoRestrictionResolverProvider.get(), geoRestrictionTypeDetectorProvider.get());  }

  public static d<ResolveGeoRestrictionsStep> create(
      a_2<GeoRestrictions> geoRestrictionsProvider,
      a_2<VopLoadingIndicatorVisibility> vopLoadingIndicatorVisibilityProvider,
      a_2<GeoRestrictionResolver> geoRestrictionResolverProvider,
      a_2<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider) {  
    return new ResolveGeoRestrictionsStep_Factory(geoRestrictionsProvider, vopLoadingIndicatorVisibilityProvider, geoRestrictionResolverProvider, geoRestrictionTypeDetectorProvider);
  }
}
