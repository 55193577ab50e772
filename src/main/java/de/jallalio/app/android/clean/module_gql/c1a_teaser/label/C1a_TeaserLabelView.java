/*
 * Renders one teaser label as a colored pill. It sets the text, looks up a color pair for the
 * label's layout and applies a fixed height. On Lollipop and later it also adds elevation.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.label;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import de.jallalio.app.android.R;
import de.jallalio.model.domain.component.teaser.Label;

public class C1a_TeaserLabelView extends AppCompatTextView {

    public C1a_TeaserLabelView(Context context) {
        super(context);
    }

    public C1a_TeaserLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public C1a_TeaserLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLabel(Label label) {
        Context context = getContext();
        setText(label.getText());

        // The pair is read as index 0 for the text color and index 1 for the background fill. A
        // null result hides the whole label.
        Integer[] labelColors = ColorUtils.Companion.getLabelColors(label.getLayout(), context);
        setHeight(getResources().getDimensionPixelSize(R.dimen.c1a_label_height));

        if (labelColors != null) {
            // The cast assumes the view's background drawable, set in its layout or style, is a
            // GradientDrawable, so only its fill color changes and its shape is kept.
            GradientDrawable backgroundColor = (GradientDrawable) getBackground();
            backgroundColor.setColor(labelColors[1]);
            setTextColor(labelColors[0]);
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // PADDED_BOUNDS makes the shadow cast by the elevation follow the padded area of the
            // view.
            setOutlineProvider(ViewOutlineProvider.PADDED_BOUNDS);
            ViewCompat.setElevation(this, (float) getResources().getDimensionPixelSize(R.dimen.c1a_label_elevation));
        }
    }
}
