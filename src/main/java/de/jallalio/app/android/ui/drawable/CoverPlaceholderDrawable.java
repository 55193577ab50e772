/*
 * Draws a solid rectangle in one colour as a cover placeholder, sized by its intrinsic width and
 * height. Callers give either both sizes directly or a width with a height ratio, which defaults
 * to 1.445.
 */
package de.jallalio.app.android.ui.drawable;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class CoverPlaceholderDrawable extends ShapeDrawable {

    public static final double DEFAULT_ASPECT_RATIO = 1.445d;

    /**
     * Only the intrinsic size is set, so a view that ignores it may still stretch the rectangle to
     * any bounds.
     */
    public CoverPlaceholderDrawable(int maxWidth, int maxHeight, int color) {
        super(new RectShape());
        setIntrinsicHeight(maxHeight);
        setIntrinsicWidth(maxWidth);
        getPaint().setColor(color);
    }

    public CoverPlaceholderDrawable(int maxWidth, double aspectRatio, int color) {
        // The height is the width times the ratio, cut off by the int cast; for example, a width
        // of 100 at 1.445 gives 144, not 145.
        this(maxWidth, (int) (maxWidth * aspectRatio), color);
    }

    public CoverPlaceholderDrawable(int maxWidth, int color) {
        this(maxWidth, DEFAULT_ASPECT_RATIO, color);
    }
}
