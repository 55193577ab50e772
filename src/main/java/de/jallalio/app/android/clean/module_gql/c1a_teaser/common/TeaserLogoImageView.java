/*
 * Image view that keeps its drawable fitted into a fixed logo area by setting its own image
 * matrix. init switches to matrix scaling and registers a layout-change listener. After each
 * layout, layoutLogoImage passes the drawable's bounds and the logo width and height dimensions to
 * MatrixCalculation and applies the resulting scale and vertical offset.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import de.jallalio.app.android.R;

public class TeaserLogoImageView extends AppCompatImageView {

    /**
     * A single matrix is reused on every layout pass and handed to setImageMatrix.
     */
    private Matrix matrix;

    public TeaserLogoImageView(Context context) {
        super(context);
        init();
    }

    public TeaserLogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TeaserLogoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // scale image to the inner area of the ImageView
        matrix = new Matrix();
        setScaleType(ImageView.ScaleType.MATRIX);

        final Resources resources = getResources();
        // The container size comes from these dimension resources, not from the view's measured
        // size, so the fit does not follow how the view is actually laid out.
        final int logoWidth = resources.getDimensionPixelSize(R.dimen.c1a_teaser_logo_width);
        final int logoHeight = resources.getDimensionPixelSize(R.dimen.c1a_teaser_logo_height);

        // the listener is called when (after) the layout is actually changed
        addOnLayoutChangeListener(
                (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        layoutLogoImage(logoWidth, logoHeight)
        );
    }

    private void layoutLogoImage(int containerWidth, int containerHeight) {
        Drawable drawable = getDrawable();
        // With no drawable there is nothing to fit, and the previous matrix stays in place.
        if (null == drawable) {
            return;
        }

        // The drawable's current bounds serve as the image size passed to MatrixCalculation.
        Rect bounds = drawable.getBounds();
        int imageWidth = bounds.width();
        int imageHeight = bounds.height();
        MatrixCalculation.Result result = new MatrixCalculation(imageWidth, imageHeight, containerWidth, containerHeight).calculate();
        matrix.setScale(result.scaleFactor, result.scaleFactor);
        // The translation is applied after scaling, so dy is in view pixels.
        matrix.postTranslate(0.0f, result.dy);
        setImageMatrix(matrix);
    }

}
