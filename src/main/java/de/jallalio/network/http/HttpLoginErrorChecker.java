/*
 * Flags HttpError failures with code 401 or 403 as needing login. For example, a 403 gives true
 * and a 500 gives false.
 */
package de.jallalio.network.http;

import de.jallalio.network.autologin.LoginErrorChecker;

/**
 * Performs an http error check for login errors.
 */
public class HttpLoginErrorChecker implements LoginErrorChecker {

    HttpLoginErrorChecker() { }

    @Override
    public boolean isLoginRequired(Throwable throwable) {
        if (throwable instanceof HttpError) {
            int errorCode = ((HttpError) throwable).getCode();
            return errorCode == HTTP_ERROR_CODE_UNAUTHORIZED || errorCode == HTTP_ERROR_CODE_FORBIDDEN;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A class-based hash and a type-only equals make every instance interchangeable, so a Set
        // holds at most one.
        return HttpLoginErrorChecker.class.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HttpLoginErrorChecker;
    }

}
