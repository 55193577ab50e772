package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.devicemanager.downloads.DeletionLogic;
import de.jallalio.app.android.downloads.DownloadManager;

import javax.a.a_2;

/**
 * Builds DeletionLogic around the DownloadManager taken from downloadManagerProvider.
 */
public final class ApplicationModule_ProvideDeletionLogicFactory
  implements d<DeletionLogic>
{
  private final a_2<DownloadManager> downloadManagerProvider;
  private final ApplicationModule module;

  public ApplicationModule_ProvideDeletionLogicFactory(ApplicationModule module, a_2<DownloadManager> downloadManagerProvider)
  {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * DownloadManager is looked up at each call, so this factory can exist before a DownloadManager
   * can be supplied.
   */
  @Override
  public DeletionLogic get()
  {
    return g.a(module.provideDeletionLogic(downloadManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DeletionLogic> create(ApplicationModule module, a_2<DownloadManager> downloadManagerProvider)
  {
    return new ApplicationModule_ProvideDeletionLogicFactory(module, downloadManagerProvider);
  }

  /**
   * Returns the module result as it is, null included.
   */
  public static DeletionLogic proxyProvideDeletionLogic(ApplicationModule module, DownloadManager downloadManager)
  {
    return module.provideDeletionLogic(downloadManager);
  }
}
