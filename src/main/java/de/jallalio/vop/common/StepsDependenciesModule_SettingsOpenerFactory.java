package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.vop.steps.common.SettingsOpener;

import javax.a.a_2;

import magnet.DependencyScope;
import magnet.ImplementationManager;

/**
 * Supplies SettingsOpener. Unlike most of its siblings it needs both a DependencyScope and an
 * ImplementationManager provider.
 */
public final class StepsDependenciesModule_SettingsOpenerFactory implements d<SettingsOpener> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;
  private final a_2<ImplementationManager> implementationManagerProvider;

  public StepsDependenciesModule_SettingsOpenerFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<ImplementationManager> implementationManagerProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
    this.implementationManagerProvider = implementationManagerProvider;
  }

  @Override
  public SettingsOpener get() {
    // Java evaluates arguments left to right, so the scope provider is queried before the
    // implementation manager provider. Both are resolved anew on every call.
    return g.a(module.settingsOpener(dependencyScopeProvider.get(), implementationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<SettingsOpener> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider,
      a_2<ImplementationManager> implementationManagerProvider) {
    return new StepsDependenciesModule_SettingsOpenerFactory(module, dependencyScopeProvider, implementationManagerProvider);
  }
}
