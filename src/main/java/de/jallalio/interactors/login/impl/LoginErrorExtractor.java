/*
 * Turns a failed call's throwable into an error stream. Anything but an HTTP error passes through
 * unchanged, while an HTTP error is wrapped in a login exception carrying the code read from its
 * error body. Because it is generic in T, it fits onErrorResumeNext on a stream of any item type.
 */
package de.jallalio.interactors.login.impl;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.domain.model.GenericErrorMessage;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.http.HttpError;

import rx.Observable;

/**
 * LoginErrorExtractor converts an HTTP error to a {@link LoginInteractor.LoginException}
 */
@AppScope
class LoginErrorExtractor {

    private final ObjectMapper objectMapper;

    LoginErrorExtractor(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @SuppressWarnings("unchecked")
    <T> Observable<T> extractErrorCode(Throwable throwable) {
        if (!(throwable instanceof HttpError)) {
            return Observable.error(throwable);
        }

        HttpError httpError = (HttpError) throwable;

        GenericErrorMessage genericErrorMessage = httpError.getGenericError(objectMapper);
        final int errorCode;
        if (genericErrorMessage != null) {
            errorCode = genericErrorMessage.getErrorCode();
        } else {
            // When no generic error body can be read, the fallback code -9999 is used, so even
            // then the login exception carries a code.
            errorCode = -9999;
        }

        return Observable.error(new LoginInteractor.LoginException(errorCode, httpError));
    }
}
