package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies VideoOrderProcessInteractor by delegating to the module with the current scope.
 */
public final class StepsDependenciesModule_VideoOrderProcessInteractorFactory implements d<VideoOrderProcessInteractor> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VideoOrderProcessInteractorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VideoOrderProcessInteractor get() {
    // Nothing is memoised here. Every get() queries the scope provider and invokes the module, so
    // its current behaviour decides the result.
    return g.a(module.videoOrderProcessInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VideoOrderProcessInteractor> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VideoOrderProcessInteractorFactory(module, dependencyScopeProvider);
  }
}
