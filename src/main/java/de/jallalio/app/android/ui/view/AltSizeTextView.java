/*
 * Switches the text between two pixel text sizes, depending on whether the current text contains a
 * line break. The alternate size is read from a styled attribute during construction. The first
 * positive text size seen is kept as the original, and each text change applies the choice again
 * and requests a layout.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

import de.jallalio.app.android.R;

public class AltSizeTextView extends AppCompatTextView {

    private int mAlternateTextSize = -1;
    private float mOriginalSize = -1;

    public AltSizeTextView(final Context context) {
        this(context, null);
    }

    public AltSizeTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AltSizeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.AltSizeTextView, 0, 0);
        try {
            // Styleable index 0 is read as a pixel dimension. The default of -1 leaves the feature
            // off, because setAltSize only acts on a positive value.
            mAlternateTextSize = a.getDimensionPixelSize(0, -1);
        } finally {
            a.recycle();
        }

        setAltSize();
    }

    private void setAltSize() {
        // if we haven't yet set the original size, and the default is something
        if ((mOriginalSize <= 0) && (getTextSize() > 0)) {
            mOriginalSize = getTextSize();
        }

        if (mAlternateTextSize > 0) {
            // scale the textview if we have line break
            if (getText().toString().contains("\n")) {
                // Example: with an original of 42 px and an alternate of 30 px, "Foo\nBar" is
                // drawn at 30 px, and changing the text to "Foo" restores 42 px.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mAlternateTextSize);
            } else if (mOriginalSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, mOriginalSize);
            }
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        setAltSize();
        requestLayout();
    }
}
