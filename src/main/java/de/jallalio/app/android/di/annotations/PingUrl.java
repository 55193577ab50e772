/*
 * Marker annotation without members, retained for runtime lookup through reflection.
 */
package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PingUrl {
}
