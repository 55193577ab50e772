package de.jallalio.app.android.ui.fragment;

import a.b_2;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.a.a_2;

/**
 * Fills the fields inherited from DownloadAwareFragment as well as this class's own. Leaving them
 * out would leave downloadManager and presenterCallbacksResolver null.
 */
public final class PurchasedVideosFragment_MembersInjector implements b_2<PurchasedVideosFragment> {
  private final a_2<DownloadManager> downloadManagerProvider;
  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;
  private final a_2<NavigationManager> navigationManagerProvider;
  private final a_2<StreamInteractor> streamInteractorProvider;

  public PurchasedVideosFragment_MembersInjector(a_2<DownloadManager> downloadManagerProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider,
      a_2<NavigationManager> navigationManagerProvider, a_2<StreamInteractor> streamInteractorProvider) {  
    this.downloadManagerProvider = downloadManagerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.streamInteractorProvider = streamInteractorProvider;
  }

  public static b_2<PurchasedVideosFragment> create(a_2<DownloadManager> downloadManagerProvider, a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider, a_2<NavigationManager> navigationManagerProvider, a_2<StreamInteractor> streamInteractorProvider) {  
      return new PurchasedVideosFragment_MembersInjector(downloadManagerProvider, presenterCallbacksResolverProvider, navigationManagerProvider, streamInteractorProvider);
  }

  @Override
  public void injectMembers(PurchasedVideosFragment instance) {  
    // Inherited fields are set first, then those declared in PurchasedVideosFragment.
    instance.downloadManager = downloadManagerProvider.get();
    instance.presenterCallbacksResolver = presenterCallbacksResolverProvider.get();
    instance.navigationManager = navigationManagerProvider.get();
    instance.streamInteractor = streamInteractorProvider.get();
  }

  /**
   * Only fields declared in this subclass get static setters here; the inherited ones are on
   * DownloadAwareFragment_MembersInjector.
   */
  public static void injectNavigationManager(PurchasedVideosFragment instance, NavigationManager navigationManager) {  
    instance.navigationManager = navigationManager;
  }

  public static void injectStreamInteractor(PurchasedVideosFragment instance, StreamInteractor streamInteractor) {  
    instance.streamInteractor = streamInteractor;
  }
}
