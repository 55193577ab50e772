/*
 * Runtime-retained memberless annotation, visible to reflection on annotated elements.
 */
package de.jallalio.app.android.di.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RemovingSvod {
}
