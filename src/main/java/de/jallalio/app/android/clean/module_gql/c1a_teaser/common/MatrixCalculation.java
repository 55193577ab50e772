/*
 * Works out a uniform scale factor and a vertical offset that fit an image into a container, from
 * four sizes fixed at construction. calculate classifies the case with the private predicates. It
 * then scales either to the container width and centres vertically, or to the container height
 * with no offset. The predicates compare the spare space on each axis, container size minus image
 * size, which is negative when the image overflows.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

final class MatrixCalculation {

    private final int imageHeight;
    private final int imageWidth;
    private final int containerHeight;
    private final int containerWidth;

    /**
     * Constructs an matrix calculation object.
     *
     * @param imageWidth      of the image to be displayed.
     * @param imageHeight     of the image to be displayed.
     * @param containerWidth  width of the container, the image will be displayed.
     * @param containerHeight height of the container, the image will be displayed.
     */
    MatrixCalculation(int imageWidth, int imageHeight, int containerWidth, int containerHeight) {
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.containerHeight = containerHeight;
        this.containerWidth = containerWidth;
    }

    /**
     * Computes the resulting matrix, so that the image matches best into the display container.
     *
     * @return calculated result
     */
    public Result calculate() {
        // The fit cases are both fitting, only the width overflowing, only the height overflowing,
        // and both overflowing; the two predicates split each case by comparing the spare space on
        // each axis.
        if (scalingByAxisXNeeded()) {
            return calculateScaleFactorByAxisX();
        } else if (scalingByAxisYNeeded()) {
            return calculateScaleFactorByAxisY();
        }

        return Result.DEFAULT;
    }

    private boolean scalingByAxisXNeeded() {
        // Width scaling applies when the image fits and has less spare width than spare height,
        // when only the width overflows, or when both overflow and the width overflows more; for
        // example, 200x100 in 300x250 has 100 spare across and 150 down, so it scales by width.
        return imageFitsInContainer() && !containerHasMoreSpaceOnAxisX()
                || imageWidthDoesntFitInContainer()
                || imageWidthAndHeightDoesntFitInContainer() && !remainingSpaceBiggerThanOrEqualToZero();
    }

    private boolean scalingByAxisYNeeded() {
        return imageFitsInContainer() && containerHasMoreSpaceOnAxisX()
                || imageHeightDoesntFitInContainer()
                || imageWidthAndHeightDoesntFitInContainer() && remainingSpaceBiggerThanOrEqualToZero();
    }

    private boolean remainingSpaceBiggerThanOrEqualToZero() {
        // This is spare width minus spare height; when both are negative, a value of zero or more
        // means the height overflows at least as much as the width.
        return containerWidth - imageWidth - containerHeight + imageHeight >= 0;
    }

    private Result calculateScaleFactorByAxisX() {
        float scale = (float) containerWidth / (float) imageWidth;
        int scaledHeight = Math.round(scale * imageHeight);
        // dy centres the scaled image vertically and is negative when the image is taller than the
        // container; for example, 200x100 in 300x250 gives scale 1.5, height 150 and dy 50.
        float dy = (containerHeight - scaledHeight) / 2.0f;
        return new Result(dy, scale);
    }

    private Result calculateScaleFactorByAxisY() {
        float scale = (float) containerHeight / (float) imageHeight;
        // Result carries no horizontal offset, and here dy is 0, so the scaled image keeps its
        // top-left corner.
        return new Result(0, scale);
    }

    private boolean containerHasMoreSpaceOnAxisX() {
        // A tie counts as more space across, which sends a fitting image to height scaling.
        return containerWidth - imageWidth >= containerHeight - imageHeight;
    }

    private boolean imageWidthAndHeightDoesntFitInContainer() {
        return !imageWidthFitsInContainer() && !imageHeightFitsInContainer();
    }

    private boolean imageWidthDoesntFitInContainer() {
        return !imageWidthFitsInContainer() && imageHeightFitsInContainer();
    }

    private boolean imageHeightDoesntFitInContainer() {
        return imageWidthFitsInContainer() && !imageHeightFitsInContainer();
    }

    private boolean imageWidthFitsInContainer() {
        return containerWidth - imageWidth >= 0;
    }

    private boolean imageHeightFitsInContainer() {
        return containerHeight - imageHeight >= 0;
    }

    private boolean imageFitsInContainer() {
        return imageWidthFitsInContainer() && imageHeightFitsInContainer();
    }

    public static class Result {

        private static final float DEFAULT_DY = 0;
        private static final float DEFAULT_SCALE_FACTOR = 1;
        /**
         * Scale 1 with no offset, which leaves the image as drawn.
         */
        private static Result DEFAULT = new Result();

        public float dy;
        public float scaleFactor;

        Result() {
            this(DEFAULT_DY, DEFAULT_SCALE_FACTOR);
        }

        Result(float dy, float scaleFactor) {
            this.dy = dy;
            this.scaleFactor = scaleFactor;
        }

    }

}
