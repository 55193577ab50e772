/*
 * Scales a bitmap so that it covers a target size and crops the overflow according to a CropType.
 * transform fills any unset target size from the requested output size. It then takes a bitmap of
 * that size from mBitmapPool.a, or creates one, and draws the source into a rectangle positioned
 * by getLeft and getTop. getId encodes the width, height and crop type.
 */
package de.jallalio.app.android.clean.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.a.c_2;
import com.bumptech.glide.load.engine.k;
import com.bumptech.glide.load.g;

public class GlideCroppingTransformation implements g<Bitmap> {

    private final c_2 mBitmapPool;

    public enum CropType {
        CENTER,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        RIGHT_BOTTOM,
        LEFT_TOP
    }

    /**
     * -1 means unset. The two-argument constructor leaves both at -1, so the first transform fills
     * them from the output size; later calls keep those first values, which getId then reports.
     */
    private int mWidth = -1;
    private int mHeight = -1;
    private CropType mCropType = CropType.RIGHT;

    public GlideCroppingTransformation(Context context, int width, int height, CropType cropType) {
        mBitmapPool = g_2.a(context).a();

        mWidth = width;
        mHeight = height;
        mCropType = cropType;
    }

    public GlideCroppingTransformation(Context context, CropType cropType) {
        mBitmapPool = g_2.a(context).a();

        mCropType = cropType;
    }

    @Override
    public k<Bitmap> transform(k<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap bitmap = resource.b();
        if (mWidth == -1) {
            mWidth = outWidth;
        }
        if (mHeight == -1) {
            mHeight = outHeight;
        }

        Bitmap result;

        // Bitmap.getConfig can return null, in which case ARGB_8888 is used for the target.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;

        result = mBitmapPool.a(mWidth, mHeight, config);

        if (result == null) {
            result = Bitmap.createBitmap(mWidth, mHeight, config);
        }

        float widthRatio = mWidth / (float) bitmap.getWidth();
        float heightRatio = mHeight / (float) bitmap.getHeight();

        // The larger ratio makes the scaled image cover both target sides. A 200x100 source into
        // 100x100 gives ratios 0.5 and 1.0, so it is drawn at 200x100 and 100 pixels of width fall
        // outside the canvas.
        float ratio = Math.max(widthRatio, heightRatio);

        float scaledWidth = ratio * bitmap.getWidth();
        float scaledHeight = ratio * bitmap.getHeight();

        float left = getLeft(scaledWidth);
        float top = getTop(scaledHeight);
        RectF rectF = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, null, rectF, null);

        return com.bumptech.glide.load.resource.bitmap.c_2.a(result, mBitmapPool);
    }

    private float getTop(float scaledHeight) {
        final float top;
        switch (mCropType) {
            case CENTER:
                top = (mHeight - scaledHeight) / 2;
                break;
            case LEFT_TOP:
            case TOP:
                // A negative offset pushes the image up, so TOP and LEFT_TOP keep the bottom edge
                // and cut from the top.
                top = mHeight - scaledHeight;
                break;
            case BOTTOM:
            case RIGHT_BOTTOM:
                // Zero aligns the image's top with the canvas, so the bottom overflow is cut.
                top = 0;
                break;
            default:
                // LEFT and RIGHT have no vertical rule and center like CENTER.
                top = (mHeight - scaledHeight) / 2;
                break;
        }
        return top;
    }

    private float getLeft(float scaledWidth) {
        final float left;
        switch (mCropType) {
            case CENTER:
                left = (mWidth - scaledWidth) / 2;
                break;
            case LEFT_TOP:
            case LEFT:
                // In the 200-wide example this is -100, which keeps the right half of the source.
                left = mWidth - scaledWidth;
                break;
            case RIGHT:
            case RIGHT_BOTTOM:
                // Zero keeps the left part and cuts the right overflow.
                left = 0;
                break;
            default:
                left = (mWidth - scaledWidth) / 2;
                break;
        }
        return left;
    }

    @Override
    public String getId() {
        return "GlideCroppingTransformation(width=" + mWidth + ", height=" + mHeight + ", cropType=" + mCropType + ")";
    }
}
