// Stand-in for MaterialDrawer's drawer item type: an identifier and the row the item shows in the drawer list.
package com.mikepenz.materialdrawer.d.a;

import android.content.Context;
import android.view.View;

public abstract class a_2 {

    protected long identifier = -1;

    /** The identifier set on the item, -1 if none. */
    public long g() {
        return identifier;
    }

    /** Whether a click on the row selects the item. */
    public boolean isSelectable() {
        // False here by default, unlike MaterialDrawer's base item, which is selectable by
        // default.
        return false;
    }

    /** Makes the row shown in the drawer list. */
    public abstract View createView(Context context);

    protected static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
