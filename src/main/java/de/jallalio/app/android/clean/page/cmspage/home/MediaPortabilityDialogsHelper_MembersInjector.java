package de.jallalio.app.android.clean.page.cmspage.home;

import a.b_2;

import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;

import javax.a.a_2;

/**
 * injectMembers and the component both go through injectInit. That routes values through init
 * instead of writing fields, keeping init the single place the helper's state is set.
 */
public final class MediaPortabilityDialogsHelper_MembersInjector implements b_2<MediaPortabilityDialogsHelper> {
  private final a_2<GeoRestrictionOnLoginFlag> geoRestrictionOnLoginFlagProvider;

  private final a_2<GeoRestrictionResolver> geoRestrictionResolverProvider;

  public MediaPortabilityDialogsHelper_MembersInjector(a_2<GeoRestrictionOnLoginFlag> geoRestrictionOnLoginFlagProvider, a_2<GeoRestrictionResolver> geoRestrictionResolverProvider) {
    this.geoRestrictionOnLoginFlagProvider = geoRestrictionOnLoginFlagProvider;
    this.geoRestrictionResolverProvider = geoRestrictionResolverProvider;
  }

  public static b_2<MediaPortabilityDialogsHelper> create(a_2<GeoRestrictionOnLoginFlag> geoRestrictionOnLoginFlagProvider, a_2<GeoRestrictionResolver> geoRestrictionResolverProvider) {
    return new MediaPortabilityDialogsHelper_MembersInjector(geoRestrictionOnLoginFlagProvider, geoRestrictionResolverProvider);
  }

  @Override
  public void injectMembers(MediaPortabilityDialogsHelper instance) {
    // Both providers are read on every injectMembers call.
    injectInit(instance, geoRestrictionOnLoginFlagProvider.get(), geoRestrictionResolverProvider.get());
  }

  public static void injectInit(MediaPortabilityDialogsHelper instance, GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag, GeoRestrictionResolver geoRestrictionResolver) {
    instance.init(geoRestrictionOnLoginFlag, geoRestrictionResolver);
  }
}
