// Stand-in for MaterialDrawer's section item: a small heading over a group of rows, with an optional divider above it.
package com.mikepenz.materialdrawer.d;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.d.a.a_2;

public class i extends a_2 {

    private int titleRes;
    private boolean divider = true;

    /** Heading string resource. */
    public i a(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    /** Whether a divider line is drawn above the heading. */
    public i c(boolean divider) {
        this.divider = divider;
        return this;
    }

    @Override
    public View createView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (divider) {
            layout.addView(g.line(context));
        }
        TextView title = new TextView(context);
        title.setPadding(dp(context, 16), dp(context, 16), dp(context, 16), dp(context, 8));
        title.setTextColor(Color.GRAY);
        if (titleRes != 0) {
            title.setText(titleRes);
        }
        layout.addView(title);
        return layout;
    }
}
