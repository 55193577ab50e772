/*
 * Dagger members injector for MediaPortabilityDialogsHelper that delivers its two collaborators
 * through the helper's package-private init method rather than through fields.
 */
package de.jallalio.app.android.clean.page.cmspage.home;

import dagger.MembersInjector;

import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionResolver;

import javax.inject.Provider;

public final class MediaPortabilityDialogsHelper_MembersInjector implements MembersInjector<MediaPortabilityDialogsHelper> {
  /**
   * Both providers are read once per injectMembers call.
   */
  private final Provider<GeoRestrictionOnLoginFlag> geoRestrictionOnLoginFlagProvider;

  private final Provider<GeoRestrictionResolver> geoRestrictionResolverProvider;

  public MediaPortabilityDialogsHelper_MembersInjector(Provider<GeoRestrictionOnLoginFlag> geoRestrictionOnLoginFlagProvider, Provider<GeoRestrictionResolver> geoRestrictionResolverProvider) {
    this.geoRestrictionOnLoginFlagProvider = geoRestrictionOnLoginFlagProvider;
    this.geoRestrictionResolverProvider = geoRestrictionResolverProvider;
  }

  public static MembersInjector<MediaPortabilityDialogsHelper> create(Provider<GeoRestrictionOnLoginFlag> geoRestrictionOnLoginFlagProvider, Provider<GeoRestrictionResolver> geoRestrictionResolverProvider) {
    return new MediaPortabilityDialogsHelper_MembersInjector(geoRestrictionOnLoginFlagProvider, geoRestrictionResolverProvider);
  }

  @Override
  public void injectMembers(MediaPortabilityDialogsHelper instance) {
    // Reads the flag provider first, then the resolver provider, and hands both to injectInit.
    injectInit(instance, geoRestrictionOnLoginFlagProvider.get(), geoRestrictionResolverProvider.get());
  }

  /**
   * Static form that DaggerMediaPortabilityDialogComponent calls directly with values it has
   * already resolved instead of providers. init overwrites both fields, so a second call replaces
   * the first pair.
   */
  public static void injectInit(MediaPortabilityDialogsHelper instance, GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag, GeoRestrictionResolver geoRestrictionResolver) {
    instance.init(geoRestrictionOnLoginFlag, geoRestrictionResolver);
  }
}
