/*
 * Gives out a LoginInteractor by passing the current DependencyScope to
 * StepsDependenciesModule.loginInteractor. Both collaborators arrive through the constructor or
 * create and never change afterwards.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

import magnet.DependencyScope;

public final class StepsDependenciesModule_LoginInteractorFactory implements Factory<LoginInteractor> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_LoginInteractorFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public LoginInteractor get() {
    // The scope is looked up on each call, not at construction, and a null interactor is rejected
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.loginInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginInteractor> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider) {
    // Builds the same object the public constructor would.
    return new StepsDependenciesModule_LoginInteractorFactory(module, dependencyScopeProvider);
  }
}
