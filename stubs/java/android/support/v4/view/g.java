// Shim for the obfuscated name of android.support.v4.view.MenuItemCompat: a(item) = getActionView.
package android.support.v4.view;

import android.view.MenuItem;
import android.view.View;

public class g {
    public static View a(MenuItem item) {
        return item.getActionView();
    }
}
