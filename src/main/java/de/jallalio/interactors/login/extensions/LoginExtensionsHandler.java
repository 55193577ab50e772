package de.jallalio.interactors.login.extensions;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.core.app.AppScope;

import java.util.Set;

import rx.b.b_2;
import rx.g_2;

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
     * Returns a step to compose into a login stream so every extension hears of each login result
     * or error, tagged with the given type.
     */
    public g_2.c_2<Login, Login> handle(final LoginType type) {
        return observable -> observable
                .b((b_2<Login>) login -> onLoginSuccess(type, login))
                .a((b_2<Throwable>) e -> onLoginError(type, e));
    }

    private void onLoginError(LoginType type, Throwable e) {
        // Extensions run in the set's iteration order; an exception from one ends the loop and
        // skips the rest. An empty set does nothing.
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
