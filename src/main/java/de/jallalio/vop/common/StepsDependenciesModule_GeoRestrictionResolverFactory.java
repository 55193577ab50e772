package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.mediaportability.GeoRestrictionResolver;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies GeoRestrictionResolver from the module, using the scope provider.
 */
public final class StepsDependenciesModule_GeoRestrictionResolverFactory implements d<GeoRestrictionResolver> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_GeoRestrictionResolverFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public GeoRestrictionResolver get() {
    // The scope lookup and the module call both happen on each get(), so the module receives
    // whatever the provider yields at that moment.
    return g.a(module.geoRestrictionResolver(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<GeoRestrictionResolver> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_GeoRestrictionResolverFactory(module, dependencyScopeProvider);
  }
}
