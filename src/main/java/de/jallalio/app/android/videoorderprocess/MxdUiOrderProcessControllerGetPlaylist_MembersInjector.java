/*
 * Fills the injectable fields of MxdUiOrderProcessControllerGetPlaylist from five providers.
 * create and the constructor only store the providers. Each injectMembers call takes a fresh value
 * from every provider and passes the video order interactor, login interactor and device id to the
 * shared setters of MxdUiOrderProcessController_MembersInjector. It then sets the asset interactor
 * and the compatibility preference with the static setters here.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import com.f2prateek.rx.preferences.Preference;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;

import javax.inject.Provider;

public final class MxdUiOrderProcessControllerGetPlaylist_MembersInjector
    implements MembersInjector<MxdUiOrderProcessControllerGetPlaylist> {
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<LoginInteractor> mLoginInteractorProvider;

  private final Provider<String> mDeviceIdProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  /**
   * The Preference object is injected rather than its value, so the controller reads the current
   * setting each time it picks a video quality.
   */
  private final Provider<Preference<Boolean>> compatibilityModePreferenceProvider;

  public MxdUiOrderProcessControllerGetPlaylist_MembersInjector(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<Preference<Boolean>> compatibilityModePreferenceProvider) {
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.mLoginInteractorProvider = mLoginInteractorProvider;
    this.mDeviceIdProvider = mDeviceIdProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.compatibilityModePreferenceProvider = compatibilityModePreferenceProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; callers get the injector typed
   * as a plain MembersInjector.
   */
  public static MembersInjector<MxdUiOrderProcessControllerGetPlaylist> create(
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<LoginInteractor> mLoginInteractorProvider,
      Provider<String> mDeviceIdProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<Preference<Boolean>> compatibilityModePreferenceProvider) {
    return new MxdUiOrderProcessControllerGetPlaylist_MembersInjector(
        videoOrderProcessInteractorProvider,
        mLoginInteractorProvider,
        mDeviceIdProvider,
        assetInteractorProvider,
        compatibilityModePreferenceProvider);
  }

  @Override
  public void injectMembers(MxdUiOrderProcessControllerGetPlaylist instance) {
    // The inherited fields are set first through the base class setters, then the two fields
    // declared by the playlist step.
    MxdUiOrderProcessController_MembersInjector.injectVideoOrderProcessInteractor(instance,
        videoOrderProcessInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMLoginInteractor(instance,
        mLoginInteractorProvider.get());
    MxdUiOrderProcessController_MembersInjector.injectMDeviceId(instance, mDeviceIdProvider.get());
    injectAssetInteractor(instance, assetInteractorProvider.get());
    injectCompatibilityModePreference(instance, compatibilityModePreferenceProvider.get());
  }

  /**
   * Writes the field directly, so assetInteractor must stay visible to this package.
   */
  public static void injectAssetInteractor(MxdUiOrderProcessControllerGetPlaylist instance,
      AssetInteractor assetInteractor) {
    instance.assetInteractor = assetInteractor;
  }

  /**
   * Stores the preference handle; getVideoQuality reads its value later, when runStep maps the
   * playlist.
   */
  public static void injectCompatibilityModePreference(
      MxdUiOrderProcessControllerGetPlaylist instance,
      Preference<Boolean> compatibilityModePreference) {
    instance.compatibilityModePreference = compatibilityModePreference;
  }
}
