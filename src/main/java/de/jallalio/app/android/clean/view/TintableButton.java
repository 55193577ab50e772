/*
 * Applies one optional color from layout attributes to every compound drawable of a button, as an
 * SRC_ATOP color filter. The attribute constructors read the color in init and then tint the
 * drawables already present. After that, the setCompoundDrawables override tints each drawable as
 * it comes in, so icons set later get the same color. A nullable field holds the color, and while
 * it is null drawables pass through unchanged.
 */
package de.jallalio.app.android.clean.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import de.jallalio.app.android.R;

public class TintableButton extends AppCompatButton {

    /**
     * Null when the tint attribute is absent, which turns tinting off for every drawable.
     */
    private Integer mCompoundDrawableTint;

    public TintableButton(Context context) {

        super(context);
    }

    public TintableButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        init(context, attrs);
    }

    public TintableButton(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // In the layout editor no attribute is read, so the field stays null and nothing is
        // tinted.
        if (isInEditMode()) {
            return;
        }

        final Resources.Theme theme = context.getTheme();
        final TypedArray a = theme.obtainStyledAttributes(attrs,
            R.styleable.TintableButton, 0, 0);

        if (a.hasValue(0)) {
            mCompoundDrawableTint = a.getColor(0, 0);
        }

        a.recycle();

        // The super constructor may already have set drawables from XML while the field was still
        // null, so those arrived untinted and are tinted here.
        tintCompoundDrawables();
    }

    private void tintCompoundDrawables() {

        final Drawable[] drawables = getCompoundDrawablesRelative();

        // The relative array always has four slots (start, top, end, bottom); empty slots are null
        // and tintDrawable returns them untouched.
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
            // mutate stops the color filter from reaching other drawables that share the same
            // loaded resource state.
            drawable = drawable.mutate();
            drawable.setColorFilter(mCompoundDrawableTint, PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }
}
