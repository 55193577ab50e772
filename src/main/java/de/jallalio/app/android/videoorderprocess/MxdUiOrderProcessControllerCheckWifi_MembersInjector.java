/*
 * Fills the injectable fields of a MxdUiOrderProcessControllerCheckWifi from four providers. The
 * constructor and the static create factory only store the providers. injectMembers takes one
 * value from each provider. It passes three of them to the shared setters of
 * MxdUiOrderProcessController_MembersInjector, which fill the inherited fields the same way as for
 * the other order process controllers. The connectivity interactor goes through this class's own
 * static setter.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdUiOrderProcessControllerCheckWifi_MembersInjector
    implements MembersInjector<MxdUiOrderProcessControllerCheckWifi> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<LoginInteractor> mLoginInteractorProvider;

  private final Provider<String> mDeviceIdProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public MxdUiOrderProcessControllerCheckWifi_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; a caller can hold the result
   * as a plain MembersInjector.
   */
  public static MembersInjector<MxdUiOrderProcessControllerCheckWifi> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new MxdUiOrderProcessControllerCheckWifi_MembersInjector(
        videoOrderProcessInteractorProvider,
        mLoginInteractorProvider,
        mDeviceIdProvider,
        connectivityInteractorProvider);
  }

  @Override
  public void injectMembers(MxdUiOrderProcessControllerCheckWifi instance) {
    // Every injectMembers call asks each provider again, so whether two controllers share an
    // interactor depends on how that provider is scoped.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance,
        videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance,
        mLoginInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance,
        mDeviceIdProvider.get());
    // The subclass field is set last, after the inherited ones; injectConnectivityInteractor only
    // assigns, so its position does not change the result.
    injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
  }

  /**
   * Static so the assignment can be used without an injector instance; it writes the field
   * directly, so connectivityInteractor must stay visible to this package.
   */
  public static void injectConnectivityInteractor(
      MxdUiOrderProcessControllerCheckWifi instance,
      ConnectivityInteractor connectivityInteractor) {
    instance.connectivityInteractor = connectivityInteractor;
  }
}
