package de.jallalio.app.android.clean.common.helper;

import dagger.MembersInjector;

import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;

import javax.inject.Provider;

/**
 * Sets GooglePlayServicesHelper's interactor field. checkGooglePlayServices and onActivityResult
 * read this field, so injection must have run before the first onResume.
 */
public final class GooglePlayServicesHelper_MembersInjector implements MembersInjector<GooglePlayServicesHelper> {
  private final Provider<GooglePlayServicesInteractor> mGooglePlayServicesInteractorProvider;

  public GooglePlayServicesHelper_MembersInjector(
      Provider<GooglePlayServicesInteractor> mGooglePlayServicesInteractorProvider) {
    this.mGooglePlayServicesInteractorProvider = mGooglePlayServicesInteractorProvider;
  }

  public static MembersInjector<GooglePlayServicesHelper> create(
      Provider<GooglePlayServicesInteractor> mGooglePlayServicesInteractorProvider) {
    return new GooglePlayServicesHelper_MembersInjector(mGooglePlayServicesInteractorProvider);
  }

  @Override
  public void injectMembers(GooglePlayServicesHelper instance) {
      instance.mGooglePlayServicesInteractor = mGooglePlayServicesInteractorProvider.get();
    }

  /**
   * Sets the field directly from a given instance rather than from a provider.
   */
  public static void injectMGooglePlayServicesInteractor(GooglePlayServicesHelper instance,
      GooglePlayServicesInteractor mGooglePlayServicesInteractor) {
    instance.mGooglePlayServicesInteractor = mGooglePlayServicesInteractor;
  }
}
