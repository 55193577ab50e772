/*
 * Factory that builds a new VopNavigationManagerImpl on every get() call. Its four constructor
 * arguments, a browser, a navigation manager, a download manager and a download utility, are each
 * fetched from providers at that moment. The factory keeps no instance, so any sharing depends on
 * the providers or on scoping applied outside it. Construction goes straight through the
 * constructor rather than through a module method.
 */
package de.jallalio.app.android.clean.common.navigation.internal;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.browser.Browser;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class VopNavigationManagerImpl_Factory implements Factory<VopNavigationManagerImpl> {
  /**
   * Each field is read only inside get(); the providers themselves are never replaced.
   */
  private final Provider<Browser> browserProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<DownloadUtil> downloadUtilProvider;

  public VopNavigationManagerImpl_Factory(
      Provider<Browser> browserProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUtil> downloadUtilProvider) {
    this.browserProvider = browserProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  @Override
  public VopNavigationManagerImpl get() {
    // A fresh instance per call; the arguments are passed in the constructor's declared order.
    return new VopNavigationManagerImpl(
        browserProvider.get(),
        navigationManagerProvider.get(),
        downloadManagerProvider.get(),
        downloadUtilProvider.get());
  }

  /**
   * Static creator that exposes the same factory through the Factory interface.
   */
  public static Factory<VopNavigationManagerImpl> create(
      Provider<Browser> browserProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<DownloadUtil> downloadUtilProvider) {
    return new VopNavigationManagerImpl_Factory(
        browserProvider, navigationManagerProvider, downloadManagerProvider, downloadUtilProvider);
  }
}
