// Shim for a half-renamed ContextCompat name used for drawables.
package android.support.v4.a;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class DrawableHelper {
    public static Drawable a(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
