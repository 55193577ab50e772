/*
 * Wraps a Single so that a failure recognised by one of the injected login error checkers triggers
 * an automatic login and, if that login completes, one resubscription to the source. addRetryLogic
 * drives this through retryWhen and uses isAutoLoginRequired to ask the checkers. When the login
 * itself fails while the app is in the foreground, isDeviceLoginRequired decides whether to send
 * the user to the login screen. The four dependencies are set once in the constructor.
 */
package de.jallalio.network.autologin.internal;

import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.HttpError;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.Single;

class AutoLoginRetryStrategy implements RetryStrategy {

    /**
     * An empty set means no throwable is treated as a login error, so every failure passes
     * straight through.
     */
    private final Set<LoginErrorChecker> errorCheckers;
    private final LoginInteractor loginInteractor;
    private final AutoLoginExecutor autoLoginExecutor;
    private final AppForegroundChecker appForegroundChecker;

    AutoLoginRetryStrategy(Set<LoginErrorChecker> errorCheckers, LoginInteractor loginInteractor,
                           AutoLoginExecutor autoLoginExecutor, AppForegroundChecker appForegroundChecker) {
        this.errorCheckers = errorCheckers;
        this.loginInteractor = loginInteractor;
        this.autoLoginExecutor = autoLoginExecutor;
        this.appForegroundChecker = appForegroundChecker;
    }

    @Override
    public <T> Single<T> addRetryLogic(Single<T> source) {
        // retryWhen resubscribes to the source each time the inner Observable emits an item, and
        // ends the Single with the error when that Observable emits one.
        return source.compose((Single.Transformer<T, T>) o -> o.retryWhen(s -> {
            // A fresh flag per call of this lambda, so only the first throwable it receives can
            // lead to an auto-login. Every later one goes to Observable.error unchanged, which stops login
            // after login on repeated 401s.
            AtomicBoolean retried = new AtomicBoolean();
            return s.flatMap(throwable -> {
                if (retried.getAndSet(true)) {
                    return Observable.error(throwable);
                }
                // When the login completes, andThen emits one placeholder object, which makes
                // retryWhen resubscribe once. The trailing observeOn delivers that resubscription
                // on the io scheduler.
                if (isAutoLoginRequired(throwable)) {
                    // On this path the original throwable is not handed to Observable.error. The next lambda
                    // inspects only the executor's own failure t.
                    return autoLoginExecutor.execute()
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnError(t -> {
                                // Runs on the main thread because of the observeOn above. Example:
                                // a LoginException caused by an HttpError 403 while the app is in
                                // the foreground leads to goToLogin, while the same error in the
                                // background, or a 401, does not. In every case the error still
                                // travels on and ends the Single.
                                boolean logoutRequiredAndAppIsInForeground = appForegroundChecker.isAppInForeground()
                                        && isDeviceLoginRequired(t);

                                if (logoutRequiredAndAppIsInForeground) {
                                    loginInteractor.goToLogin();
                                }
                            }).andThen(Observable.just(new Object()))
                            .observeOn(Schedulers.io());
                } else {
                    // Errors that no checker recognises end the Single unchanged, without a login
                    // attempt.
                    return Observable.error(throwable);
                }
            });
        }));
    }

    /**
     * Returns at the first checker that answers true, so the iteration order of the set does not
     * change the result.
     */
    private boolean isAutoLoginRequired(Throwable throwable) {
        for (LoginErrorChecker loginErrorChecker : errorCheckers) {
            if (loginErrorChecker.isLoginRequired(throwable)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a LoginException whose direct cause is an HttpError with code 400 or 403. Any
     * other throwable, including a bare HttpError, gives false.
     */
    private boolean isDeviceLoginRequired(Throwable throwable) {
        if (throwable instanceof LoginInteractor.LoginException &&
                throwable.getCause() instanceof HttpError) {
            int errorCode = ((HttpError) throwable.getCause()).getCode();
            return errorCode == 400 || errorCode == LoginErrorChecker.HTTP_ERROR_CODE_FORBIDDEN;
        }
        return false;
    }

}
