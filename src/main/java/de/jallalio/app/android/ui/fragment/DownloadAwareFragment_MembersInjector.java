package de.jallalio.app.android.ui.fragment;

import a.b_2;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.a.a_2;

/**
 * Writes the fragment's non-private fields directly, so those fields must not become private.
 */
public final class DownloadAwareFragment_MembersInjector implements b_2<DownloadAwareFragment> {
  private final a_2<DownloadManager> downloadManagerProvider;
  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public DownloadAwareFragment_MembersInjector(a_2<DownloadManager> downloadManagerProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {  
    this.downloadManagerProvider = downloadManagerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  public static b_2<DownloadAwareFragment> create(a_2<DownloadManager> downloadManagerProvider, a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {  
      return new DownloadAwareFragment_MembersInjector(downloadManagerProvider, presenterCallbacksResolverProvider);
  }

  @Override
  public void injectMembers(DownloadAwareFragment instance) {  
    // Each field gets whatever its provider returns at injection time.
    instance.downloadManager = downloadManagerProvider.get();
    instance.presenterCallbacksResolver = presenterCallbacksResolverProvider.get();
  }

  /**
   * Static setters let injectors of subclasses fill these inherited fields.
   */
  public static void injectDownloadManager(DownloadAwareFragment instance, DownloadManager downloadManager) {  
    instance.downloadManager = downloadManager;
  }

  public static void injectPresenterCallbacksResolver(DownloadAwareFragment instance, PresenterCallbacksResolver presenterCallbacksResolver) {  
    instance.presenterCallbacksResolver = presenterCallbacksResolver;
  }
}
