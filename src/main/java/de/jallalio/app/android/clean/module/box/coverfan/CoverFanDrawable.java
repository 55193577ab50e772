package de.jallalio.app.android.clean.module.box.coverfan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import timber.log.Timber;

import de.jallalio.common.utilities.Preconditions;

import java.util.List;

/**
 * Draws up to a scale array's length of covers fanned out to the right, the front cover on top,
 * each with an outline.
 */
class CoverFanDrawable extends Drawable {

    private final float mOutlineSize;

    private List<Bitmap> mBitmapList;

    /** this array encodes the scale for every bitmap */
    private float[] mCoverScale;

    private float mCoverOffset;

    private Paint mBitmapPaint;

    private Paint mLinePaint;

    /**
     * Reused on every draw. All four edges are rewritten for each cover before use, so the inset
     * below never carries over.
     */
    private RectF mDest = new RectF();

    /**
     * @param bitmapList  The cover images, starting with the front-most one.
     * @param coverOffset Pixels between each cover.
     * @param coverScale  Scale for each cover. The first entry corresponds to the front cover.
     * @param lineColor   Color used for the line around the covers.
     * @param outlineSize Width of the line around the covers.
     */
    public CoverFanDrawable(List<Bitmap> bitmapList, float coverOffset, float[] coverScale,
                            int lineColor, float outlineSize) {
        // Draw reads mCoverScale[i] for every bitmap index, so the scale array must be at least as
        // long as the list. The list is kept as given, not copied.
        Preconditions.checkArgument(bitmapList.size() <= coverScale.length,
                "must have scale information for all bitmaps");
        mBitmapList = bitmapList;
        mCoverOffset = coverOffset;
        mCoverScale = coverScale;
        mOutlineSize = outlineSize;
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(lineColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mOutlineSize);
    }

    @Override
    public void draw(final Canvas canvas) {
        // With no front cover there is nothing to position against, so nothing is drawn.
        if (mBitmapList.isEmpty()) {
            Timber.e("mBitmapList in CoverFanDrawable is empty.");
            return;
        }

        // the front-most height/width is used to position all covers.
        final int frontMostWidth = mBitmapList.get(0).getWidth();
        final int frontMostHeight = mBitmapList.get(0).getHeight();

        // draw from back to front
        for (int i = mBitmapList.size() - 1; i >= 0; i--) {
            final Bitmap currentBitmap = mBitmapList.get(i);
            final float scaledWidth = currentBitmap.getWidth() * mCoverScale[i];
            final float scaledHeight = currentBitmap.getHeight() * mCoverScale[i];
            // Each cover's right edge lands at frontMostWidth + i * offset, so deeper covers stick
            // out further right. Example: width 100, scale 0.9, i = 1, offset 8 gives left 18,
            // right 108.
            mDest.left = frontMostWidth - scaledWidth + i * mCoverOffset;
            mDest.right = mDest.left + scaledWidth;
            // Centred on the front cover's height. Example: height 150 at 0.9 is 135, so top is
            // 7.5.
            mDest.top = (frontMostHeight - scaledHeight) / 2f;
            mDest.bottom = mDest.top + scaledHeight;

            canvas.drawBitmap(currentBitmap, null, mDest, mBitmapPaint);
            // grow the rect by half the outline size so the stroke lies around the bitmap
            mDest.inset(-mOutlineSize / 2f, -mOutlineSize / 2f);
            canvas.drawRect(mDest, mLinePaint);
        }
    }

    @Override
    public void setAlpha(final int i) {
        // Invalidates only on a real change. Alpha and color filter affect the covers only, never
        // the outline.
        if (mBitmapPaint.getAlpha() != i) {
            mBitmapPaint.setAlpha(i);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        mBitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because scaled covers and gaps leave parts of the bounds unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
