/*
 * An image view aligned to the top start that, given a positive width-to-height ratio, works out
 * one side from the other during measuring. The ratio comes from two integer attributes at
 * construction. Changing it later requests a new layout.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import de.jallalio.app.android.R;

@Deprecated
public class FixedAspectRatioImageView extends AppCompatImageView {

    private float mAspectRatio;

    public FixedAspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_START);
        init(attrs);
    }

    public void init(AttributeSet attrs) {
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioImageView, 0, 0);
        try {
            // Styleable index 1 is the numerator and index 0 the denominator. Both default to 0,
            // which gives a ratio of 0 and plain image-view measuring.
            setAspectRatio(a.getInt(1, 0),
                    a.getInt(0, 0));
        } finally {
            a.recycle();
        }
    }

    /**
     * Set the aspect ratio for the view
     *
     * @param numerator   The numerator of the ratio
     * @param denominator The denominator of the ratio
     */
    public void setAspectRatio(int numerator, int denominator) {
        // A zero denominator gives 0 instead of a division. An unchanged ratio skips the layout
        // request, and so does a call made during a layout pass.
        float aspectRatio = denominator != 0 ? (float) numerator / (float) denominator : 0;
        if (aspectRatio != mAspectRatio) {
            mAspectRatio = aspectRatio;
            if (!isInLayout()) {
                requestLayout();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAspectRatio > 0) {
            int width;
            int height;
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // Example: a ratio of 16/9, a width of 900 that is not UNSPECIFIED and a height that
            // is not EXACTLY give a height of (int) 506.25 = 506.
            if (widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.EXACTLY) {
                width = widthSize;
                height = (int) (width / mAspectRatio);
            } else if (widthMode == MeasureSpec.AT_MOST && heightMode != MeasureSpec.UNSPECIFIED) {
                height = heightSize;
                width = (int) (height * mAspectRatio);
            } else {
                // The spec sizes are then set, replacing the dimensions super measured.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                width = widthSize;
                height = heightSize;
            }

            setMeasuredDimension(width, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
