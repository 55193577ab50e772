package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.business.vop.downloading.VopDownloadInteractor;

import javax.a.a_2;

import magnet.DependencyScope;

/**
 * Supplies VopDownloadInteractor from the module.
 */
public final class StepsDependenciesModule_VopDownloadInteractorFactory implements d<VopDownloadInteractor> {
  private final StepsDependenciesModule module;
  private final a_2<DependencyScope> dependencyScopeProvider;

  public StepsDependenciesModule_VopDownloadInteractorFactory(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    this.module = module;
    this.dependencyScopeProvider = dependencyScopeProvider;
  }

  @Override
  public VopDownloadInteractor get() {
    // The scope is obtained per call, and the module is asked afresh on every get(). This class
    // holds only the module and the provider.
    return g.a(module.vopDownloadInteractor(dependencyScopeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<VopDownloadInteractor> create(StepsDependenciesModule module,
      a_2<DependencyScope> dependencyScopeProvider) {
    return new StepsDependenciesModule_VopDownloadInteractorFactory(module, dependencyScopeProvider);
  }
}
