/*
 * Builds a bitmap of exactly outWidth by outHeight from a loaded image, scaling and shifting it in
 * a way chosen by the device type read from the Context at construction. transform picks a config,
 * gets a target bitmap from pool, and hands both to cropAndDrawIfNeeded. That method computes a
 * scale and an offset into a Matrix and draws the source onto the target through a Canvas. The
 * device type is part of getId, equals and hashCode, so instances for different device types count
 * as different transformations.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.a.c_2;
import com.bumptech.glide.load.resource.bitmap.d;
import com.bumptech.glide.load.resource.bitmap.p;

import de.jallalio.app.android.clean.utils.UIUtils;

public class CropTransformation extends d {

    private static final String ID = "de.jallalio.app.android.clean.module_gql.c1a_teaser.common.CropTransformation";

    @UIUtils.DeviceType
    private final int deviceType;

    public CropTransformation(Context context) {
        super(context);
        // Fixed for the lifetime of the instance, so a different device type needs a new instance.
        deviceType = UIUtils.getDeviceType(context);
    }

    @Override
    protected Bitmap transform(c_2 pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Falls back to ARGB_8888 when the source bitmap reports no config.
        final Bitmap.Config config;
        if (toTransform.getConfig() != null) {
            config = toTransform.getConfig();
        } else {
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap result = pool.a(outWidth, outHeight, config);
        Bitmap transformed = cropAndDrawIfNeeded(result, toTransform, outWidth, outHeight, deviceType);
        // result differs from transformed when the source already had the target size or was null;
        // result may itself be null, in which case cropAndDrawIfNeeded created a fresh bitmap.
        if (result != null && result != transformed && !pool.a(result)) {
            // The result bitmap was not used and not returned to the BitmapPool.
            result.recycle();
        }
        return transformed;
    }

    @Override
    public String getId() {
        return ID + ".deviceType:" + deviceType;
    }

    /**
     * Scales and crops the bitmap to the target size depending on the device type.
     */
    private static Bitmap cropAndDrawIfNeeded(Bitmap recycled, Bitmap bitmap,
                                              int targetWidth, int targetHeight,
                                              @UIUtils.DeviceType int deviceType) {
        if (bitmap == null) {
            return null;
        }

        // When the source already has the right size, it is returned untouched and recycled is
        // left unused.
        if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
            return bitmap;
        }

        Matrix matrix = new Matrix();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale;

        float dx = 0;
        float dy = 0;
        // Device type 1 scales by width only and keeps dx and dy at 0, so any height beyond
        // targetHeight is cut off at the bottom.
        if (deviceType == 1) {
            // Scale to the target width.
            scale = (float) targetWidth / width;
        } else {
            // Example: a 1600x500 source into 600x300 gives scale 0.6 and scaledWidth 960, which
            // exceeds 600, so dx becomes 360 for device types 2 and 3, or 180 for types 4 and 5.
            scale = (float) targetHeight / (float) height;
            int scaledWidth = Math.round(scale * (float) width);
            if (scaledWidth > targetWidth) {
                // Device types other than 2 to 5 keep dx at 0, so the extra width is cut on the
                // right.
                if (deviceType == 2 || deviceType == 3) {
                    // Move image to right to show actors.
                    dx = (scaledWidth - targetWidth);
                } else if (deviceType == 4 || deviceType == 5) {
                    // Align image to center.
                    dx = (scaledWidth - targetWidth) / 2.0f;
                }
            } else {
                // Image not filling the width => scale to the width and center vertically
                scale = (float) targetWidth / (float) width;
                // Example: 800x600 into 600x300 has height scale 0.5 and width 400, which is too
                // narrow, so scale becomes 0.75, the scaled height is 450 and dy is 75.
                dy = (Math.round(scale * height) - targetHeight) / 2.0f;
            }
        }

        matrix.setScale(scale, scale);
        // The translation is applied after scaling, so dx and dy are in target pixels; negating
        // them moves the image left and up.
        matrix.postTranslate(-dx, -dy);

        if (recycled == null) {
            // Reached only when transform passed a null recycled bitmap.
            recycled = Bitmap.createBitmap(targetWidth, targetHeight, getSafeConfig(bitmap));
        }

        p.a(bitmap, recycled);

        Canvas canvas = new Canvas(recycled);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        canvas.drawBitmap(bitmap, matrix, paint);

        return recycled;
    }

    private static Bitmap.Config getSafeConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend only on deviceType, consistent with getId.
        return o instanceof CropTransformation && ((CropTransformation) o).deviceType == deviceType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + deviceType * 13;
    }
}
