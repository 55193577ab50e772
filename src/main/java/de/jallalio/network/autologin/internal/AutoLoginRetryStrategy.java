package de.jallalio.network.autologin.internal;

import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.autologin.LoginErrorChecker;
import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.http.HttpError;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.g.a_2;
import rx.g_2;
import rx.k;

/**
 * Runs an automatic login when any injected LoginErrorChecker flags a throwable. If that login
 * fails with a device-login error while the app is in the foreground, loginInteractor.goToLogin()
 * is called.
 */
class AutoLoginRetryStrategy implements RetryStrategy {

    /**
     * One checker returning true is enough. An empty set means no throwable ever triggers an
     * auto-login.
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
    public <T> k<T> addRetryLogic(k<T> source) {
        return source.a((k.b_2<T, T>) o -> o.g(s -> {
            // A fresh flag per call of this lambda, so only the first throwable it receives can
            // lead to an auto-login. Every later one goes to g_2.a unchanged, which stops login
            // after login on repeated 401s.
            AtomicBoolean retried = new AtomicBoolean();
            return s.c(throwable -> {
                // getAndSet marks the attempt before any check, so even a first throwable that no
                // checker flags uses up the single attempt.
                if (retried.getAndSet(true)) {
                    return g_2.a(throwable);
                }
                if (isAutoLoginRequired(throwable)) {
                    // On this path the original throwable is not handed to g_2.a. The next lambda
                    // inspects only the executor's own failure t.
                    return autoLoginExecutor.execute()
                            .a(rx.a.b.a_2.a())
                            .b(t -> {
                                // Both conditions must hold: a device-login error while the app is
                                // in the background never calls goToLogin().
                                boolean logoutRequiredAndAppIsInForeground = appForegroundChecker.isAppInForeground()
                                        && isDeviceLoginRequired(t);

                                if (logoutRequiredAndAppIsInForeground) {
                                    loginInteractor.goToLogin();
                                }
                            }).b(g_2.a(new Object()))
                            .a(a_2.d());
                } else {
                    return g_2.a(throwable);
                }
            });
        }));
    }

    private boolean isAutoLoginRequired(Throwable throwable) {
        for (LoginErrorChecker loginErrorChecker : errorCheckers) {
            if (loginErrorChecker.isLoginRequired(throwable)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for a LoginInteractor.LoginException whose cause is an HttpError with code 400 or
     * 403. A cause of 401, or a bare HttpError, gives false.
     */
    private boolean isDeviceLoginRequired(Throwable throwable) {
        if (throwable instanceof LoginInteractor.LoginException &&
                throwable.getCause() instanceof HttpError) {
            int errorCode = ((HttpError) throwable.getCause()).getCode();
            // 400 is a literal because LoginErrorChecker defines no constant for it.
            return errorCode == 400 || errorCode == LoginErrorChecker.HTTP_ERROR_CODE_FORBIDDEN;
        }
        return false;
    }

}
