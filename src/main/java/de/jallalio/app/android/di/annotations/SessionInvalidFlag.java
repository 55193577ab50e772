package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Indicates whether the current user session is locally known to be invalid.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionInvalidFlag {
}
