package de.jallalio.vop.common;

import a.a.d;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;
import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder;

import javax.a.a_2;

/**
 * Supplies GeoRestrictions from the module, built from a holder taken from holderProvider.
 */
public final class StepsInternalDependenciesModule_GeoRestrictionsFactory implements d<GeoRestrictions> {
  private final StepsInternalDependenciesModule module;

  private final a_2<GeoRestrictionErrorHolder> holderProvider;

  public StepsInternalDependenciesModule_GeoRestrictionsFactory(
      StepsInternalDependenciesModule module,
      a_2<GeoRestrictionErrorHolder> holderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
  }

  @Override
  public GeoRestrictions get() {
    // The holder is fetched on every call, before geoRestrictions runs. Unlike the sibling
    // factories, the result is returned directly and never passes through g.a.
    return module.geoRestrictions(holderProvider.get());
  }

  public static d<GeoRestrictions> create(StepsInternalDependenciesModule module,
      a_2<GeoRestrictionErrorHolder> holderProvider) {
    return new StepsInternalDependenciesModule_GeoRestrictionsFactory(module, holderProvider);
  }
}
