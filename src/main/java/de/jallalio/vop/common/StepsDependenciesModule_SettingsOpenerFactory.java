/*
 * Builds a SettingsOpener from two inputs, a DependencyScope and an ImplementationManager, each
 * drawn from its own provider and handed to StepsDependenciesModule.settingsOpener. Unlike most
 * factories here, it needs a second provider, so the constructor and create both take three
 * arguments in the same order.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.SettingsOpener;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsDependenciesModule_SettingsOpenerFactory implements Factory<SettingsOpener> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;
  /**
   * Like the scope provider, this one is queried afresh on each get call.
   */
  private final Provider<ImplementationManager> implementationManagerProvider;

  public StepsDependenciesModule_SettingsOpenerFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<ImplementationManager> implementationManagerProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.implementationManagerProvider = implementationManagerProvider;
  }

  @Override
  public SettingsOpener get() {
    // Java evaluates arguments left to right, so the scope is fetched before the manager, and a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.settingsOpener(dependencyScopeProvider.get(), implementationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsOpener> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<ImplementationManager> implementationManagerProvider) {
    return new StepsDependenciesModule_SettingsOpenerFactory(module, dependencyScopeProvider, implementationManagerProvider);
  }
}
