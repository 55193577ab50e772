/*
 * Fills the two package-visible fields of ExoOrderProcessControllerDownload. injectMembers takes
 * one LoginInteractor and one DownloadManager from their providers and assigns them through the
 * static setters. Callers holding ready values can use the setters directly, without providers.
 * create and the constructor only store the providers, so nothing is fetched until injectMembers
 * runs.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class ExoOrderProcessControllerDownload_MembersInjector
    implements MembersInjector<ExoOrderProcessControllerDownload> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public ExoOrderProcessControllerDownload_MembersInjector(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<ExoOrderProcessControllerDownload> create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new ExoOrderProcessControllerDownload_MembersInjector(
        loginInteractorProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(ExoOrderProcessControllerDownload instance) {
    // Each injectMembers call asks both providers again, so injecting the same instance twice
    // overwrites both fields with whatever the providers return at that moment. The login
    // interactor is assigned before the download manager.
    injectLoginInteractor(instance, loginInteractorProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectLoginInteractor(
      ExoOrderProcessControllerDownload instance, LoginInteractor loginInteractor) {
    instance.loginInteractor = loginInteractor;
  }

  public static void injectDownloadManager(
      ExoOrderProcessControllerDownload instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
