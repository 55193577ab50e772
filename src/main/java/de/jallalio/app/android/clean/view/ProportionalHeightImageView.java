/*
 * An image view whose height is always its available width times a factor read from the first
 * attribute of the ProportionalHeightImageView styleable. onMeasure replaces the height spec with
 * an exact size and then lets the normal image measurement run with it.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import de.jallalio.app.android.R;

public class ProportionalHeightImageView extends AppCompatImageView {

    /**
     * Stays 0 when the attribute is absent or the one-argument constructor is used, and in that
     * case the height is measured as exactly 0.
     */
    private float mProportion;

    public ProportionalHeightImageView(Context context) {
        super(context);
    }

    public ProportionalHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    private void init(AttributeSet attrs, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ProportionalHeightImageView, 0, 0);
        mProportion = obtainStyledAttributes.getFloat(0, 0.0f);
        obtainStyledAttributes.recycle();
    }

    public ProportionalHeightImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec's size whatever its mode. A width of 300 and a factor of 0.75 give
        // 225, and the cast drops any fraction.
        int heightMeasured = (int) (MeasureSpec.getSize(widthMeasureSpec) * mProportion);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasured, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
