/*
 * Dagger factory that builds the downloads presenter by calling myDownloadsPresenter on a
 * MyDownloadsModule.Companion instance kept in a field. Each get() asks five providers for one
 * value apiece and passes them in a fixed order to that method. It rejects a null result instead
 * of returning it.
 */
package de.jallalio.app.android.ui.downloads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class MyDownloadsModule_Companion_MyDownloadsPresenterFactory implements Factory<MyDownloadsContract.MyDownloadsPresenter> {
  /**
   * Needed because the presenter method is invoked on this instance. The sibling factory in this
   * package calls a static method instead and holds no module.
   */
  private final MyDownloadsModule.Companion module;

  private final Provider<VideoCastInteractor> videoCastInteractorProvider;

  private final Provider<CastingNotAllowedError> castingNotAllowedErrorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  private final Provider<DownloadUtil> downloadUtilProvider;

  /**
   * Only stores the module and the providers; nothing is requested from them until get() runs.
   */
  public MyDownloadsModule_Companion_MyDownloadsPresenterFactory(
      MyDownloadsModule.Companion module,
      Provider<VideoCastInteractor> videoCastInteractorProvider,
      Provider<CastingNotAllowedError> castingNotAllowedErrorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<DownloadUtil> downloadUtilProvider) {
    this.module = module;
    this.videoCastInteractorProvider = videoCastInteractorProvider;
    this.castingNotAllowedErrorProvider = castingNotAllowedErrorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.toggleRouterProvider = toggleRouterProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  /**
   * Nothing here caches the result, so every call requests fresh arguments from all five providers
   * and runs the module method again.
   */
  @Override
  public MyDownloadsContract.MyDownloadsPresenter get() {
    MyDownloadsContract.MyDownloadsPresenter provided = module.myDownloadsPresenter(videoCastInteractorProvider.get(), castingNotAllowedErrorProvider.get(), navigationManagerProvider.get(), toggleRouterProvider.get(), downloadUtilProvider.get());
    // checkNotNull throws NullPointerException with this message if the module method returned
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor that returns the Factory interface rather than this
   * concrete class.
   */
  public static Factory<MyDownloadsContract.MyDownloadsPresenter> create(MyDownloadsModule.Companion module,
      Provider<VideoCastInteractor> videoCastInteractorProvider,
      Provider<CastingNotAllowedError> castingNotAllowedErrorProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ToggleRouter> toggleRouterProvider, Provider<DownloadUtil> downloadUtilProvider) {
    return new MyDownloadsModule_Companion_MyDownloadsPresenterFactory(module, videoCastInteractorProvider, castingNotAllowedErrorProvider, navigationManagerProvider, toggleRouterProvider, downloadUtilProvider);
  }
}
