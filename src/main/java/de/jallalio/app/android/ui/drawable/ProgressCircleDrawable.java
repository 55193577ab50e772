/*
 * Draws a circular progress pie, optionally over a full background disc, sized by a height plus an
 * optional stroke width. The constructor sets up the paints and circle bounds once. draw fills the
 * background, then sweeps clockwise from the top in proportion to mPercentage, which setProgress
 * changes before requesting a redraw. setDefaultColor picks a tint colour for the current state
 * and passes it on as a colour filter.
 */
package de.jallalio.app.android.ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class ProgressCircleDrawable extends Drawable {
    /**
     * Only the starting value of mTotalHeight; the constructor always replaces it.
     */
    private static final int STROKE_SPACING = 20;
    private final RectF mCircleBounds = new RectF();
    private final Paint mProgressColorPaint = new Paint();
    private final Paint mBackgroundColorPaint = new Paint();
    protected int mPercentage = 100;
    private int mTotalHeight = STROKE_SPACING;
    private boolean mHasShadow = true;
    private int mShadowColor = 0xFF000000;
    private boolean mIsStroked = false;
    private boolean mHasBackground = false;
    private float mStrokeWidth = 0;
    private int mDefaultColor;
    private ColorStateList mTint;

    public ProgressCircleDrawable(int backgroundColor, int color, int percent, int totalHeight, boolean isStroked, float strokeWidth) {
        mIsStroked = isStroked;
        mStrokeWidth = strokeWidth;

        mPercentage = percent;
        mTotalHeight = totalHeight;
        mProgressColorPaint.setColor(color);
        mProgressColorPaint.setAntiAlias(true);

        if (mIsStroked) {
            mProgressColorPaint.setStrokeWidth(mStrokeWidth);
            mProgressColorPaint.setStyle(Paint.Style.STROKE);
        } else {
            mProgressColorPaint.setStyle(Paint.Style.FILL);
        }

        // A background colour of 0 turns the background disc off.
        mHasBackground = backgroundColor != 0;
        if (mIsStroked) {
            // In stroked mode the background colour is not applied; SRC mode makes the disc
            // replace the pixels beneath it instead of blending with them.
            mBackgroundColorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            mBackgroundColorPaint.setColor(backgroundColor);
        }

        mBackgroundColorPaint.setStyle(Paint.Style.FILL);
        mBackgroundColorPaint.setAntiAlias(true);

        // Bounds come from the intrinsic size, not from setBounds: a height of 100 and a stroke of
        // 4 give (4, 0, 104, 100), a 100 by 100 circle shifted right by the stroke.
        mCircleBounds.set(mStrokeWidth, 0, getIntrinsicWidth(), getIntrinsicHeight());
    }

    public ProgressCircleDrawable(int backgroundColor, int foregroundColor, int percentage, int totalHeight) {
        this(backgroundColor, foregroundColor, percentage, totalHeight, false, 0);
    }

    @Override
    public int getIntrinsicHeight() {
        return mTotalHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (mTotalHeight + mStrokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        if (mHasBackground) {
            canvas.drawArc(mCircleBounds, 0, 360, true, mBackgroundColorPaint);
        }

        // For example, 25 percent gives 360 * 0.25 = 90 degrees, drawn from 270, the top, as a
        // quarter turn clockwise.
        float sweepAngle = 360 * (mPercentage / 100f);
        if (mHasShadow) {
            // Shadow of radius 3, offset 1 pixel down.
            mProgressColorPaint.setShadowLayer(3, 0, 1, mShadowColor);
        }

        canvas.drawArc(mCircleBounds, 270, sweepAngle, true, mProgressColorPaint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    public void setDefaultColor(int color) {
        mDefaultColor = color;
        updateTint(getState());
    }

    private void updateTint(int[] state) {
        int color;
        if (mTint != null) {
            color = mTint.getColorForState(state, mDefaultColor);
        } else {
            color = mDefaultColor;
        }

        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The value is stored as given, with no range check, and draw reads it as a percentage.
     */
    public synchronized void setProgress(final int progress) {
        mPercentage = progress;
        invalidateSelf();
    }
}
