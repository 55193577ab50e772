// Shim for the obfuscated name of android.support.multidex.MultiDex: a(context) = install.
package android.support.e;

import android.content.Context;
import android.support.multidex.MultiDex;

public class a_2 {
    public static void a(Context context) {
        MultiDex.install(context);
    }
}
