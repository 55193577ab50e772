package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Subclass of {@link LinearLayout} which hides the child views that don't fit into the width of the layout.
 * If any child was hidden or shown again, the layout is measured a second time.
 */
public class CroppingHorizontalLayout extends LinearLayout {
    private final Set<View> croppedChildren = new HashSet<>();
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
            if (child.getVisibility() == View.GONE && !croppedChildren.contains(child)) {
                continue;
            }

            // Zero specs are UNSPECIFIED, so each child reports its natural width whatever the
            // parent's width.
            child.measure(0, 0);

            int width = child.getMeasuredWidth();
            totalWidth += width + params.getMarginStart() + params.getMarginEnd();
            // totalWidth keeps growing after a child is hidden, so every child after the first
            // overflow is hidden as well. A child hidden here is shown again once it fits.
            if (totalWidth > getMeasuredWidth()) {
                // Hide children when there is no space left for them.
                if (child.getVisibility() != View.GONE) {
                    child.setVisibility(View.GONE);
                    requestSecondLayoutPass = true;
                }
                croppedChildren.add(child);
            } else if (croppedChildren.remove(child) && child.getVisibility() == View.GONE) {
                child.setVisibility(View.VISIBLE);
                requestSecondLayoutPass = true;
            }
        }

        // Measures again so LinearLayout leaves out the children just set to GONE and includes
        // those shown again.
        if (requestSecondLayoutPass) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
