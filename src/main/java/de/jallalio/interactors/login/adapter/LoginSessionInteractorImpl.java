/*
 * Wraps a login interactor in one session adapter built at construction and returns that same
 * adapter on every request, so all callers share it.
 */
package de.jallalio.interactors.login.adapter;

import de.jallalio.interactors.login.LoginInteractor;

/**
 * LoginSessionInteractorImpl
 */
public class LoginSessionInteractorImpl implements LoginSessionInteractor {

    private final LoginSessionImpl loginSession;

    public LoginSessionInteractorImpl(LoginInteractor interactor) {
        loginSession = new LoginSessionImpl(interactor);
    }

    @Override
    public LoginSession getLoginSession() {
        return loginSession;
    }

} // LoginSessionInteractorImpl
