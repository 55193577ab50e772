package de.jallalio.interactors.login.impl;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginResultSender;

import retrofit2.Response;

import rx.g_2;

/**
 * Each method exposes the given implementation as the type callers ask for, in AppScope.
 */
public interface LoginResultModule {

    @AppScope
    LoginResultSender provideLoginResultSender(LoginResultSenderImpl loginResultSender);

    @AppScope
    g_2.c_2<Response<Login>, Login> provideLoginResultHandler(LoginResultHandler loginResultHandler);
}
