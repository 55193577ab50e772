/*
 * Exposes VopStorageSpaceInteractorImpl as the VopStorageSpaceInteractor interface through the
 * module's binding method. Each get() resolves the implementation from its provider and passes it
 * in, and a null result is rejected with a NullPointerException.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.videoorderprocess.VopStorageSpaceInteractorImpl;
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor;

import javax.inject.Provider;

public final class DownloadingModule_VopStorageSpaceInteractorFactory implements Factory<VopStorageSpaceInteractor> {
  private final DownloadingModule module;

  private final Provider<VopStorageSpaceInteractorImpl> implProvider;

  public DownloadingModule_VopStorageSpaceInteractorFactory(DownloadingModule module,
      Provider<VopStorageSpaceInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VopStorageSpaceInteractor get() {
    // Nothing is cached here, so instance reuse depends entirely on the provider's scoping.
    return Preconditions.checkNotNull(
        module.vopStorageSpaceInteractor(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopStorageSpaceInteractor> create(DownloadingModule module,
      Provider<VopStorageSpaceInteractorImpl> implProvider) {
    return new DownloadingModule_VopStorageSpaceInteractorFactory(module, implProvider);
  }
}
