package de.jallalio.app.android.common.icebox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An {@link Icebox}-decorated activity requires some method to freeze and defrost its state.
 *
 * To use it:
 *
 * - Annotate your activity with {@link Icebox}
 * - If you want activity state to be saved and restored with {@link android.os.Bundle Bundle}
 * object passed to {@link android.app.Activity#onSaveInstanceState(Bundle)} or {@link
 * android.support.v4.app.Fragment#onSaveInstanceState(Bundle)} then annotate each member with
 * {@link FreezableInstance}.
 * - If you want activity state to be saved and restored with {@link de.jallalio.app.android.common.icebox.ModelState modelState}
 * object then annotate each member with {@link FreezableModel}
 *
 */
//TODO: implement annotation processor support!! For now it is only handwritten code.
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Icebox {

}
