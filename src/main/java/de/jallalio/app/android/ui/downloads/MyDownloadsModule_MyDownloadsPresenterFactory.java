/*
 * Dagger factory for the downloads presenter that calls the static
 * MyDownloadsModule.myDownloadsPresenter with values from five providers. It holds no module
 * instance, but otherwise behaves like the companion-based factory in this package. Construction
 * only stores providers, each get() makes a new call, and a null result is rejected.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class MyDownloadsModule_MyDownloadsPresenterFactory implements Factory<MyDownloadsContract.MyDownloadsPresenter> {
  private final Provider<VideoCastInteractor> videoCastInteractorProvider;

  private final Provider<CastingNotAllowedError> castingNotAllowedErrorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  private final Provider<DownloadUtil> downloadUtilProvider;

  /**
   * Stores the providers only; this parameter order is the order create forwards and the order get
   * passes values to the module.
   */
  public MyDownloadsModule_MyDownloadsPresenterFactory(
      Provider<VideoCastInteractor> videoCastInteractorProvider,
      Provider<CastingNotAllowedError> castingNotAllowedErrorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<DownloadUtil> downloadUtilProvider) {
    this.videoCastInteractorProvider = videoCastInteractorProvider;
    this.castingNotAllowedErrorProvider = castingNotAllowedErrorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toggleRouterProvider = toggleRouterProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  /**
   * No caching: every get() requests one value from each provider and calls the static module
   * method again.
   */
  @Override
  public MyDownloadsContract.MyDownloadsPresenter get() {
    MyDownloadsContract.MyDownloadsPresenter provided = MyDownloadsModule.myDownloadsPresenter(videoCastInteractorProvider.get(), castingNotAllowedErrorProvider.get(), navigationManagerProvider.get(), toggleRouterProvider.get(), downloadUtilProvider.get());
    // A null presenter is turned into a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor that returns the Factory interface. Because Factory
   * extends Provider, the result fits wherever a Provider of the presenter is expected, such as
   * the presenter provider parameter of the activity's members injector.
   */
  public static Factory<MyDownloadsContract.MyDownloadsPresenter> create(
      Provider<VideoCastInteractor> videoCastInteractorProvider,
      Provider<CastingNotAllowedError> castingNotAllowedErrorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<DownloadUtil> downloadUtilProvider) {
    return new MyDownloadsModule_MyDownloadsPresenterFactory(videoCastInteractorProvider, castingNotAllowedErrorProvider, navigationManagerProvider, toggleRouterProvider, downloadUtilProvider);
  }
}
