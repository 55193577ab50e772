/*
 * Fills the three base fields of MxdUiOrderProcessController (the video order interactor, the
 * login interactor and the device id string) from providers. The static inject methods are also
 * called by the subclass injector, so both injectors set the base fields the same way.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdUiOrderProcessController_MembersInjector implements MembersInjector<MxdUiOrderProcessController> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;
  private final Provider<LoginInteractor> mLoginInteractorProvider;
  private final Provider<String> mDeviceIdProvider;

  public MxdUiOrderProcessController_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
  }

  public static MembersInjector<MxdUiOrderProcessController> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider) {
    return new MxdUiOrderProcessController_MembersInjector(
        videoOrderProcessInteractorProvider, mLoginInteractorProvider, mDeviceIdProvider);
  }

  /**
   * Calls get() on each provider per injection, in the order interactor, login, device id.
   */
  @Override
  public void injectMembers(MxdUiOrderProcessController instance) {
    injectVideoOrderProcessInteractor(instance, videoOrderProcessInteractorProvider.get());
    injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    injectMDeviceId(instance, mDeviceIdProvider.get());
  }

  public static void injectVideoOrderProcessInteractor(MxdUiOrderProcessController instance, VideoOrderProcessInteractor videoOrderProcessInteractor) {
    instance.videoOrderProcessInteractor = videoOrderProcessInteractor;
  }

  public static void injectMLoginInteractor(MxdUiOrderProcessController instance, LoginInteractor mLoginInteractor) {
    instance.mLoginInteractor = mLoginInteractor;
  }

  /**
   * The device id string set here is what buildBaseData in the start controller sends with each
   * request.
   */
  public static void injectMDeviceId(MxdUiOrderProcessController instance, String mDeviceId) {
    instance.mDeviceId = mDeviceId;
  }
}
