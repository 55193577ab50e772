/*
 * Logs the user out when this preference is clicked. The constructor has the application component
 * inject loginInteractor, and onClick starts the interactor's logout and then sends the user to
 * login.
 */
package de.jallalio.app.android.clean.settings.preferences;

import android.content.Context;
import android.support.v7.preference.Preference;
import android.util.AttributeSet;

import timber.log.Timber;

import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ApplicationComponent;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;

@AppScope
public class LogoutPreference extends Preference implements ScopedInjector<ApplicationComponent> {

    LoginInteractor loginInteractor;

    public LogoutPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field is only set by this injection, and onClick depends on it.
        InjectHelper.setupForAnnotatedScope(context, this)
                .throwIfNot(InjectResult.SETUP_INJECT);
    }

    @Override
    public void injectWith(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    protected void onClick() {
        // goToLogin runs on both the success path and the error path, so a failed logout still
        // reaches the login screen, and the error is only logged at info level.
        loginInteractor.performLogout()
                .subscribe(loginInteractor::goToLogin,
                        throwable -> {
                            Timber.i(throwable, "could not properly log out");
                            loginInteractor.goToLogin();
                        });
    }
}
