/*
 * Injects the dependencies this dialog controller needs. It keeps one provider per dependency, and
 * `injectMembers` pulls a value from each provider and writes it into the instance. Three values
 * are handed to the base controller's injector helpers; the compatibility preference is assigned
 * by this class's own static helper.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdUiOrderProcessControllerQualitiyAndLanguage_MembersInjector implements MembersInjector<MxdUiOrderProcessControllerQualitiyAndLanguage> {
  /**
   * Each provider is queried once per `injectMembers` call. Whether instances are shared across
   * controllers depends on the provider's scope.
   */
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<LoginInteractor> mLoginInteractorProvider;

  private final Provider<String> mDeviceIdProvider;

  private final Provider<Preference<Boolean>> compatibilityModePreferenceProvider;

  public MxdUiOrderProcessControllerQualitiyAndLanguage_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<LoginInteractor> mLoginInteractorProvider, Provider<String> mDeviceIdProvider, Provider<Preference<Boolean>> compatibilityModePreferenceProvider) {  
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.compatibilityModePreferenceProvider = compatibilityModePreferenceProvider;
  }

  /**
   * Factory that only wraps the constructor, so callers need not name this class's constructor.
   */
  public static MembersInjector<MxdUiOrderProcessControllerQualitiyAndLanguage> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider, Provider<LoginInteractor> mLoginInteractorProvider, Provider<String> mDeviceIdProvider, Provider<Preference<Boolean>> compatibilityModePreferenceProvider) {  
      return new MxdUiOrderProcessControllerQualitiyAndLanguage_MembersInjector(videoOrderProcessInteractorProvider, mLoginInteractorProvider, mDeviceIdProvider, compatibilityModePreferenceProvider);
  }

  @Override
  public void injectMembers(MxdUiOrderProcessControllerQualitiyAndLanguage instance) {  
    // Fields inherited from the base controller are set first, through its injector, and the
    // subclass field afterwards.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance, videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
    injectCompatibilityModePreference(instance, compatibilityModePreferenceProvider.get());
  }

  /**
   * Writes the field directly, so it only works while `compatibilityModePreference` stays
   * non-private.
   */
  public static void injectCompatibilityModePreference(MxdUiOrderProcessControllerQualitiyAndLanguage instance, Preference<Boolean> compatibilityModePreference) {  
    instance.compatibilityModePreference = compatibilityModePreference;
  }
}
