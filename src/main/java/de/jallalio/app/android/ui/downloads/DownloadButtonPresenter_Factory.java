/*
 * Dagger factory for DownloadButtonPresenter. Each get call builds a new presenter from fresh
 * values of the three providers. It uses the three-argument constructor, so the presenter starts
 * with the empty asset id and no download state. The caller must call setAssetId before any tap
 * reaches it. newDownloadButtonPresenter builds the same kind of presenter from instances passed
 * in directly, bypassing the providers.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class DownloadButtonPresenter_Factory implements Factory<DownloadButtonPresenter> {
  private final Provider<DownloadInteractor> downloadInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  public DownloadButtonPresenter_Factory(Provider<DownloadInteractor> downloadInteractorProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<ToggleRouter> toggleRouterProvider) {  
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public DownloadButtonPresenter get() {  
    // No instance is cached here: two get calls return two separate presenters.
    return new DownloadButtonPresenter(downloadInteractorProvider.get(), connectivityInteractorProvider.get(), toggleRouterProvider.get());
  }

  public static Factory<DownloadButtonPresenter> create(Provider<DownloadInteractor> downloadInteractorProvider, Provider<ConnectivityInteractor> connectivityInteractorProvider, Provider<ToggleRouter> toggleRouterProvider) {  
    return new DownloadButtonPresenter_Factory(downloadInteractorProvider, connectivityInteractorProvider, toggleRouterProvider);
  }

  /**
   * Same construction as get, for callers that already hold the three dependencies themselves.
   */
  public static DownloadButtonPresenter newDownloadButtonPresenter(DownloadInteractor downloadInteractor, ConnectivityInteractor connectivityInteractor, ToggleRouter toggleRouter) {  
    return new DownloadButtonPresenter(downloadInteractor, connectivityInteractor, toggleRouter);
  }
}
