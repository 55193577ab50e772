/*
 * Exposes a single check on whether the login session is valid.
 */
package de.jallalio.interactors.login.adapter;

/**
 * LoginSession
 */
public interface LoginSession {

    boolean isValid();

} // LoginSession
