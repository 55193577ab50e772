package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.vop.steps.common.VopToastManager;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Supplies VopToastManager. Like SettingsOpener, it takes both a DependencyScope and an
 * ImplementationManager provider.
 */
public final class StepsDependenciesModule_ToastManagerFactory implements d<VopToastManager> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<ImplementationManager> implementationManagerProvider;

  public StepsDependenciesModule_ToastManagerFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<ImplementationManager> implementationManagerProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.implementationManagerProvider = implementationManagerProvider;
  }

  @Override
  public VopToastManager get() {
    // The scope is read first, then the implementation manager. Both are fetched on each get(),
    // and the module is called again each time with nothing cached.
    return g.a(module.toastManager(dependencyScopeProvider.get(), implementationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopToastManager> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<ImplementationManager> implementationManagerProvider) {
    return new StepsDependenciesModule_ToastManagerFactory(module, dependencyScopeProvider, implementationManagerProvider);
  }
}
