package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.mediaportability.GeoRestrictionTypeDetector;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies GeoRestrictionTypeDetector. It depends only on the module and a DependencyScope
 * provider.
 */
public final class StepsDependenciesModule_GeoRestrictionTypeDetectorFactory implements d<GeoRestrictionTypeDetector> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_GeoRestrictionTypeDetectorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public GeoRestrictionTypeDetector get() {
    // The scope is resolved per call and the module is invoked every time. This factory stores
    // nothing besides its two constructor arguments.
    return g.a(module.geoRestrictionTypeDetector(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<GeoRestrictionTypeDetector> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_GeoRestrictionTypeDetectorFactory(module, dependencyScopeProvider);
  }
}
