/*
 * Runtime-retained marker annotation; when placed on a class, subclasses inherit it.
 */
package de.jallalio.core.app;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
