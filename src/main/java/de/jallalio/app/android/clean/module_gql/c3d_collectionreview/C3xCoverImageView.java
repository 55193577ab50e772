/*
 * Keeps its drawable scaled and centred through an image matrix rather than a built-in scale type.
 * On every layout change it takes the drawable's bounds and the new view size, passes them to
 * C3xCoverMatrixCalculation together with the orientation captured in init, and applies the
 * returned uniform scale followed by the translation. The orientation is read once in init and is
 * not refreshed afterwards.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that will always fill whole image area. This is achieved by making sure the shortest
 * edge covers the area. The other edge will be cropped.
 */
public class C3xCoverImageView extends AppCompatImageView {

    /**
     * A single matrix is reused for every layout pass. setScale replaces its previous contents, so
     * translations from earlier passes do not accumulate.
     */
    private Matrix matrix;

    private int orientation;

    public C3xCoverImageView(Context context) {
        super(context);
        init();
    }

    public C3xCoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public C3xCoverImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        matrix = new Matrix();
        // The MATRIX scale type is required for setImageMatrix to take effect.
        setScaleType(ScaleType.MATRIX);
        orientation = getResources().getConfiguration().orientation;

        // Recomputed on every layout change, using the new width and height.
        this.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> layoutCoverImage(right - left, bottom - top));
    }

    private void layoutCoverImage(int containerWidth, int containerHeight) {
        Drawable d = getDrawable();
        // With no drawable nothing is applied; the matrix is only computed again at the next
        // layout change.
        if (d != null) {

            // Uses the drawable's bounds rather than its intrinsic size.
            Rect imageBound = d.getBounds();
            int imageWidth = imageBound.width();
            int imageHeight = imageBound.height();

            C3xCoverMatrixCalculation.Result calculateResult = new C3xCoverMatrixCalculation(imageWidth, imageHeight, containerWidth, containerHeight, orientation).calculate();

            // Scaling comes first and postTranslate second, so the offsets are measured in
            // container pixels after scaling.
            matrix.setScale(calculateResult.getScaleFactor(), calculateResult.getScaleFactor());
            matrix.postTranslate(calculateResult.getDx(), calculateResult.getDy());
            setImageMatrix(matrix);
        }

    }

}
