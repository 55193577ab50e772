/*
 * Coordinates device login, session refresh, logout and password reset around one shared user
 * session holder. Device login runs the service call on the io scheduler, converts the response,
 * notifies hooks and delivers on the main thread, while refresh hands off to the auto-login
 * executor. Logout clears stored login data, reports the logout and invalidates the session. A
 * connectivity subscription made in the constructor refreshes the session when the network
 * returns, and logoutIfNeeded lets other streams log out after a 403.
 */
package de.jallalio.interactors.login.impl;

import android.content.SharedPreferences;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.app.android.domain.model.request.DeviceLoginRequest;
import de.jallalio.app.android.domain.model.request.EmailRequest;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.LoginResultSender;
import de.jallalio.interactors.login.LoginUiOpener;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler;
import de.jallalio.interactors.login.extensions.LoginType;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.http.HttpError;
import de.jallalio.network.http.Transformers;
import de.jallalio.network.services.LoginService;

import java.net.HttpURLConnection;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Completable;
import rx.Observable;

/**
 * LoginInteractorImpl
 */
@AppScope
public class LoginInteractorImpl implements LoginInteractor {

    private final LoginService loginService;
    private final ConnectivityInteractor connectivityInteractor;
    private final LoginResultSender loginResultSender;
    private final LoginErrorExtractor loginErrorExtractor;
    private final AppForegroundChecker appForegroundChecker;
    private final LoginUiOpener loginUiOpener;
    private final LoginExtensionsHandler loginExtensionsHandler;

    /**
     * Device id sent with each device login request.
     */
    private final String deviceId;
    /**
     * Preferences the session holder clears during logout.
     */
    private final SharedPreferences prefsForLoginData;
    private final UserSessionHolder userSessionHolder;
    private final Observable.Transformer<Response<Login>, Login> loginResultHandler;
    /**
     * Used by refreshSession to log in again with the holder's pin.
     */
    private final AutoLoginExecutor autoLoginExecutor;

