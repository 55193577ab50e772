/*
 * Fills the injected fields of a CheckMemory controller from five providers. injectMembers first
 * sets the three base controller fields (both interactors and the device id) through the base
 * class's helpers. It then sets downloadManger and mDownloadUtil through the static helpers here.
 * Each injectMembers call asks every provider once, so injecting the same instance again reassigns
 * all five fields.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.app.android.download.DownloadUtil;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdUiOrderProcessControllerCheckMemory_MembersInjector implements MembersInjector<MxdUiOrderProcessControllerCheckMemory> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;
  private final Provider<LoginInteractor> mLoginInteractorProvider;
  private final Provider<String> mDeviceIdProvider;
  private final Provider<DownloadManager> downloadMangerProvider;
  private final Provider<DownloadUtil> mDownloadUtilProvider;

  /**
   * The providers are only stored here; their get methods are first called in injectMembers.
   */
  public MxdUiOrderProcessControllerCheckMemory_MembersInjector(Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<LoginInteractor> mLoginInteractorProvider, Provider<String> mDeviceIdProvider, Provider<DownloadManager> downloadMangerProvider, Provider<DownloadUtil> mDownloadUtilProvider) {  

    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.downloadMangerProvider = downloadMangerProvider;
    this.mDownloadUtilProvider = mDownloadUtilProvider;
  }

  public static MembersInjector<MxdUiOrderProcessControllerCheckMemory> create(Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<LoginInteractor> mLoginInteractorProvider, Provider<String> mDeviceIdProvider, Provider<DownloadManager> downloadMangerProvider, Provider<DownloadUtil> mDownloadUtilProvider) {  
      return new MxdUiOrderProcessControllerCheckMemory_MembersInjector(videoOrderProcessInteractorProvider, mLoginInteractorProvider, mDeviceIdProvider, downloadMangerProvider, mDownloadUtilProvider);
  }

  @Override
  public void injectMembers(MxdUiOrderProcessControllerCheckMemory instance) {  
    // The base class fields are set first, then this class's own two fields.
    de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, videoOrderProcessInteractorProvider.get());
    de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    de.jallalio.app.android.videoorderprocess.MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
    injectDownloadManger(instance, downloadMangerProvider.get());
    injectMDownloadUtil(instance, mDownloadUtilProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works because this class shares the
   * controller's package.
   */
  public static void injectDownloadManger(MxdUiOrderProcessControllerCheckMemory instance, DownloadManager downloadManger) {
    instance.downloadManger = downloadManger;
  }

  public static void injectMDownloadUtil(MxdUiOrderProcessControllerCheckMemory instance, DownloadUtil mDownloadUtil) {
    instance.mDownloadUtil = mDownloadUtil;
  }
}
