/*
 * Callback contract for hooks that react to the outcome of a login, each call telling which kind
 * of login ran.
 */
package de.jallalio.interactors.login.extensions;

import de.jallalio.app.android.domain.model.Login;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * LoginExtension = adapter for login
 */
public interface LoginExtension {

    /**
     * Runtime-retained marker placed on the constructor parameter that receives the set of these
     * hooks.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Extensions {
    }

    void onLoginSuccess(LoginType loginType, Login login);
    void onLoginError(LoginType loginType, Throwable throwable);

} // LoginExtension
