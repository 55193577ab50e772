/*
 * Runs the automatic login: it sends the session holder's auto-login pin with the device id to the
 * login service, turns HTTP failures into errors, converts the response with the injected handler,
 * reports the result to hooks as an auto login and finishes on the main thread. Callers learn only
 * success or failure, since the login value is dropped.
 */
package de.jallalio.interactors.login.impl;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.request.AutoLoginRequest;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler;
import de.jallalio.interactors.login.extensions.LoginType;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.LoginService;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.Completable;
import rx.Observable;

/**
 * AutoLoginExecutorImpl
 */
@AppScope
public class AutoLoginExecutorImpl implements AutoLoginExecutor {

    private final LoginService loginService;
    private final String deviceId;
    private final Observable.Transformer<Response<Login>, Login> loginHandler;
    private final UserSessionHolder userSessionHolder;
    private final LoginExtensionsHandler loginExtensionsHandler;

    AutoLoginExecutorImpl(LoginService loginService,
                          @DeviceId String deviceId,
                          Observable.Transformer<Response<Login>, Login> loginHandler,
                          UserSessionHolder userSessionHolder,
                          LoginExtensionsHandler loginExtensionsHandler) {
        this.loginService = loginService;
        this.deviceId = deviceId;
        this.loginHandler = loginHandler;
        this.userSessionHolder = userSessionHolder;
        this.loginExtensionsHandler = loginExtensionsHandler;
    }

    @Override
    public Completable execute() {
        // The request is built when execute is called, so the pin in effect at that moment is the
        // one sent; a later subscription does not reread it.
        return performOnlineAutoLogin();
    }

    private Completable performOnlineAutoLogin() {
        final AutoLoginRequest request = AutoLoginRequest.create(deviceId,
                this.userSessionHolder.getAutoLoginPin());

        // The hooks sit before observeOn, so they run on the worker thread rather than the main
        // thread; toCompletable discards the Login and keeps only completion or the error.
        return this.loginService.autoLogin(request)
                .compose(Transformers.applyHttpErrorOperator())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .compose(loginHandler)
                .compose(loginExtensionsHandler.handle(LoginType.AUTO_LOGIN))
                .observeOn(AndroidSchedulers.mainThread())
                .toCompletable();
    }

} // AutoLoginExecutorImpl
