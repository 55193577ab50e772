package de.jallalio.app.android.clean.common.helper;

import a.b_2;

import de.jallalio.app.android.clean.interactor.application.GooglePlayServicesInteractor;

import javax.a.a_2;

/**
 * Sets GooglePlayServicesHelper's interactor field. checkGooglePlayServices and onActivityResult
 * read this field, so injection must have run before the first onResume.
 */
public final class GooglePlayServicesHelper_MembersInjector implements b_2<GooglePlayServicesHelper> {
  private final a_2<GooglePlayServicesInteractor> mGooglePlayServicesInteractorProvider;

  public GooglePlayServicesHelper_MembersInjector(
      a_2<GooglePlayServicesInteractor> mGooglePlayServicesInteractorProvider) {
    this.mGooglePlayServicesInteractorProvider = mGooglePlayServicesInteractorProvider;
  }

  public static b_2<GooglePlayServicesHelper> create(
      a_2<GooglePlayServicesInteractor> mGooglePlayServicesInteractorProvider) {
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
