package de.jallalio.app.android.clean.settings.preferences;

import a.b_2;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Fills CustomerIdPreference.mLoginInteractor from the provider it is given.
 */
public final class CustomerIdPreference_MembersInjector
        implements b_2<CustomerIdPreference> {
    private final a_2<LoginInteractor> mLoginInteractorProvider;

    public CustomerIdPreference_MembersInjector(
            a_2<LoginInteractor> mLoginInteractorProvider) {
        this.mLoginInteractorProvider = mLoginInteractorProvider;
    }

    public static b_2<CustomerIdPreference> create(
            a_2<LoginInteractor> mLoginInteractorProvider) {
        return new CustomerIdPreference_MembersInjector(mLoginInteractorProvider);
    }

    @Override
    public void injectMembers(CustomerIdPreference instance) {
        // Asks the provider for a LoginInteractor on every call, then assigns it.
        injectMLoginInteractor(instance, mLoginInteractorProvider.get());
    }

    /**
     * Writes the field directly, which is why the field cannot be private.
     */
    public static void injectMLoginInteractor(
            CustomerIdPreference instance, LoginInteractor mLoginInteractor) {
        instance.mLoginInteractor = mLoginInteractor;
    }
}
