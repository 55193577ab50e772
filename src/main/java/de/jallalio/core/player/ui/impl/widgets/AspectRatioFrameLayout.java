package de.jallalio.core.player.ui.impl.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A {@link FrameLayout} that resizes itself to match a specified aspect ratio.
 */
public final class AspectRatioFrameLayout extends FrameLayout {

    /**
     * The {@link AspectRatioFrameLayout} will not resize itself if the fractional difference
     * between the requested aspect ratio and its measured aspect ratio is not above this threshold.
     */
    private static final float MAX_ASPECT_RATIO_DEFORMATION_FRACTION = 0.01f;

    private float videoAspectRatio;

    /**
     * Default constructor.
     *
     * @param context {@link Context}
     */
    public AspectRatioFrameLayout(final Context context) {
        super(context);
    }

    /**
     * Secondary constructor.
     *
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     */
    public AspectRatioFrameLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the aspect ratio that this view should satisfy.
     *
     * @param widthHeightRatio The width to height ratio.
     */
    public void setAspectRatio(final float widthHeightRatio) {
        // Only a changed ratio triggers a new layout pass, so setting the same value again costs
        // nothing.
        if (this.videoAspectRatio != widthHeightRatio) {
            this.videoAspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // This first pass gives the size the parent allows. The view then shrinks one side to fit
        // the ratio and never grows either side.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Do nothing without aspect ration
        if (this.videoAspectRatio == 0) {
            return;
        }

        // 1. Determine current view aspect ration
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        final float aspectRatio = width / (float) height;

        // 2. Check if distortion exceeds maximum threshold
        final float aspectDeformation = this.videoAspectRatio / aspectRatio - 1;
        // Deviations within 1% keep the measured size. Example: ratio 16/9 in a 1000x1000 box
        // gives 1.778 / 1 - 1 = 0.778, far above the threshold.
        if (Math.abs(aspectDeformation) <= MAX_ASPECT_RATIO_DEFORMATION_FRACTION) {
            return;
        }

        // 3. Calculate new size
        int newWidth = width;
        int newHeight = height;

        // A positive value means the box is too tall, so 1000x1000 becomes 1000x562. A negative
        // value means it is too wide, so the width is cut instead.
        if (aspectDeformation > 0) {
            // Adjust current height
            newHeight = (int) (width / this.videoAspectRatio);
        } else {
            // Adjust current width
            newWidth = (int) (height * this.videoAspectRatio);
        }

        // 4. Measure
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
    }
}
