/*
 * Looks up the view's child widgets by id, stores them in its fields, and clears them again on
 * unbind. The headline, side scroller and review box are required lookups that fail when missing.
 * The background image is optional, and the frame and gradient overlay come from plain
 * findViewById calls, so these three may be null. This matches the null checks the view makes on
 * exactly those fields.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewView;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerView;

/**
 * A binding for the view.
 */
public class C3d_CollectionReviewView_ViewBinding implements Unbinder {

    private C3d_CollectionReviewView target;

    /**
     * The view itself is the search root, because its layout is inflated into it.
     */
    public C3d_CollectionReviewView_ViewBinding(C3d_CollectionReviewView target) {
        this(target, target);
    }

    public C3d_CollectionReviewView_ViewBinding(C3d_CollectionReviewView target, View source) {
        this.target = target;
        target.headline = Utils.findRequiredViewAsType(source, R.id.collection_review_headline, "field 'headline'", TextView.class);
        target.backgroundImage = Utils.findOptionalViewAsType(source, R.id.collection_review_background, "field 'backgroundImage'", ImageView.class);
        target.backgroundFrame = source.findViewById(R.id.collection_review_frame);
        target.sideScrollerView = Utils.findRequiredViewAsType(source, R.id.collection_review_assets, "field 'sideScrollerView'", AssetSideScrollerView.class);
        target.maxpertReviewView = Utils.findRequiredViewAsType(source, R.id.collection_review_maxpert_review, "field 'maxpertReviewView'", MaxpertReviewView.class);
        target.gradientOverlayView = source.findViewById(R.id.gradient_overlay);
    }

    @Override
    public void unbind() {
        C3d_CollectionReviewView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field stops the view from keeping references to its old child
        // widgets after unbinding.
        target.headline = null;
        target.backgroundImage = null;
        target.backgroundFrame = null;
        target.sideScrollerView = null;
        target.maxpertReviewView = null;
        target.gradientOverlayView = null;
    }
}
