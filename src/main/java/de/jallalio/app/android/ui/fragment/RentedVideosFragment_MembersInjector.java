/*
 * Fills the injected fields of RentedVideosFragment from four providers. The constructor or create
 * stores the providers. injectMembers asks each provider for one instance per call. It writes two
 * of those instances into fields of the parent class, through the parent's injector, before
 * setting the fragment's own two fields. The static inject methods assign the package-private
 * fields directly, so they can also be called on their own.
 */
package de.jallalio.app.android.ui.fragment;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class RentedVideosFragment_MembersInjector implements MembersInjector<RentedVideosFragment> {
  /**
   * Providers are held rather than instances, so each injectMembers call gets whatever the
   * provider returns at that moment.
   */
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<StreamInteractor> mStreamInteractorProvider;

  public RentedVideosFragment_MembersInjector(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<StreamInteractor> mStreamInteractorProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mStreamInteractorProvider = mStreamInteractorProvider;
  }

  /**
   * Gives the same result as the constructor; the argument order must match it.
   */
  public static MembersInjector<RentedVideosFragment> create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<StreamInteractor> mStreamInteractorProvider) {
    return new RentedVideosFragment_MembersInjector(downloadManagerProvider, presenterCallbacksResolverProvider, navigationManagerProvider, mStreamInteractorProvider);
  }

  @Override
  public void injectMembers(RentedVideosFragment instance) {
    // The download manager and the presenter callbacks resolver belong to DownloadAwareFragment,
    // so they are set through that class's injector.
    DownloadAwareFragment_MembersInjector.injectDownloadManager(instance, downloadManagerProvider.get());
    DownloadAwareFragment_MembersInjector.injectPresenterCallbacksResolver(instance, presenterCallbacksResolverProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMStreamInteractor(instance, mStreamInteractorProvider.get());
  }

  /**
   * Writes the field directly, which only works because the field is not private.
   */
  public static void injectNavigationManager(RentedVideosFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMStreamInteractor(RentedVideosFragment instance,
      StreamInteractor mStreamInteractor) {
    instance.mStreamInteractor = mStreamInteractor;
  }
}
