/*
 * Answers validity by asking the login interactor for its current user session on every call, so
 * the answer is never cached.
 */
package de.jallalio.interactors.login.adapter;

import de.jallalio.interactors.login.LoginInteractor;

/**
 * LoginSessionImpl
 */
class LoginSessionImpl implements LoginSession {

    private final LoginInteractor loginInteractor;

    LoginSessionImpl(LoginInteractor loginInteractor) {
        this.loginInteractor = loginInteractor;
    }

    @Override
    public boolean isValid() {
        return !loginInteractor.getUserSession().isInvalidSession();
    }

} // LoginSessionImpl
