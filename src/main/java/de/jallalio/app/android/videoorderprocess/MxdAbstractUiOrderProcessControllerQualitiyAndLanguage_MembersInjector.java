/*
 * Dagger member injector for the abstract quality-and-language controller. It holds one provider
 * per injected value, and on injectMembers it asks each provider for a value and passes it to the
 * static setters of MxdUiOrderProcessController_MembersInjector, so all three values land on
 * base-controller members and none on this class's own fields.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdAbstractUiOrderProcessControllerQualitiyAndLanguage_MembersInjector
    implements
      MembersInjector<MxdAbstractUiOrderProcessControllerQualitiyAndLanguage> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;
  private final Provider<LoginInteractor> mLoginInteractorProvider;
  private final Provider<String> mDeviceIdProvider;

  /**
   * Only the provider references are kept; no value is resolved until injectMembers.
   */
  public MxdAbstractUiOrderProcessControllerQualitiyAndLanguage_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
  }

  public static MembersInjector<MxdAbstractUiOrderProcessControllerQualitiyAndLanguage> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider) {
    return new MxdAbstractUiOrderProcessControllerQualitiyAndLanguage_MembersInjector(
        videoOrderProcessInteractorProvider, mLoginInteractorProvider, mDeviceIdProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the order interactor, login interactor,
   * device id.
   */
  @Override
  public void injectMembers(
      MxdAbstractUiOrderProcessControllerQualitiyAndLanguage instance) {
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance,
        videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance,
        mLoginInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
  }
}
