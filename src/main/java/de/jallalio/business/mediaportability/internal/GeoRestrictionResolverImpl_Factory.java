/*
 * Dagger factory for GeoRestrictionResolverImpl. It takes the dialog resolver factory from a
 * provider only when an instance is requested.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;

import de.jallalio.business.mediaportability.internal.common.GeoRestrictionDialogResolverFactory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GeoRestrictionResolverImpl}.
 */
public final class GeoRestrictionResolverImpl_Factory implements Factory<GeoRestrictionResolverImpl> {
  /**
   * The provider is read lazily, once per get call.
   */
  private final Provider<GeoRestrictionDialogResolverFactory> dialogFactoryProvider;

  public GeoRestrictionResolverImpl_Factory(Provider<GeoRestrictionDialogResolverFactory> dialogFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  @Override
  public GeoRestrictionResolverImpl get() {
    // Each call builds a new resolver around whatever the provider returns at that moment.
    return new GeoRestrictionResolverImpl(dialogFactoryProvider.get());
  }

  public static Factory<GeoRestrictionResolverImpl> create(Provider<GeoRestrictionDialogResolverFactory> dialogFactoryProvider) {
    // Wraps the provider in a new factory without reading it.
    return new GeoRestrictionResolverImpl_Factory(dialogFactoryProvider);
  }

  /**
   * Proxies {@link GeoRestrictionResolverImpl#GeoRestrictionResolverImpl(GeoRestrictionDialogResolverFactory)}.
   */
  public static GeoRestrictionResolverImpl newGeoRestrictionResolverImpl(GeoRestrictionDialogResolverFactory dialogFactory) {
    // Direct construction path for callers that already hold the dialog factory.
    return new GeoRestrictionResolverImpl(dialogFactory);
  }
}
