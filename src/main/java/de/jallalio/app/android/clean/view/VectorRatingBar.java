/*
 * Turns the rating bar's progress drawable into horizontally repeating star tiles, so that vector
 * and other non-bitmap stars can be used. The constructor runs tileify on the current progress
 * drawable. It then color-filters the background and progress layers with two attribute colors and
 * installs the result. tileify walks wrappers and layers recursively, rasterizes non-bitmap
 * drawables, and records the first bitmap it meets in mSampleTile. onMeasure uses that tile's
 * width times the star count as the desired width.
 */
package de.jallalio.app.android.clean.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.drawable.DrawableWrapper;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.AttributeSet;
import android.view.Gravity;

import de.jallalio.app.android.R;

public class VectorRatingBar extends AppCompatRatingBar {

    /**
     * Eight radii, an x and a y for each of the four corners, giving every tile a 5 px rounded
     * outline.
     */
    private static final float[] ROUNDED_CORNERS = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
    /**
     * First tile bitmap reached by tileify; while it is null, onMeasure keeps the superclass
     * width.
     */
    private Bitmap mSampleTile;

    public VectorRatingBar(Context context) {

        this(context, null);
    }

    public VectorRatingBar(Context context, AttributeSet attrs) {

        this(context, attrs, R.attr.ratingBarStyle);
    }

    public VectorRatingBar(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        //noinspection ConstantConditions
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.VectorRatingBar, 0, 0);

        try {

            // The first color goes to the background layer and the second to the progress layer. A
            // missing attribute gives 0, and with source alpha 0 SRC_ATOP leaves the layer as
            // drawn.
            int foregroundColor = a.getColor(0, 0);
            int progressColor = a.getColor(1, 0);

            // The cast holds only when the progress drawable is itself a LayerDrawable, the one
            // branch of tileify that returns that type. The filters below then act on the new
            // copy.
            final LayerDrawable layerDrawable = (LayerDrawable) tileify(getProgressDrawable(), false);

            Drawable drawable = layerDrawable.findDrawableByLayerId(android.R.id.background);
            drawable.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);

            drawable = layerDrawable.findDrawableByLayerId(android.R.id.progress);
            drawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_ATOP);

            setProgressDrawable(layerDrawable);
        } finally {
            a.recycle();
        }
    }

    @SuppressLint("RestrictedApi") // DrawableWrapper's wrapped drawable accessors are restricted API
    private Drawable tileify(Drawable drawable, boolean clip) {

        // A wrapper keeps its identity: only its inner drawable is swapped for the tiled one, and
        // the wrapper itself is returned at the end.
        if (drawable instanceof DrawableWrapper) {
            final DrawableWrapper drawableWrapper = ((DrawableWrapper) drawable);
            final Drawable inner = drawableWrapper.getWrappedDrawable();
            if (inner != null) {
                drawableWrapper.setWrappedDrawable(tileify(inner, clip));
            }
        } else if (drawable instanceof LayerDrawable) {
            final LayerDrawable background = (LayerDrawable) drawable;
            final int N = background.getNumberOfLayers();
            final Drawable[] outDrawables = new Drawable[N];

            for (int i = 0; i < N; i++) {
                final int id = background.getId(i);
                // Only progress and secondary progress layers are clipped, so the background shows
                // every star while the filled layers grow with the level.
                outDrawables[i] = tileify(background.getDrawable(i),
                    (id == android.R.id.progress || id == android.R.id.secondaryProgress));
            }

            final LayerDrawable newBg = new LayerDrawable(outDrawables);

            // The new LayerDrawable is built from the array alone, so each layer id is copied over
            // to keep findDrawableByLayerId working in the constructor.
            for (int i = 0; i < N; i++) {
                newBg.setId(i, background.getId(i));
            }

            return newBg;

        } else if (drawable instanceof BitmapDrawable) {
            final Bitmap tileBitmap = ((BitmapDrawable) drawable).getBitmap();
            if (mSampleTile == null) {
                mSampleTile = tileBitmap;
            }

            final ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            // REPEAT along x repeats the star across the width, while CLAMP along y stretches the
            // edge row instead of drawing a second row of stars.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap,
                Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(((BitmapDrawable) drawable).getPaint().getColorFilter());

            // A ClipDrawable shows, from the start edge, a part of the width proportional to its
            // level from 0 to 10000, which the rating bar sets from the rating.
            return (clip) ? new ClipDrawable(shapeDrawable, Gravity.START,
                ClipDrawable.HORIZONTAL) : shapeDrawable;
        } else {
            // Rasterize other drawables (e.g. vectors) and tile the resulting bitmap
            final BitmapDrawable bitmapDrawable = getBitmapDrawableFromVectorDrawable(drawable);
            // The rasterized result is a BitmapDrawable, so this recursive call takes the bitmap
            // branch and recursion stops there.
            return tileify(bitmapDrawable, clip);
        }

        return drawable;
    }

    private BitmapDrawable getBitmapDrawableFromVectorDrawable(Drawable vectorDrawable) {

        // The bitmap takes the drawable's intrinsic size, so a drawable reporting -1, such as a
        // plain color, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
            vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mSampleTile != null) {
            // For example, a 48 px tile and five stars ask for 240 px, which resolveSizeAndState
            // reduces if the width spec allows less.
            final int width = mSampleTile.getWidth() * getNumStars();
            setMeasuredDimension(ViewCompat.resolveSizeAndState(width, widthMeasureSpec, 0), getMeasuredHeight());
        }
    }

    private Shape getDrawableShape() {

        return new RoundRectShape(ROUNDED_CORNERS, null, null);
    }
}
