/*
 * Hands out the login session object whose validity callers can check.
 */
package de.jallalio.interactors.login.adapter;

/**
 * LoginSessionInteractor
 */
public interface LoginSessionInteractor {

    LoginSession getLoginSession();

} // LoginSessionInteractor
