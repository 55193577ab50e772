/*
 * Runtime-retained marker annotation tagging the String from provideDeviceName.
 */
package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceName {
}
