/*
 * An image view that draws a one-pixel mid-gray frame around its image and, when turned on, forces
 * its height to a fixed multiple of its measured width. The switch comes from the first attribute
 * of the CoverView styleable or from setUseProportionalHeight. Every constructor goes through
 * init, which reads that flag and prepares the frame paint. onMeasure applies the ratio after the
 * normal measure pass, and onDraw paints the frame over the image.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import de.jallalio.app.android.R;

public class CoverView extends AppCompatImageView {
    /**
     * Height-to-width factor applied in onMeasure when proportional height is on.
     */
    public static final float COVER_PROPORTION = 1.4437367f;
    private Paint mPaint;
    private boolean mUseProportionalHeight;

    public CoverView(Context context) {
        super(context);
        init(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Without an attribute set the flag keeps its default of false. The paint is created in every
     * case because onDraw uses it unconditionally.
     */
    private void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CoverView, 0, 0);
            mUseProportionalHeight = a.getBoolean(0, false);
            a.recycle();
        }
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.mid_gray));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mUseProportionalHeight) {
            final int measuredWidth = getMeasuredWidth();
            // Adding 0.5 before the cast rounds to the nearest pixel. A width of 100 gives 144.37
            // + 0.5 = 144.87, which is truncated to 144.
            int proportionalMeasuredHeight = (int) (measuredWidth * COVER_PROPORTION + 0.5f);
            setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(proportionalMeasuredHeight, MeasureSpec.EXACTLY)
            );
        }
    }

    public void setUseProportionalHeight(boolean useProportionalHeight) {
        mUseProportionalHeight = useProportionalHeight;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Super draws the image first, so the frame lines end up on top of it.
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();

        // draw the edge lines
        canvas.drawLine(0, 0, width, 0, mPaint); // top
        canvas.drawLine(0, 0, 0, height, mPaint); // left
        // The bottom and right lines use height - 1 and width - 1 because a coordinate equal to
        // the height or width would fall just outside the view's last pixel row or column.
        canvas.drawLine(0, height - 1, width, height - 1, mPaint); // bottom
        canvas.drawLine(width - 1, 0, width - 1, height, mPaint); // right
    }

}
