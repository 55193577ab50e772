package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies LoginInteractor from the module and a DependencyScope provider.
 */
public final class StepsDependenciesModule_LoginInteractorFactory implements d<LoginInteractor> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_LoginInteractorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public LoginInteractor get() {
    // Every call resolves the scope afresh and asks the module again. No instance is retained by
    // this class.
    return g.a(module.loginInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<LoginInteractor> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_LoginInteractorFactory(module, dependencyScopeProvider);
  }
}
