package de.jallalio.app.android.ui.downloads;

import a.a.d;

import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Each get() creates a new presenter with no asset ID and no state, so setAssetId must run before
 * any click reaches it.
 */
public final class DownloadButtonPresenter_Factory implements d<DownloadButtonPresenter> {
  private final a_2<DownloadInteractor> downloadInteractorProvider;

  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

  private final a_2<ToggleRouter> toggleRouterProvider;

  public DownloadButtonPresenter_Factory(a_2<DownloadInteractor> downloadInteractorProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider, a_2<ToggleRouter> toggleRouterProvider) {  
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public DownloadButtonPresenter get() {  
    // All three providers are read on every call, so each presenter gets whatever they return at
    // that moment.
    return new DownloadButtonPresenter(downloadInteractorProvider.get(), connectivityInteractorProvider.get(), toggleRouterProvider.get());
  }

  public static d<DownloadButtonPresenter> create(a_2<DownloadInteractor> downloadInteractorProvider, a_2<ConnectivityInteractor> connectivityInteractorProvider, a_2<ToggleRouter> toggleRouterProvider) {  
    return new DownloadButtonPresenter_Factory(downloadInteractorProvider, connectivityInteractorProvider, toggleRouterProvider);
  }

  /**
   * Builds the same presenter as get(), but from dependencies passed in directly instead of
   * through providers.
   */
  public static DownloadButtonPresenter newDownloadButtonPresenter(DownloadInteractor downloadInteractor, ConnectivityInteractor connectivityInteractor, ToggleRouter toggleRouter) {  
    return new DownloadButtonPresenter(downloadInteractor, connectivityInteractor, toggleRouter);
  }
}
