/*
 * An image view that takes the ProspectImage calls: it loads an image from a path string and can
 * drop its padding and layout rules so it spans the space its parent gives it.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.image;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.b_2;

import de.jallalio.app.android.R;

public class ProspectImageView extends AppCompatImageView implements ProspectImage {

    public ProspectImageView(final Context context) {

        super(context);
    }

    public ProspectImageView(final Context context, final AttributeSet attrs) {

        super(context, attrs);
    }

    public ProspectImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImagePath(final String imagePath) {

        // The path is parsed into a Uri and handed to the chain from the com.bumptech.glide
        // package, which ends by targeting this view; ProspectImagePresenter only calls this with
        // a non-null path.
        g_2.b(getContext()).a(Uri.parse(imagePath)).b().a(b_2.NONE).a(this);
    }

    @Override
    public void setImageFullWidth() {

        // Padding is cleared in every case, but rules are removed only when the parent gave
        // RelativeLayout params, so other parents keep their params unchanged.
        setPadding(0, 0, 0, 0);
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) getLayoutParams()).removeRule(RelativeLayout.ABOVE);

            // BELOW is dropped only when the is_sw600dp boolean resource is true; otherwise the
            // view keeps its BELOW rule.
            if (getResources().getBoolean(R.bool.is_sw600dp)) {
                ((RelativeLayout.LayoutParams) getLayoutParams()).removeRule(RelativeLayout.BELOW);
            }
        }
    }
}
