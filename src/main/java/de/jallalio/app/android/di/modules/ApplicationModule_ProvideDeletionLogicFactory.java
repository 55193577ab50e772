/*
 * Dagger factory that supplies DeletionLogic by passing a DownloadManager from its provider to
 * ApplicationModule.provideDeletionLogic, with a null check in get but not in the static proxy.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDeletionLogicFactory
  implements Factory<DeletionLogic>
{
  /**
   * Asked for a DownloadManager on every get call, so each DeletionLogic is built from whatever
   * instance this provider hands out at that moment.
   */
  private final Provider<DownloadManager> downloadManagerProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeletionLogicFactory(ApplicationModule module, Provider<DownloadManager> downloadManagerProvider)
  {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DeletionLogic get()
  {
    return Preconditions.checkNotNull(module.provideDeletionLogic(downloadManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeletionLogic> create(ApplicationModule module, Provider<DownloadManager> downloadManagerProvider)
  {
    return new ApplicationModule_ProvideDeletionLogicFactory(module, downloadManagerProvider);
  }

  /**
   * Takes the DownloadManager directly and returns the module result unchecked.
   */
  public static DeletionLogic proxyProvideDeletionLogic(ApplicationModule module, DownloadManager downloadManager)
  {
    return module.provideDeletionLogic(downloadManager);
  }
}
