/*
 * Provides a GeoRestrictionResolver by calling StepsDependenciesModule.geoRestrictionResolver with
 * the DependencyScope fetched at request time. It follows the same pattern as the sibling
 * factories in this package: store the module and the provider, delegate in get, and refuse null.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.mediaportability.GeoRestrictionResolver;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_GeoRestrictionResolverFactory implements Factory<GeoRestrictionResolver> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_GeoRestrictionResolverFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public GeoRestrictionResolver get() {
    // Java's left-to-right evaluation fixes the order: the scope provider runs first, then the
    // module method, then the null check.
    return Preconditions.checkNotNull(module.geoRestrictionResolver(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeoRestrictionResolver> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_GeoRestrictionResolverFactory(module, dependencyScopeProvider);
  }
}
