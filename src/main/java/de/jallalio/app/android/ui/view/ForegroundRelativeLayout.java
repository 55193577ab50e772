/*
 * Each of the three constructors passes its arguments unchanged to the matching RelativeLayout
 * constructor. The view is therefore created from code, from XML inflation or with a default style
 * attribute just as a RelativeLayout is.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that takes android:foreground (drawn over its children, e.g. a click ripple).
 */
public class ForegroundRelativeLayout extends RelativeLayout {

    public ForegroundRelativeLayout(Context context) {
        super(context);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
