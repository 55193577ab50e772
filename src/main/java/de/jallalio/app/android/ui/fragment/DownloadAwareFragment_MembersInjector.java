/*
 * Fills the download manager and the presenter-callback resolver into a DownloadAwareFragment from
 * Dagger providers. injectMembers sets both fields at once. The static methods set one field each,
 * and the subclass injector can reuse them.
 */
package de.jallalio.app.android.ui.fragment;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class DownloadAwareFragment_MembersInjector implements MembersInjector<DownloadAwareFragment> {
  /**
   * Each provider is queried on every injection, so whether instances are shared depends on the
   * provider's scope.
   */
  private final Provider<DownloadManager> downloadManagerProvider;
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public DownloadAwareFragment_MembersInjector(Provider<DownloadManager> downloadManagerProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {  
    this.downloadManagerProvider = downloadManagerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  public static MembersInjector<DownloadAwareFragment> create(Provider<DownloadManager> downloadManagerProvider, Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {  
      return new DownloadAwareFragment_MembersInjector(downloadManagerProvider, presenterCallbacksResolverProvider);
  }

  @Override
  public void injectMembers(DownloadAwareFragment instance) {  
    // The fields are package-private, which is why this class sits in the same package as the
    // fragment.
    instance.downloadManager = downloadManagerProvider.get();
    instance.presenterCallbacksResolver = presenterCallbacksResolverProvider.get();
  }

  /**
   * Sets just this field and leaves the resolver alone.
   */
  public static void injectDownloadManager(DownloadAwareFragment instance, DownloadManager downloadManager) {  
    instance.downloadManager = downloadManager;
  }

  public static void injectPresenterCallbacksResolver(DownloadAwareFragment instance, PresenterCallbacksResolver presenterCallbacksResolver) {  
    instance.presenterCallbacksResolver = presenterCallbacksResolver;
  }
}
