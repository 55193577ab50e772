// Shim for the obfuscated name of android.support.v4.view.ViewConfigurationCompat: a(config) = the scaled paging touch slop.
package android.support.v4.view;

import android.view.ViewConfiguration;

public class s {
    public static int a(ViewConfiguration config) {
        return config.getScaledPagingTouchSlop();
    }
}
