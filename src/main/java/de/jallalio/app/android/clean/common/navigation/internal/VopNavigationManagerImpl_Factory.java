package de.jallalio.app.android.clean.common.navigation.internal;

import a.a.d;

import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.a.a_2;

/**
 * Builds VopNavigationManagerImpl directly from four providers; no module method is involved.
 */
public final class VopNavigationManagerImpl_Factory implements d<VopNavigationManagerImpl> {
  private final a_2<Browser> browserProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<DownloadManager> downloadManagerProvider;

  private final a_2<DownloadUtil> downloadUtilProvider;

  public VopNavigationManagerImpl_Factory(
      a_2<Browser> browserProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<DownloadManager> downloadManagerProvider,
      a_2<DownloadUtil> downloadUtilProvider) {
    this.browserProvider = browserProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public VopNavigationManagerImpl get() {
    // A new instance is made on each get(). Arguments follow the constructor order: browser,
    // navigation manager, download manager, download util.
    return new VopNavigationManagerImpl(
        browserProvider.get(),
        navigationManagerProvider.get(),
        downloadManagerProvider.get(),
        downloadUtilProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static d<VopNavigationManagerImpl> create(
      a_2<Browser> browserProvider,
      a_2<NavigationManager> navigationManagerProvider,
      a_2<DownloadManager> downloadManagerProvider,
      a_2<DownloadUtil> downloadUtilProvider) {
    return new VopNavigationManagerImpl_Factory(
        browserProvider, navigationManagerProvider, downloadManagerProvider, downloadUtilProvider);
  }
}
