// Shim for the obfuscated name of android.support.v4.view.MotionEventCompat: a(event) = getActionMasked.
package android.support.v4.view;

import android.view.MotionEvent;

public class h {
    public static int a(MotionEvent event) {
        return event.getActionMasked();
    }
}
