/*
 * Fans login outcomes out to an injected set of hooks. handle returns a transformer that calls
 * every hook's success callback for each login emitted and every hook's error callback on an
 * error, tagging both with the given login type. The hooks only observe, so items and the error
 * still flow downstream unchanged.
 */
package de.jallalio.interactors.login.extensions;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.core.app.AppScope;

import java.util.Set;

import rx.functions.Action1;
import rx.Observable;

/**
 * LoginExtensionsHandler = executor of the extensions
 */
@AppScope
public class LoginExtensionsHandler {

    private final Set<LoginExtension> loginExtensions;

    public LoginExtensionsHandler(@LoginExtension.Extensions Set<LoginExtension> loginExtensions) {
        this.loginExtensions = loginExtensions;
    }

    /**
     * A success callback that throws turns into a stream error, which then reaches the error
     * callbacks too; with an empty set the stream passes through untouched.
     */
    public Observable.Transformer<Login, Login> handle(final LoginType type) {
        return observable -> observable
                .doOnNext((Action1<Login>) login -> onLoginSuccess(type, login))
                .doOnError((Action1<Throwable>) e -> onLoginError(type, e));
    }

    private void onLoginError(LoginType type, Throwable e) {
        for (LoginExtension extension : loginExtensions) {
            extension.onLoginError(type, e);
        }
    }

    private void onLoginSuccess(LoginType loginType, Login result) {
        for (LoginExtension extension : this.loginExtensions) {
            extension.onLoginSuccess(loginType, result);
        }
    }

} // LoginExtensionsHandler
