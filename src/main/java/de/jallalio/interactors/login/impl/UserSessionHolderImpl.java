/*
 * Holds the current UserSession and swaps it as logins succeed, fail or go offline. The session is
 * loaded from the login preferences once, at construction. After that, reads go to the in-memory
 * object, and preferences are read or written only when a caller passes them in. Most methods
 * simply forward to the current UserSession.
 */
package de.jallalio.interactors.login.impl;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.interactors.login.UserSessionHolder;

import rx.Completable;

@AppScope
public class UserSessionHolderImpl implements UserSessionHolder {

    private final ObjectMapper objectMapper;
    /**
     * This is volatile because LoginResultHandler replaces it on its own thread. Each replacement
     * is a whole new object, so a reader on any thread sees either the old session or the new one.
     */
    private volatile UserSession userSession;

    UserSessionHolderImpl(SharedPreferences prefsForLoginData, ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
        userSession = UserSession.fromPreferences(prefsForLoginData, objectMapper);
    }

    @Override
    public UserSession getUserSession() {
        return userSession;
    }

    @Override
    public String getAutoLoginPin() {
        return userSession.getAutoLoginPin();
    }

    @Override
    public boolean isAutoLoginPinSet() {
        return userSession.isAutoLoginPinSet();
    }

    @Override
    public Customer getCustomer() {
        return userSession.getCustomer();
    }

    @Override
    public Completable clearLoginPreferences(SharedPreferences prefsForLoginData) {
        return userSession.clearLoginPreferences(prefsForLoginData);
    }

    @Override
    public void clearPreferences(SharedPreferences prefsForLoginData) {
        userSession.clearPreferences(prefsForLoginData);
    }

    @Override
    public void writeToPreferences(SharedPreferences prefsForLoginData) {
        // Needs the mapper kept from construction to serialize the session back.
        userSession.writeToPreferences(prefsForLoginData, objectMapper);
    }

    @Override
    public void invalidateUserSession() {
        // Replaces the session rather than editing it, and the stored preferences are not touched
        // here.
        userSession = UserSession.getInvalid();
    }

    @Override
    public void createOnline(Login login) {
        userSession = UserSession.createOnline(login);
    }

    @Override
    public void createOffline() {
        // The current session is passed in, so the offline session is based on whatever was last
        // loaded or created.
        userSession = UserSession.createOffline(userSession);
    }

    @Override
    public void clearAutologinPin(SharedPreferences prefsForLoginData) {
        userSession.clearAutologinPin(prefsForLoginData);
    }
}
