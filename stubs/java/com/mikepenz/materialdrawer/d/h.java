// Stand-in for MaterialDrawer's primary item: a row with a title, an optional icon and an identifier.
package com.mikepenz.materialdrawer.d;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.materialdrawer.d.a.a_2;

public class h extends a_2 {

    private int titleRes;
    private int iconRes;
    private boolean iconTinted;

    /** Title string resource. */
    public h b(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /** Identifier reported back on clicks and used for selection. */
    public h a(long identifier) {
        this.identifier = identifier;
        return this;
    }

    /** Icon drawable resource. */
    public h a(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /** Tints the icon in the title's colour. */
    public h c(boolean iconTinted) {
        this.iconTinted = iconTinted;
        return this;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight(dp(context, 48));
        view.setPadding(dp(context, 16), 0, dp(context, 16), 0);
        if (titleRes != 0) {
            view.setText(titleRes);
        }
        if (iconRes != 0) {
            Drawable icon = context.getResources().getDrawable(iconRes).mutate();
            if (iconTinted) {
                icon.setColorFilter(view.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
            }
            view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            view.setCompoundDrawablePadding(dp(context, 32));
        }
        return view;
    }
}
