package de.jallalio.app.android.videoorderprocess;

import a.b_2;

import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.a.a_2;

/**
 * Fills the fields inherited from MxdUiOrderProcessController through that class's injector, then
 * sets mDownloadManager.
 */
public final class ExoUiOrderProcessControllerNumberDownloads_MembersInjector
    implements b_2<ExoUiOrderProcessControllerNumberDownloads> {
  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final a_2<LoginInteractor> mLoginInteractorProvider;

  private final a_2<String> mDeviceIdProvider;

  private final a_2<DownloadManager> mDownloadManagerProvider;

  public ExoUiOrderProcessControllerNumberDownloads_MembersInjector(
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      a_2<LoginInteractor> mLoginInteractorProvider,
      a_2<String> mDeviceIdProvider,
      a_2<DownloadManager> mDownloadManagerProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
  }

  public static b_2<ExoUiOrderProcessControllerNumberDownloads> create(
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      a_2<LoginInteractor> mLoginInteractorProvider,
      a_2<String> mDeviceIdProvider,
      a_2<DownloadManager> mDownloadManagerProvider) {
    return new ExoUiOrderProcessControllerNumberDownloads_MembersInjector(
        videoOrderProcessInteractorProvider,
        mLoginInteractorProvider,
        mDeviceIdProvider,
        mDownloadManagerProvider);
  }

  @Override
  public void injectMembers(ExoUiOrderProcessControllerNumberDownloads instance) {
    // Inherited fields are set before the subclass field; each provider is read once per call.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(
        instance, videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(
        instance, mLoginInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
  }

  /**
   * Static so other injectors can reuse it.
   */
  public static void injectMDownloadManager(
      ExoUiOrderProcessControllerNumberDownloads instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }
}
