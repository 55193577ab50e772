/*
 * Sets the LoginInteractor field of CustomerIdPreference for Dagger. injectMembers asks the
 * provider for a value on each call and hands it to the static injectMLoginInteractor, which
 * writes the package-private field directly. That write works only because both classes share this
 * package.
 */
package de.jallalio.app.android.clean.settings.preferences;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class CustomerIdPreference_MembersInjector
        implements MembersInjector<CustomerIdPreference> {
    private final Provider<LoginInteractor> mLoginInteractorProvider;

    public CustomerIdPreference_MembersInjector(
            Provider<LoginInteractor> mLoginInteractorProvider) {
        this.mLoginInteractorProvider = mLoginInteractorProvider;
    }

    public static MembersInjector<CustomerIdPreference> create(
            Provider<LoginInteractor> mLoginInteractorProvider) {
        return new CustomerIdPreference_MembersInjector(mLoginInteractorProvider);
    }

    @Override
    public void injectMembers(CustomerIdPreference instance) {
        // Whether get returns a new or a shared interactor depends on the binding behind the
        // provider.
        injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    }

    public static void injectMLoginInteractor(
            CustomerIdPreference instance, LoginInteractor mLoginInteractor) {
        instance.mLoginInteractor = mLoginInteractor;
    }
}
