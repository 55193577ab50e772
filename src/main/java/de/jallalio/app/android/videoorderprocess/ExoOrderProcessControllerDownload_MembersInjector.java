package de.jallalio.app.android.videoorderprocess;

import a.b_2;

import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Sets only loginInteractor and downloadManager on the download controller.
 */
public final class ExoOrderProcessControllerDownload_MembersInjector
    implements b_2<ExoOrderProcessControllerDownload> {
  private final a_2<LoginInteractor> loginInteractorProvider;

  private final a_2<DownloadManager> downloadManagerProvider;

  public ExoOrderProcessControllerDownload_MembersInjector(
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<DownloadManager> downloadManagerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static b_2<ExoOrderProcessControllerDownload> create(
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<DownloadManager> downloadManagerProvider) {
    return new ExoOrderProcessControllerDownload_MembersInjector(
        loginInteractorProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(ExoOrderProcessControllerDownload instance) {
    // Each provider is queried once per injectMembers call, login interactor first.
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  /**
   * Static setters let other injectors fill these fields directly.
   */
  public static void injectLoginInteractor(
      ExoOrderProcessControllerDownload instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectDownloadManager(
      ExoOrderProcessControllerDownload instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
