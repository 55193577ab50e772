/*
 * Exposes VopDownloadInteractorImpl under the VopDownloadInteractor interface. get() takes an
 * implementation from its provider and hands it through the module's binding method, rejecting a
 * null result with a NullPointerException.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.download.VopDownloadInteractorImpl;
import de.jallalio.business.vop.downloading.VopDownloadInteractor;

import javax.inject.Provider;

public final class DownloadingModule_VopDownloadInteractorImplFactory implements Factory<VopDownloadInteractor> {
  private final DownloadingModule module;

  private final Provider<VopDownloadInteractorImpl> implProvider;

  public DownloadingModule_VopDownloadInteractorImplFactory(DownloadingModule module,
      Provider<VopDownloadInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VopDownloadInteractor get() {
    // The provider decides whether the same implementation instance is returned each time, since
    // nothing is cached here.
    return Preconditions.checkNotNull(
        module.vopDownloadInteractorImpl(implProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VopDownloadInteractor> create(DownloadingModule module,
      Provider<VopDownloadInteractorImpl> implProvider) {
    return new DownloadingModule_VopDownloadInteractorImplFactory(module, implProvider);
  }
}
