/*
 * Declares that LoginResultSenderImpl serves as the LoginResultSender and LoginResultHandler as
 * the response-to-Login transformer, each annotated @AppScope.
 */
package de.jallalio.interactors.login.impl;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginResultSender;

import retrofit2.Response;

import rx.Observable;

public interface LoginResultModule {

    @AppScope
    LoginResultSender provideLoginResultSender(LoginResultSenderImpl loginResultSender);

    @AppScope
    Observable.Transformer<Response<Login>, Login> provideLoginResultHandler(LoginResultHandler loginResultHandler);
}
