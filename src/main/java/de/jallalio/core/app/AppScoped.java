/*
 * Runtime-retained marker annotation; unlike AppScope, subclasses do not inherit it.
 */
package de.jallalio.core.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AppScoped {
}
