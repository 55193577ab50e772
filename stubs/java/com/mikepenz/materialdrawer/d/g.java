// Stand-in for MaterialDrawer's divider item: a thin line between rows.
package com.mikepenz.materialdrawer.d;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mikepenz.materialdrawer.d.a.a_2;

public class g extends a_2 {

    @Override
    public View createView(Context context) {
        return line(context);
    }

    static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        params.topMargin = params.bottomMargin = dp(context, 8);
        line.setLayoutParams(params);
        return line;
    }
}
