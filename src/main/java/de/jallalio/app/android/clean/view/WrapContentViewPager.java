/*
 * Lets a ViewPager take the height of its tallest page when its height is not fixed. With an exact
 * height spec or no adapter it measures as usual. Otherwise it measures each current child with
 * unbounded height and hands ViewPager the largest height, but no less than the minimum height, as
 * an exact spec.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentViewPager extends ViewPager {

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        if (getAdapter() == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // Let the pager populate its children first
        if (getChildCount() == 0 && getAdapter().getCount() > 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        // An unbounded height spec lets each child report its natural height.
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Determine our maximum height, starting from the minimum height
        int maxHeight = getMinimumHeight();

        for (int i = 0, size = getChildCount(); i < size; i++) {

            View child = getChildAt(i);
            // Only pages already created as children count, so pages the pager has not yet built
            // are not included in the maximum.
            child.measure(widthMeasureSpec, height);

            int childHeight = child.getMeasuredHeight();
            if (childHeight > maxHeight) {
                maxHeight = childHeight;
            }
        }

        // Example: pages at 120 and 300 px with minimum height 0 give an exact 300 px spec.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
