package de.jallalio.network.autologin;

import rx.Completable;

/**
 * Encapsulates the automatic login.
 */
public interface AutoLoginExecutor {
    /**
     * AutoLoginRetryStrategy calls this once a checker flags an error. If it fails with a
     * LoginInteractor.LoginException caused by HttpError 400 or 403, the login screen may open.
     */
    Completable execute();
}
