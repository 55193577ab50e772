/*
 * Gives a text view one optional color from layout attributes, applied to all of its compound
 * drawables as an SRC_ATOP color filter. The attribute constructors read the color in init and
 * then tint the drawables already set. The setCompoundDrawables override then tints every drawable
 * passed in later. A nullable field holds the color, and while it is null the drawables are left
 * as they are.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import de.jallalio.app.android.R;

public class TintableTextView extends AppCompatTextView {

    /**
     * Stays null without the tint attribute; tintDrawable checks it before touching any drawable.
     */
    private Integer mCompoundDrawableTint;

    public TintableTextView(Context context) {

        super(context);
    }

    public TintableTextView(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public TintableTextView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // The layout editor skips attribute reading, so previews show the drawables untinted.
        if (isInEditMode()) {
            return;
        }

        final Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(attrs,
            R.styleable.TintableTextView, 0, 0);

        if (a.hasValue(0)) {
            mCompoundDrawableTint = a.getColor(0, 0);
        }

        a.recycle();

        // Drawables set from XML inside the super constructor came before the color was known, so
        // they are tinted after the fact here.
        tintCompoundDrawables();
    }

    private void tintCompoundDrawables() {

        final Drawable[] drawables = getCompoundDrawablesRelative();

        // getCompoundDrawablesRelative returns four entries, start, top, end and bottom, with null
        // for empty slots.
        for (int i = 0; i < 4; i++) {
            tintDrawable(drawables[i]);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right,
                                     Drawable bottom) {

        super.setCompoundDrawables(
            tintDrawable(left),
            tintDrawable(top),
            tintDrawable(right),
            tintDrawable(bottom));
    }

    private Drawable tintDrawable(Drawable drawable) {

        if (mCompoundDrawableTint != null && drawable != null) {
            // Mutating first keeps the filter on this drawable only, not on others loaded from the
            // same resource.
            drawable = drawable.mutate();
            drawable.setColorFilter(mCompoundDrawableTint, PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }
}
