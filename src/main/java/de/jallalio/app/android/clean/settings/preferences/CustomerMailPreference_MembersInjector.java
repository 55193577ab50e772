/*
 * Dagger members injector for CustomerMailPreference. create wraps the LoginInteractor provider,
 * and injectMembers takes one value from it per call and passes it to the static
 * injectMLoginInteractor, which assigns the field.
 */
package de.jallalio.app.android.clean.settings.preferences;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class CustomerMailPreference_MembersInjector
        implements MembersInjector<CustomerMailPreference> {
    /**
     * Held for the injector's lifetime, and get is called once for each injectMembers call.
     */
    private final Provider<LoginInteractor> mLoginInteractorProvider;

    public CustomerMailPreference_MembersInjector(
            Provider<LoginInteractor> mLoginInteractorProvider) {
        this.mLoginInteractorProvider = mLoginInteractorProvider;
    }

    public static MembersInjector<CustomerMailPreference> create(
            Provider<LoginInteractor> mLoginInteractorProvider) {
        return new CustomerMailPreference_MembersInjector(mLoginInteractorProvider);
    }

    @Override
    public void injectMembers(CustomerMailPreference instance) {
        injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    }

    public static void injectMLoginInteractor(
            CustomerMailPreference instance, LoginInteractor mLoginInteractor) {
        // A direct field write, possible because the field is package-private and this class is in
        // the same package.
        instance.mLoginInteractor = mLoginInteractor;
    }
}
