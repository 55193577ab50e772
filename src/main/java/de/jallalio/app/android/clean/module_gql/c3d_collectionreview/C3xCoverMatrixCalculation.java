/*
 * Computes a uniform scale and an offset that make an image cover a container, trimming the
 * overflow equally from both sides. The orientation decides which test applies. In portrait, the
 * image scaled to the container height is compared with the container width. In landscape, the
 * image scaled to the width is compared with the container height. Scaling to the height centres
 * the image with a negative dx; scaling to the width centres it with a negative dy. Any
 * orientation other than portrait or landscape gets the identity result.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import android.content.res.Configuration;

public final class C3xCoverMatrixCalculation {

    private final int imageWidth;

    private final int imageHeight;

    private final int containerWidth;

    private final int containerHeight;

    private final int orientation;

    public C3xCoverMatrixCalculation(int imageWidth, int imageHeight, int containerWidth, int containerHeight, int orientation) {
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
        this.orientation = orientation;
    }

    public Result calculate() {

        // Example in portrait: image 100x50, container 300x300. Scaling by Y gives 6, so the width
        // becomes 600, which is at least 300. dx = (6*100 - 300)/2 = 150, giving Result(-150, 0,
        // 6).
        if (shouldCropHorizontally()) {
            float scaleFactor = calculateScaleFactorByAxisY();
            float dx = (scaleFactor * imageWidth - containerWidth) / 2;
            return new Result(-dx, 0, scaleFactor);
        } else if (shouldCropVertically()) {
            float scaleFactor = calculateScaleFactorByAxisX();
            float dy = (scaleFactor * imageHeight - containerHeight) / 2;
            return new Result(0, -dy, scaleFactor);
        } else {
            return Result.DEFAULT;
        }
    }

    private float calculateScaleFactorByAxisX() {
        // This is float division, so a zero image size yields Infinity or NaN instead of throwing.
        return (float) containerWidth / imageWidth;
    }

    private float calculateScaleFactorByAxisY() {
        return (float) containerHeight / imageHeight;
    }

    /**
     * Whether the image is scaled to the container height and cropped at the sides.
     */
    private boolean shouldCropHorizontally() {
                float scaleFactorByX = calculateScaleFactorByAxisX();
                float scaleFactorByY = calculateScaleFactorByAxisY();
                // Math.round brings the scaled length back to whole pixels before comparing. A
                // scaled width of 299.6 counts as 300, which meets a 300 px container.
                return (Configuration.ORIENTATION_PORTRAIT == orientation && Math.round(imageWidth * scaleFactorByY) >= containerWidth)
                        || (Configuration.ORIENTATION_LANDSCAPE == orientation && Math.round(imageHeight * scaleFactorByX) < containerHeight);
    }

    private boolean shouldCropVertically() {
                float scaleFactorByX = calculateScaleFactorByAxisX();
                float scaleFactorByY = calculateScaleFactorByAxisY();
                // This test is the exact negation of shouldCropHorizontally for portrait and for
                // landscape, so for those two orientations one of the two branches in calculate is
                // always taken.
                return (Configuration.ORIENTATION_PORTRAIT == orientation && Math.round(imageWidth * scaleFactorByY) < containerWidth)
                        || (Configuration.ORIENTATION_LANDSCAPE == orientation && Math.round(imageHeight * scaleFactorByX) >= containerHeight);
    }

    public static class Result {

        /**
         * The identity result, scale 1 with no offset. The same instance is returned for every
         * orientation that is neither portrait nor landscape.
         */
        private static Result DEFAULT = new Result();

        private static final float DEFAULT_SCALE_FACTOR = 1.0f;

        private static final float DEFAULT_DY = 0.0f;

        private static final float DEFAULT_DX = 0.0f;

        float scaleFactor;

        float dx;

        float dy;

        Result() {
            this(DEFAULT_DX, DEFAULT_DY, DEFAULT_SCALE_FACTOR);
        }

        Result(float dx, float dy, float scaleFactor) {
            this.dx = dx;
            this.dy = dy;
            this.scaleFactor = scaleFactor;
        }

        /**
         * Accepts a Result or any subclass and compares all three floats exactly with ==. A NaN
         * field therefore never compares equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == null) {
                return false;
            }
            if (!Result.class.isAssignableFrom(o.getClass())) {
                return false;
            }

            Result cmp = (Result) o;
            return cmp.dx == dx && cmp.dy == dy && cmp.scaleFactor == scaleFactor;
        }

        public float getScaleFactor() {
            return scaleFactor;
        }

        public float getDx() {
            return dx;
        }

        public float getDy() {
            return dy;
        }
    }
}
