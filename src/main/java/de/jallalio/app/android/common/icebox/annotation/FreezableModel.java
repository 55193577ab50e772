package de.jallalio.app.android.common.icebox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FreezableModel members are saved / restored in {@link de.jallalio.app.android.common.icebox.ModelState modelState}
 * object that is kept in memory while the activity is recreated.
 */

@Retention(RetentionPolicy.CLASS) @Target({ElementType.FIELD, ElementType.METHOD})
public @interface FreezableModel {

}
