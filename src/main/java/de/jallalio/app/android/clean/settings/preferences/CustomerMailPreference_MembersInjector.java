package de.jallalio.app.android.clean.settings.preferences;

import a.b_2;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Fills CustomerMailPreference.mLoginInteractor from the provider it is given.
 */
public final class CustomerMailPreference_MembersInjector
        implements b_2<CustomerMailPreference> {
    private final a_2<LoginInteractor> mLoginInteractorProvider;

    public CustomerMailPreference_MembersInjector(
            a_2<LoginInteractor> mLoginInteractorProvider) {
        this.mLoginInteractorProvider = mLoginInteractorProvider;
    }

    public static b_2<CustomerMailPreference> create(
            a_2<LoginInteractor> mLoginInteractorProvider) {
        return new CustomerMailPreference_MembersInjector(mLoginInteractorProvider);
    }

    @Override
    public void injectMembers(CustomerMailPreference instance) {
        // Asks the provider for a LoginInteractor on every call, then assigns it.
        injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    }

    /**
     * Writes the field directly, which is why the field cannot be private.
     */
    public static void injectMLoginInteractor(
            CustomerMailPreference instance, LoginInteractor mLoginInteractor) {
        instance.mLoginInteractor = mLoginInteractor;
    }
}
