package de.jallalio.network.autologin;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks the retry strategy that performs an automatic login when a
 * {@link LoginErrorChecker#isLoginRequired(Throwable)} check returns true.
 *
 * @see de.jallalio.network.autologin.LoginErrorChecker
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoLogin {
}
