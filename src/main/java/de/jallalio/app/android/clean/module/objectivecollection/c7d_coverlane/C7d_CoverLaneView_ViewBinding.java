/*
 * Assigns C7d_CoverLaneView's annotated fields and its headline click handler from views found in
 * a source view, and undoes both on unbind. ButterKnife.bind(this) in the view's init reaches this
 * class, passing the view as both target and source.
 */
package de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerView;

public class C7d_CoverLaneView_ViewBinding implements Unbinder {
    private C7d_CoverLaneView target;

    /**
     * Kept separately because unbind nulls the target's field before it clears this view's click
     * listener.
     */
    private View headlineWrapperView;

    public C7d_CoverLaneView_ViewBinding(C7d_CoverLaneView target) {
        this(target, target);
    }

    public C7d_CoverLaneView_ViewBinding(C7d_CoverLaneView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The quoted text names the
        // field in that error.
        target.mTopDecoration = Utils.findRequiredView(source, R.id.c7d_coverlane_top_decoration, "field 'mTopDecoration'");
        target.mHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_headline, "field 'mHeadlineTextView'", TextView.class);
        target.mHeadlineButton = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_headline_action_text, "field 'mHeadlineButton'", TextView.class);
        // The wrapper is looked up once, cast to ViewGroup for the field, and reused as the click
        // source.
        view = Utils.findRequiredView(source, R.id.c7d_coverlane_headline_wrapper, "field 'mHeadlineWrapper' and method 'onHeadlineAreaClicked'");
        target.mHeadlineWrapper = Utils.castView(view, R.id.c7d_coverlane_headline_wrapper, "field 'mHeadlineWrapper'", ViewGroup.class);
        headlineWrapperView = view;
        // DebouncingOnClickListener drops further clicks until its posted reset runs, so a rapid
        // double tap fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHeadlineAreaClicked();
            }
        });
        target.mAssetSideScrollerView = Utils.findRequiredViewAsType(source, R.id.c7d_coverlane_assets, "field 'mAssetSideScrollerView'", AssetSideScrollerView.class);
    }

    @Override
    public void unbind() {
        C7d_CoverLaneView target = this.target;
        // A second unbind is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopDecoration = null;
        target.mHeadlineTextView = null;
        target.mHeadlineButton = null;
        target.mHeadlineWrapper = null;
        target.mAssetSideScrollerView = null;

        // Removes the listener so the wrapper no longer holds the anonymous listener and, through
        // it, the target.
        headlineWrapperView.setOnClickListener(null);
        headlineWrapperView = null;
    }
}
