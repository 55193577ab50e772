/*
 * Turns a ConnectivityInteractor into a VopConnectivityInteractor through
 * DownloadingInternalDependenciesModule.vopConnectivityInteractor$business_vop_steps_prodCompatRelease.
 * The ConnectivityInteractor comes from an injected provider, fetched on each get(), and goes
 * straight into the module method. The class and module method names must stay in step with that
 * method's name, since the call below names it literally.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.business.vop.common.VopConnectivityInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class DownloadingInternalDependenciesModule_VopConnectivityInteractor$business_vop_steps_prodCompatReleaseFactory implements Factory<VopConnectivityInteractor> {
  private final DownloadingInternalDependenciesModule module;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public DownloadingInternalDependenciesModule_VopConnectivityInteractor$business_vop_steps_prodCompatReleaseFactory(
      DownloadingInternalDependenciesModule module,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {  
    this.module = module;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public VopConnectivityInteractor get() {    
    // The connectivity interactor is retrieved before the module runs, so a failure there stops
    // the module call. A null result from the module raises a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.vopConnectivityInteractor$business_vop_steps_prodCompatRelease(connectivityInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a factory identical to the one from the constructor. It keeps the module and provider
   * references without checking them.
   */
  public static Factory<VopConnectivityInteractor> create(
      DownloadingInternalDependenciesModule module,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {  
    return new DownloadingInternalDependenciesModule_VopConnectivityInteractor$business_vop_steps_prodCompatReleaseFactory(module, connectivityInteractorProvider);
  }
}
