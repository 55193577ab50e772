package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a dependency tied to the activity context.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
