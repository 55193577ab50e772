package de.jallalio.app.android.clean.settings.preferences;

import a.b_2;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Fills LogoutPreference.loginInteractor from the provider it is given.
 */
public final class LogoutPreference_MembersInjector
        implements b_2<LogoutPreference> {
    private final a_2<LoginInteractor> loginInteractorProvider;

    public LogoutPreference_MembersInjector(
            a_2<LoginInteractor> loginInteractorProvider) {
        this.loginInteractorProvider = loginInteractorProvider;
    }

    public static b_2<LogoutPreference> create(
            a_2<LoginInteractor> loginInteractorProvider) {
        return new LogoutPreference_MembersInjector(loginInteractorProvider);
    }

    @Override
    public void injectMembers(LogoutPreference instance) {
        // Asks the provider for a LoginInteractor on every call, then assigns it.
        injectLoginInteractor(instance, loginInteractorProvider.get());
    }

    /**
     * Writes the field directly, which is why the field cannot be private.
     */
    public static void injectLoginInteractor(
            LogoutPreference instance, LoginInteractor loginInteractor) {
        instance.loginInteractor = loginInteractor;
    }
}
