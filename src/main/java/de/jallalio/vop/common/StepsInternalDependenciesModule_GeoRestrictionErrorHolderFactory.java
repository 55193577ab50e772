/*
 * Supplies a GeoRestrictionErrorHolder to Dagger by passing each get call on to the
 * StepsInternalDependenciesModule it was built with, and rejects a null result.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.shareddata.GeoRestrictionErrorHolder;

public final class StepsInternalDependenciesModule_GeoRestrictionErrorHolderFactory implements Factory<GeoRestrictionErrorHolder> {
  private final StepsInternalDependenciesModule module;

  public StepsInternalDependenciesModule_GeoRestrictionErrorHolderFactory(
      StepsInternalDependenciesModule module) {
    this.module = module;
  }

  @Override
  public GeoRestrictionErrorHolder get() {
    // Nothing is cached, so every get calls module.geoRestrictionErrorHolder again. A null return
    // makes checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.geoRestrictionErrorHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoRestrictionErrorHolder> create(StepsInternalDependenciesModule module) {
    return new StepsInternalDependenciesModule_GeoRestrictionErrorHolderFactory(module);
  }
}
