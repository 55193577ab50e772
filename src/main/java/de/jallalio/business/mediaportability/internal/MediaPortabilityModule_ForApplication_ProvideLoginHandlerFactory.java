/*
 * Dagger factory for the app module's login extension. get reads the detector and flag providers
 * and passes both to provideLoginHandler, which builds a new GeoRestrictionLoginExtension around
 * them. The class caches nothing, so every get produces a separate extension object.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

import de.jallalio.business.mediaportability.GeoRestrictionOnLoginFlag;
import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;
import de.jallalio.interactors.login.extensions.LoginExtension;

import javax.inject.Provider;

/**
 * A {@link Factory} for
 * {@link MediaPortabilityModule.ForApplication#provideLoginHandler(GeoRestrictionTypeDetector, GeoRestrictionOnLoginFlag)}.
 */
public final class MediaPortabilityModule_ForApplication_ProvideLoginHandlerFactory implements Factory<LoginExtension> {
  private final Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider;
  /**
   * This provider supplies the GeoRestrictionOnLoginFlag that the extension writes after a device
   * login.
   */
  private final Provider<GeoRestrictionOnLoginFlag> geoRestrictionsDialogPrefProvider;

  public MediaPortabilityModule_ForApplication_ProvideLoginHandlerFactory(
      Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider,
      Provider<GeoRestrictionOnLoginFlag> geoRestrictionsDialogPrefProvider) {
    this.geoRestrictionTypeDetectorProvider = geoRestrictionTypeDetectorProvider;
    this.geoRestrictionsDialogPrefProvider = geoRestrictionsDialogPrefProvider;
  }

  @Override
  public LoginExtension get() {
    // The detector is read before the flag, matching the module method's parameter order, and a
    // null return fails with Dagger's fixed message.
    return checkNotNull(MediaPortabilityModule.ForApplication.provideLoginHandler(geoRestrictionTypeDetectorProvider.get(), geoRestrictionsDialogPrefProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginExtension> create(
      Provider<GeoRestrictionTypeDetector> geoRestrictionTypeDetectorProvider,
      Provider<GeoRestrictionOnLoginFlag> geoRestrictionsDialogPrefProvider) {
    // Stores the two providers without reading them.
    return new MediaPortabilityModule_ForApplication_ProvideLoginHandlerFactory(geoRestrictionTypeDetectorProvider, geoRestrictionsDialogPrefProvider);
  }

  /**
   * Proxies
   * {@link MediaPortabilityModule.ForApplication#provideLoginHandler(GeoRestrictionTypeDetector, GeoRestrictionOnLoginFlag)}.
   */
  public static LoginExtension proxyProvideLoginHandler(GeoRestrictionTypeDetector geoRestrictionTypeDetector, GeoRestrictionOnLoginFlag geoRestrictionOnLoginFlag) {
    // Builds the extension from ready values with no null check on the result.
    return MediaPortabilityModule.ForApplication.provideLoginHandler(geoRestrictionTypeDetector, geoRestrictionOnLoginFlag);
  }
}