    LoginInteractorImpl(LoginService loginService,
                        ConnectivityInteractor connectivityInteractor,
                        @DeviceId String deviceId,
                        SharedPreferences prefsForLoginData,
                        LoginResultSender loginResultSender,
                        UserSessionHolder userSessionHolder,
                        Observable.Transformer<Response<Login>, Login> loginResultHandler,
                        AutoLoginExecutor autoLoginExecutor,
                        LoginErrorExtractor loginErrorExtractor,
                        AppForegroundChecker appForegroundChecker,
                        LoginUiOpener loginUiOpener,
                        LoginExtensionsHandler loginExtensionsHandler) {
        this.loginService = loginService;
        this.connectivityInteractor = connectivityInteractor;
        this.loginResultSender = loginResultSender;
        this.loginErrorExtractor = loginErrorExtractor;
        this.appForegroundChecker = appForegroundChecker;
        this.loginUiOpener = loginUiOpener;
        this.loginExtensionsHandler = loginExtensionsHandler;
        // The subscription starts as soon as the object is built and is not stored; its callbacks
        // run on the main thread.
        this.connectivityInteractor.observeConnectivityState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnectivityChanged, this::onConnectivityError);
        this.deviceId = deviceId;
        this.prefsForLoginData = prefsForLoginData;
        this.userSessionHolder = userSessionHolder;
        this.loginResultHandler = loginResultHandler;
        this.autoLoginExecutor = autoLoginExecutor;
    }


    // connectivity checks - refresh the session once there is network and the customer is not fully fetched
    private void onConnectivityChanged(ConnectivityInteractor.ConnectivityState connectivityState) {
        // Example: a customer that is not fully fetched plus a connected state triggers
        // refreshSession; a null customer or a disconnected state does nothing.
        final Customer currentCustomer = this.userSessionHolder.getCustomer();
        if (currentCustomer != null && !currentCustomer.isFullyFetched() && connectivityState.isConnected()) {
            refreshSession();
        }
    }

    /**
     * Errors are only logged; after an error the connectivity stream delivers no more states, so
     * no later refresh comes from it.
     */
    private void onConnectivityError(Throwable throwable) {
        timber.log.Timber.w(throwable, "ConnectivityInteractor throwed while issuing onConnectivityChanged");
    }


    @Override
    public void refreshSession() {
        // Auto login needs the stored pin, so without one the session is invalidated locally and
        // the login screen opens only if the app is in the foreground.
        if (!userSessionHolder.isAutoLoginPinSet()) {
            invalidateUserSession();

            goToLoginIfInForeground();
            return;
        }

        // Success needs no work here because the executor's chain already converts the response
        // and notifies hooks; a failure is logged and leads to the login screen in the foreground,
        // without invalidating the session.
        autoLoginExecutor.execute()
                .subscribe(() -> {
                }, throwable -> {
                    timber.log.Timber.i(throwable, "could not refresh user session");
                    goToLoginIfInForeground();
                });
    }

    /**
     * Keeps a background refresh from opening the login UI while the app is not shown.
     */
    private void goToLoginIfInForeground() {
        if (appForegroundChecker.isAppInForeground()) {
            goToLogin();
        }
    }

    @Override
    public Observable<Void> performResetPassphrase(EmailRequest emailUtil) {
        // HTTP failures become errors, the response is reduced to its body, and an HTTP error is
        // recast as a login exception with its code; with no observeOn here, subscribers are not
        // moved to the main thread.
        return this.loginService.forgotPassword(emailUtil)
                .compose(Transformers.applyHttpErrorOperator())
                .map(Response::body)
                .onErrorResumeNext(this.loginErrorExtractor::extractErrorCode)
                .subscribeOn(rx.schedulers.Schedulers.io());
    }

    @Override
    public void goToLogin() {
        this.loginUiOpener.openLoginUi();
    }


    @Override
    public Completable performLogout() {
        // The path is chosen once, when performLogout is called.
        if (connectivityInteractor.hasDataConnection()) {
            return performOnlineLogout();
        } else {
            return performOfflineLogout();
        }
    }

    private Completable performOfflineLogout() {
        return handleLogoutSuccess();
    }

    private Completable performOnlineLogout() {
        // Returning true from onErrorComplete swallows every server logout failure, so the local
        // cleanup in handleLogoutSuccess runs either way.
        return this.loginService.logout()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .onErrorComplete(throwable -> {
                    timber.log.Timber.w(throwable, "online logout failed, proceeding with local logout");
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(handleLogoutSuccess());
    }

    @Override
    public Observable<Login> performDeviceLogin(String email, String password) {
        DeviceLoginRequest deviceLoginRequest = DeviceLoginRequest.create(deviceId, email, password);

        // The hooks follow loginResultHandler, so they see its output and its errors, and precede
        // observeOn, so they run on the worker thread while the caller receives results on the
        // main thread.
        return loginService.deviceLogin(deviceLoginRequest)
                .compose(Transformers.applyHttpErrorOperator())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .compose(loginResultHandler)
                .compose(loginExtensionsHandler.handle(LoginType.DEVICE_LOGIN))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private Completable handleLogoutSuccess() {
        // Stored login data is cleared first; only after that completes does the main thread
        // report the logout and invalidate the session.
        return this.userSessionHolder.clearLoginPreferences(prefsForLoginData)
                .observeOn(AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(() -> {
                    // The customer is read before invalidation, so the logout report gets the
                    // customer the session held.
                    loginResultSender.sendLogoutAction(userSessionHolder.getCustomer());
                    invalidateUserSession();
                }));
    }

    private void invalidateUserSession() {
        // Shared by logout and by a refresh without a pin; both therefore also cancel the sender's
        // task through cancelGcmTask.
        this.userSessionHolder.invalidateUserSession();
        this.loginResultSender.cancelGcmTask();
    }

    @Override
    public UserSession getUserSession() {
        return this.userSessionHolder.getUserSession();
    }

    @Override
    public Func1<? super Observable<? extends Throwable>, ? extends Observable<?>> logoutIfNeeded() {
        // Shaped for retryWhen: each upstream error goes to logout, whose emitted item makes the
        // source resubscribe and whose error ends the stream.
        return errors -> errors.flatMap((Func1<Throwable, Observable<Throwable>>) this::logout);
    }

    private Observable<Throwable> logout(Throwable t) {
        // Only a 403 triggers a logout; any other error is passed on as an error.
        final boolean notLoggedInDuringCall = t instanceof HttpError && ((HttpError) t).getCode() == HttpURLConnection.HTTP_FORBIDDEN;
        // Example: an HttpError with code 403 leads to a blocking logout and a null item; code 500
        // or any non-HTTP throwable comes back as the same error.
        if (!notLoggedInDuringCall) {
            return Observable.error(t);
        }

        timber.log.Timber.w("session timed out, logging out on the fly");
        try {
            // await blocks the calling thread until the logout completes or fails.
            this.performLogout().await();
            // emits a null item instead of an error
            return (Observable) Observable.just((Object) null);
        } catch (Exception e) {
            timber.log.Timber.w("could not logout on the fly - continue with error");
            // The original error, not the logout failure, is passed on.
            return Observable.error(t);
        }
    }

} // LoginInteractorImpl
