/*
 * Fills all four injected fields of a PurchasedVideosFragment from Dagger providers: two declared
 * in the parent class and two in the fragment itself. The static methods set only the fragment's
 * own two fields. The parent's fields are covered by DownloadAwareFragment_MembersInjector's
 * static methods.
 */
package de.jallalio.app.android.ui.fragment;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class PurchasedVideosFragment_MembersInjector implements MembersInjector<PurchasedVideosFragment> {
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
  /**
   * Both are queried on every injection, so the same fragment injected twice may get new
   * instances.
   */
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<StreamInteractor> streamInteractorProvider;

  public PurchasedVideosFragment_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<StreamInteractor> streamInteractorProvider) {  
    this.downloadManagerProvider = downloadManagerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.streamInteractorProvider = streamInteractorProvider;
  }

  public static MembersInjector<PurchasedVideosFragment> create(Provider<DownloadManager> downloadManagerProvider, Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider, Provider<NavigationManager> navigationManagerProvider, Provider<StreamInteractor> streamInteractorProvider) {  
      return new PurchasedVideosFragment_MembersInjector(downloadManagerProvider, presenterCallbacksResolverProvider, navigationManagerProvider, streamInteractorProvider);
  }

  @Override
  public void injectMembers(PurchasedVideosFragment instance) {  
    // The parent class's fields are set directly here, rather than through the parent injector, so
    // all four are filled in one call.
    instance.downloadManager = downloadManagerProvider.get();
    instance.presenterCallbacksResolver = presenterCallbacksResolverProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.streamInteractor = streamInteractorProvider.get();
  }

  /**
   * Sets only the navigation manager and leaves the other three fields as they are.
   */
  public static void injectNavigationManager(PurchasedVideosFragment instance, NavigationManager navigationManager) {  
    instance.navigationManager = navigationManager;
  }

  /**
   * Sets only the stream interactor; playAsset reads this field.
   */
  public static void injectStreamInteractor(PurchasedVideosFragment instance, StreamInteractor streamInteractor) {  
    instance.streamInteractor = streamInteractor;
  }
}
