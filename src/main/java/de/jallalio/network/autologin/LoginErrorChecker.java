package de.jallalio.network.autologin;

/**
 * Performs the checks against the error object if a login is required.
 */
public interface LoginErrorChecker {

    int HTTP_ERROR_CODE_UNAUTHORIZED = 401;
    int HTTP_ERROR_CODE_FORBIDDEN = 403;

    /**
     * Any registered checker returning true makes AutoLoginRetryStrategy run the
     * AutoLoginExecutor, so implementations must return false for throwables they do not
     * recognise.
     */
    boolean isLoginRequired(Throwable throwable);

}
