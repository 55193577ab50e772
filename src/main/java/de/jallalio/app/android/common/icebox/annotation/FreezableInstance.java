package de.jallalio.app.android.common.icebox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * FreezableInstance members are saved / restored in {@link android.os.Bundle Bundle} object passed
 * to / from {@link android.app.Activity#onSaveInstanceState(Bundle)} or {@link
 * android.support.v4.app.Fragment#onSaveInstanceState(Bundle)}
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface FreezableInstance {

}
