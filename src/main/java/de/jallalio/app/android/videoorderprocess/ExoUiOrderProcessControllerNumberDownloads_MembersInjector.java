/*
 * Fills the injectable fields of ExoUiOrderProcessControllerNumberDownloads, three of them through
 * MxdUiOrderProcessController_MembersInjector. injectMembers pulls one value from each of the four
 * providers. It assigns the video-order interactor, login interactor and device id through that
 * injector's static setters, then sets mDownloadManager through its own setter. create and the
 * constructor only store the providers; nothing is fetched until injectMembers runs.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class ExoUiOrderProcessControllerNumberDownloads_MembersInjector
    implements MembersInjector<ExoUiOrderProcessControllerNumberDownloads> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<LoginInteractor> mLoginInteractorProvider;

  private final Provider<String> mDeviceIdProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  public ExoUiOrderProcessControllerNumberDownloads_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<DownloadManager> mDownloadManagerProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
  }

  public static MembersInjector<ExoUiOrderProcessControllerNumberDownloads> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<DownloadManager> mDownloadManagerProvider) {
    return new ExoUiOrderProcessControllerNumberDownloads_MembersInjector(
        videoOrderProcessInteractorProvider,
        mLoginInteractorProvider,
        mDeviceIdProvider,
        mDownloadManagerProvider);
  }

  @Override
  public void injectMembers(ExoUiOrderProcessControllerNumberDownloads instance) {
    // The inherited fields are assigned first and the subclass's own field last, in the same order
    // as the constructor's providers.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(
        instance, videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(
        instance, mLoginInteractorProvider.get());
    // Each provider is asked once per injectMembers call. A second injection of the same instance
    // fetches new values and overwrites all four fields.
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
  }

  /**
   * Public and static so a caller holding a DownloadManager can set the field without going
   * through a provider.
   */
  public static void injectMDownloadManager(
      ExoUiOrderProcessControllerNumberDownloads instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }
}
