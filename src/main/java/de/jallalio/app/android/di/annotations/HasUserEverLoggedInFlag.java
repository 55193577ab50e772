package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates whether the User has ever been logged in successfully.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HasUserEverLoggedInFlag {
}
