/*
 * Dagger members injector that fills LogoutPreference.loginInteractor. create wraps the provider,
 * injectMembers takes one value from it per call, and the static injectLoginInteractor writes the
 * package-private field.
 */
package de.jallalio.app.android.clean.settings.preferences;

import dagger.MembersInjector;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class LogoutPreference_MembersInjector
        implements MembersInjector<LogoutPreference> {
    private final Provider<LoginInteractor> loginInteractorProvider;

    public LogoutPreference_MembersInjector(
            Provider<LoginInteractor> loginInteractorProvider) {
        this.loginInteractorProvider = loginInteractorProvider;
    }

    public static MembersInjector<LogoutPreference> create(
            Provider<LoginInteractor> loginInteractorProvider) {
        return new LogoutPreference_MembersInjector(loginInteractorProvider);
    }

    @Override
    public void injectMembers(LogoutPreference instance) {
        injectLoginInteractor(instance, loginInteractorProvider.get());
    }

    /**
     * Static, so it can be called without an instance, given an interactor obtained elsewhere.
     */
    public static void injectLoginInteractor(
            LogoutPreference instance, LoginInteractor loginInteractor) {
        instance.loginInteractor = loginInteractor;
    }
}
