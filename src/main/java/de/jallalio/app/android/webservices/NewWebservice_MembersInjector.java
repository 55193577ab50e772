/*
 * Dagger members injector for NewWebservice: it takes a LoginInteractor from its provider and
 * assigns it straight to the package-visible mLoginInteractor field. NewWebservice triggers this
 * through the application component each time it injects.
 */
package de.jallalio.app.android.webservices;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class NewWebservice_MembersInjector implements MembersInjector<NewWebservice> {
  private final Provider<LoginInteractor> mLoginInteractorProvider;

  public NewWebservice_MembersInjector(Provider<LoginInteractor> mLoginInteractorProvider) {
    this.mLoginInteractorProvider = mLoginInteractorProvider;
  }

  public static MembersInjector<NewWebservice> create(
      Provider<LoginInteractor> mLoginInteractorProvider) {
    return new NewWebservice_MembersInjector(mLoginInteractorProvider);
  }

  @Override
  public void injectMembers(NewWebservice instance) {
    // The provider is asked again on each injection, so how long the returned interactor lives
    // depends on how it is bound in the component.
    injectMLoginInteractor(instance, mLoginInteractorProvider.get());
  }

  public static void injectMLoginInteractor(NewWebservice instance, LoginInteractor mLoginInteractor) {
    instance.mLoginInteractor = mLoginInteractor;
  }
}
