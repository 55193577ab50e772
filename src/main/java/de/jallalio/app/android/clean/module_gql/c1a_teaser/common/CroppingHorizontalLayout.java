package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Subclass of {@link LinearLayout} which hides the child views that don't fit into the width of the layout.
 * If any child was hidden, the layout is measured a second time.
 */
public class CroppingHorizontalLayout extends LinearLayout {
    /**
     * This constructor skips init(), so the orientation comes from LinearLayout's default, which
     * is horizontal.
     */
    public CroppingHorizontalLayout(Context context) {
        super(context);
    }

    public CroppingHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CroppingHorizontalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int totalWidth = 0;
        boolean requestSecondLayoutPass = false;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LinearLayout.LayoutParams params = (LayoutParams) child.getLayoutParams();

            // Zero specs are UNSPECIFIED, so each child reports its natural width whatever the
            // parent's width.
            child.measure(0, 0);

            int width = child.getMeasuredWidth();
            totalWidth += width + params.getMarginStart() + params.getMarginEnd();
            // totalWidth keeps growing after a child is hidden, so every child after the first
            // overflow is hidden as well. Nothing here makes a hidden child visible again.
            if (totalWidth > getMeasuredWidth()) {
                // Hide children when there is no space left for them.
                child.setVisibility(View.GONE);
                requestSecondLayoutPass = true;
            }
        }

        // Measures again so LinearLayout leaves out the children just set to GONE.
        if (requestSecondLayoutPass) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
