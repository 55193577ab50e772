/*
 * Sets the DownloadManager field of a DownloadManagerFeature from a Provider. injectMembers calls
 * get() each time it runs and passes the result to the static setter, which assigns the
 * package-visible field directly. Whether this is a shared or a new manager depends on the
 * provider's binding.
 */
package de.jallalio.app.android.clean.player.ui.features;

import dagger.MembersInjector;

import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class DownloadManagerFeature_MembersInjector
    implements MembersInjector<DownloadManagerFeature> {
  private final Provider<DownloadManager> mDownloadManagerProvider;

  public DownloadManagerFeature_MembersInjector(
      Provider<DownloadManager> mDownloadManagerProvider) {
    this.mDownloadManagerProvider = mDownloadManagerProvider;
  }

  public static MembersInjector<DownloadManagerFeature> create(
      Provider<DownloadManager> mDownloadManagerProvider) {
    return new DownloadManagerFeature_MembersInjector(mDownloadManagerProvider);
  }

  @Override
  public void injectMembers(DownloadManagerFeature instance) {
    // The manager is resolved here, at injection time, so it is already set when inject(this)
    // returns in onPlayableAsset.
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
  }

  public static void injectMDownloadManager(
      DownloadManagerFeature instance, DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }
}
