package de.jallalio.vop.common;

import dagger.internal.Factory;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder;

import javax.inject.Provider;

/**
 * Supplies GeoRestrictions from the module, built from a holder taken from holderProvider.
 */
public final class StepsInternalDependenciesModule_GeoRestrictionsFactory implements Factory<GeoRestrictions> {
  private final StepsInternalDependenciesModule module;

  private final Provider<GeoRestrictionErrorHolder> holderProvider;

  public StepsInternalDependenciesModule_GeoRestrictionsFactory(
      StepsInternalDependenciesModule module,
      Provider<GeoRestrictionErrorHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public GeoRestrictions get() {
    // The holder is fetched on every call, before geoRestrictions runs. Unlike the sibling
    // factories, the result is returned directly and never passes through Preconditions.checkNotNull.
    return module.geoRestrictions(holderProvider.get());
  }

  public static Factory<GeoRestrictions> create(StepsInternalDependenciesModule module,
      Provider<GeoRestrictionErrorHolder> holderProvider) {
    return new StepsInternalDependenciesModule_GeoRestrictionsFactory(module, holderProvider);
  }
}
