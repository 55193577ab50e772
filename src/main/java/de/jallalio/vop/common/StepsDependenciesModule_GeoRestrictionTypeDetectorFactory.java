/*
 * Hands out GeoRestrictionTypeDetector instances from
 * StepsDependenciesModule.geoRestrictionTypeDetector, given the DependencyScope that the stored
 * provider yields. Whether repeated get calls share one detector depends only on the module, since
 * this class keeps no instance.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_GeoRestrictionTypeDetectorFactory implements Factory<GeoRestrictionTypeDetector> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_GeoRestrictionTypeDetectorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public GeoRestrictionTypeDetector get() {
    // If the module answers null, checkNotNull throws a NullPointerException with the given
    // message instead of returning null.
    return Preconditions.checkNotNull(module.geoRestrictionTypeDetector(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoRestrictionTypeDetector> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_GeoRestrictionTypeDetectorFactory(module, dependencyScopeProvider);
  }
}
