/*
 * An image button whose setVisibility calls do nothing, so code that tries to show or hide it
 * leaves it in the visibility it was created with. Its constructors only pass their arguments on.
 */
package de.jallalio.app.android.ui.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;

public class ImageViewStub extends AppCompatImageButton {

    public ImageViewStub(Context context) {
        super(context);
    }

    public ImageViewStub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // visibility changes are ignored
    @Override
    public void setVisibility(int visibility) {
    }
}
