/*
 * Provides a VideoOrderProcessInteractor by forwarding the current DependencyScope to
 * StepsDependenciesModule.videoOrderProcessInteractor. The factory holds only the module and the
 * scope provider, so every get goes back to the module for its answer.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_VideoOrderProcessInteractorFactory implements Factory<VideoOrderProcessInteractor> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VideoOrderProcessInteractorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VideoOrderProcessInteractor get() {
    // The provider runs first, the module second and the null check last, and a null interactor
    // throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.videoOrderProcessInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoOrderProcessInteractor> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    // Equivalent to calling the constructor directly.
    return new StepsDependenciesModule_VideoOrderProcessInteractorFactory(module, dependencyScopeProvider);
  }
}
