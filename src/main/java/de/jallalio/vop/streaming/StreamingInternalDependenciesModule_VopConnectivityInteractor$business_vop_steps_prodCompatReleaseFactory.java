/*
 * Provides a VopConnectivityInteractor by calling the named module method with a
 * ConnectivityInteractor and a ToggleRouter. Both are taken from Providers on each get call. The
 * module receives them as plain arguments and decides how to combine them. Its result is checked
 * for null before it is returned.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopConnectivityInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

/**
 * Holds the module instance rather than calling a static method, so the module object passed in
 * decides what is built.
 */
public final class StreamingInternalDependenciesModule_VopConnectivityInteractor$business_vop_steps_prodCompatReleaseFactory implements Factory<VopConnectivityInteractor> {
  private final StreamingInternalDependenciesModule module;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  public StreamingInternalDependenciesModule_VopConnectivityInteractor$business_vop_steps_prodCompatReleaseFactory(
      StreamingInternalDependenciesModule module,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.module = module;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public VopConnectivityInteractor get() {
    // Both Providers are resolved first, connectivity interactor then toggle router, and only then
    // is the module method called with them.
    VopConnectivityInteractor provided = module.vopConnectivityInteractor$business_vop_steps_prodCompatRelease(connectivityInteractorProvider.get(), toggleRouterProvider.get());
    // A null from the module becomes a NullPointerException here instead of reaching the steps
    // that depend on this interactor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VopConnectivityInteractor> create(
      StreamingInternalDependenciesModule module,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new StreamingInternalDependenciesModule_VopConnectivityInteractor$business_vop_steps_prodCompatReleaseFactory(module, connectivityInteractorProvider, toggleRouterProvider);
  }
}
