/*
 * Draws its image through a custom matrix that scales it to a share of the view width, centres it
 * across and pins it to the top edge, so any height beyond the view is cut off at the bottom. The
 * share comes from the BottomCropImage styleable attribute or a default, and the matrix is rebuilt
 * on every measure pass.
 */
package de.jallalio.app.android.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import de.jallalio.app.android.R;

public class BottomCropImage extends AppCompatImageView {

    /**
     * Share of the view width the image is scaled to: 0.8 when built without attributes, and the
     * styled value, or 0.4 if the attribute is left out, when attributes exist.
     */
    private float scaleRatio;

    private void initValues(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BottomCropImage);

            scaleRatio = typedArray.getFloat(0, 0.4f);

            typedArray.recycle();
        } else {
            scaleRatio = 0.8f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Matrix matrix = getImageMatrix();
        matrix.reset();

        Drawable drawable = getDrawable();
        // Example: width 1000, ratio 0.8 and intrinsic width 500 give scale 1.6, an image 800
        // wide, and a shift of 100 to the right, leaving 100 on each side.
        float scale = (getWidth() * scaleRatio / drawable.getIntrinsicWidth());

        matrix.setScale(scale, scale);

        matrix.postTranslate(getWidth() * ((1.0f - scaleRatio) / 2.0f), 0);

        setImageMatrix(matrix);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setup() {
        // The MATRIX scale type makes the view draw with the image matrix set in onMeasure instead
        // of a built-in fit.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public BottomCropImage(Context context) {
        super(context);
        scaleRatio = 0.8f;
        setup();
    }

    public BottomCropImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initValues(attrs);
        setup();
    }

    public BottomCropImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initValues(attrs);
        setup();
    }
}
