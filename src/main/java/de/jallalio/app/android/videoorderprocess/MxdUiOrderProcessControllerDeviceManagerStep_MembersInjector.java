/*
 * Fills the injectable fields of MxdUiOrderProcessControllerDeviceManagerStep from four providers,
 * one of which serves two fields. The inherited interactor and device id go through the shared
 * setters of MxdUiOrderProcessController_MembersInjector. The two subclass fields are set through
 * the static setters here. The single LoginInteractor provider supplies the eager mLoginInteractor
 * value directly and is also wrapped with DoubleCheck.lazy for loginInteractorLazy, so the lazy
 * field calls the provider at most once, on its first get.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdUiOrderProcessControllerDeviceManagerStep_MembersInjector
    implements MembersInjector<MxdUiOrderProcessControllerDeviceManagerStep> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  /**
   * Serves both login fields. The eager value and the lazy one come from separate get calls, so
   * they are the same object only if the provider returns the same instance.
   */
  private final Provider<LoginInteractor> mLoginInteractorAndLoginInteractorLazyProvider;

  private final Provider<String> mDeviceIdProvider;

  private final Provider<DeviceManagerInteractor> deviceManagerInteractorProvider;

  public MxdUiOrderProcessControllerDeviceManagerStep_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorAndLoginInteractorLazyProvider,
      Provider<String> mDeviceIdProvider,
      Provider<DeviceManagerInteractor> deviceManagerInteractorProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorAndLoginInteractorLazyProvider = mLoginInteractorAndLoginInteractorLazyProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.deviceManagerInteractorProvider = deviceManagerInteractorProvider;
  }

  public static MembersInjector<MxdUiOrderProcessControllerDeviceManagerStep> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorAndLoginInteractorLazyProvider,
      Provider<String> mDeviceIdProvider,
      Provider<DeviceManagerInteractor> deviceManagerInteractorProvider) {
    return new MxdUiOrderProcessControllerDeviceManagerStep_MembersInjector(
        videoOrderProcessInteractorProvider,
        mLoginInteractorAndLoginInteractorLazyProvider,
        mDeviceIdProvider,
        deviceManagerInteractorProvider);
  }

  @Override
  public void injectMembers(MxdUiOrderProcessControllerDeviceManagerStep instance) {
    // Inherited fields first, subclass fields after; each setter only assigns, so the order has no
    // effect on the result.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance,
        videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance,
        mLoginInteractorAndLoginInteractorLazyProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance,
        mDeviceIdProvider.get());
    injectDeviceManagerInteractor(instance, deviceManagerInteractorProvider.get());
    // A new Lazy is made for each injectMembers call, so each controller caches its own login
    // interactor.
    injectLoginInteractorLazy(instance, DoubleCheck.lazy(mLoginInteractorAndLoginInteractorLazyProvider));
  }

  /**
   * Writes the field directly, so deviceManagerInteractor must not become private.
   */
  public static void injectDeviceManagerInteractor(
      MxdUiOrderProcessControllerDeviceManagerStep instance,
      DeviceManagerInteractor deviceManagerInteractor) {
    instance.deviceManagerInteractor = deviceManagerInteractor;
  }

  /**
   * Stores the Lazy wrapper itself, not a resolved value; loginInteractorLazy must stay visible to
   * this package.
   */
  public static void injectLoginInteractorLazy(
      MxdUiOrderProcessControllerDeviceManagerStep instance,
      Lazy<LoginInteractor> loginInteractorLazy) {
    instance.loginInteractorLazy = loginInteractorLazy;
  }
}
