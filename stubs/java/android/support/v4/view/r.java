// Shim for the obfuscated name of android.support.v4.view.ViewCompat: y = isAttachedToWindow, a(view, z) = setElevation, a(size, spec, state) = resolveSizeAndState.
package android.support.v4.view;

import android.view.View;

public class r {
    public static boolean y(View view) {
        return ViewCompat.isAttachedToWindow(view);
    }

    public static void a(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }

    public static int a(int size, int measureSpec, int childMeasuredState) {
        return View.resolveSizeAndState(size, measureSpec, childMeasuredState);
    }
}
