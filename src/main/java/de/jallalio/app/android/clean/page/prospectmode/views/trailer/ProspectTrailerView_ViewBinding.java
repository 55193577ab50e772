/*
 * Binds ProspectTrailerView's image view and its click handler, and unbind undoes both.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.trailer;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;

public class ProspectTrailerView_ViewBinding implements Unbinder {

    private ProspectTrailerView target;

    private View view2131427964;

    public ProspectTrailerView_ViewBinding(final ProspectTrailerView target) {

        // The one-argument form searches the target's own view tree.
        this(target, target);
    }

    public ProspectTrailerView_ViewBinding(final ProspectTrailerView target, final View source) {

        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the message names the field and
        // method; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.prospect_mode_image_view, "field 'mImageView' and method 'onTrailerClicked'");
        target.mImageView = Utils.castView(view, R.id.prospect_mode_image_view, "field 'mImageView'", ImageView.class);
        // The view is kept so unbind can remove its listener.
        view2131427964 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls
        // onTrailerClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {

                target.onTrailerClicked();
            }
        });
    }

    @Override
    public void unbind() {

        ProspectTrailerView target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;

        view2131427964.setOnClickListener(null);
        view2131427964 = null;
    }
}
