/*
 * Creates a VopToastManager by calling StepsDependenciesModule.toastManager with the current
 * DependencyScope and ImplementationManager, each resolved from its provider when get runs. Its
 * structure matches the SettingsOpener factory: the constructor and create both take the module
 * first, then the scope provider, then the manager provider.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.steps.common.VopToastManager;

import javax.inject.Provider;

import magnet.DependencyScope;
import magnet.ImplementationManager;

public final class StepsDependenciesModule_ToastManagerFactory implements Factory<VopToastManager> {
  private final StepsDependenciesModule module;
  private final Provider<DependencyScope> dependencyScopeProvider;
  /**
   * Supplies the second module argument, and because the two provider types differ, swapping their
   * order in create or the constructor would not compile.
   */
  private final Provider<ImplementationManager> implementationManagerProvider;

  public StepsDependenciesModule_ToastManagerFactory(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<ImplementationManager> implementationManagerProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.implementationManagerProvider = implementationManagerProvider;
  }

  @Override
  public VopToastManager get() {
    // A null toast manager from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(module.toastManager(dependencyScopeProvider.get(), implementationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopToastManager> create(StepsDependenciesModule module,
      Provider<DependencyScope> dependencyScopeProvider,
      Provider<ImplementationManager> implementationManagerProvider) {
    return new StepsDependenciesModule_ToastManagerFactory(module, dependencyScopeProvider, implementationManagerProvider);
  }
}
