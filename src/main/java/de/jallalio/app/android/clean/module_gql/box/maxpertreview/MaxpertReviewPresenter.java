/*
 * Fills a MaxpertReview view from a MaxpertReviewInfo. Data and view may arrive in either order:
 * setData and attachView each try populateUI, which does nothing until both exist. Three flags
 * choose whether the face image, the publish date and the action are shown. Callbacks are held by
 * the presenter and passed on to whichever view is attached.
 */
package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPDynamicPresenter;
import de.jallalio.app.android.clean.module_gql.MaxpertUtils;
import de.jallalio.app.android.clean.utils.FormatUtils;
import de.jallalio.app.android.clean.utils.NameUtils;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.Maxpert;
import de.jallalio.model.domain.component.Image;
import de.jallalio.model.domain.component.Images;

/**
 * presenter for maxpert review view
 */
public class MaxpertReviewPresenter implements MVPDynamicPresenter<MaxpertReview> {

    private final Context context;
    private MaxpertReviewInfo review;
    private MaxpertReview view;
    private MaxpertReview.Callbacks callbacks;

    /**
     * These flags are read only inside populateUI, so changes take effect on the next setData or
     * attachView.
     */
    private boolean publishedDateInSubheadline = false;
    private boolean maxpertFaceVisible = true;
    private boolean maxpertActionTitleVisible = true;

    public MaxpertReviewPresenter(Activity context) {
        this.context = context;
    }

    @Override
    public void attachView(MaxpertReview view) {
        // The view is stored first so that populateUI passes its guard, then callbacks are handed
        // over; they may be null if none were set.
        this.view = view;
        populateUI();
        view.setCallbacks(callbacks);
    }

    public void setData(MaxpertReviewInfo review) {
        this.review = review;
        populateUI();
    }

    private void populateUI() {
        // Returning early covers both orders of attachView and setData.
        if (review == null || view == null) {
            return;
        }

        Maxpert maxpert = review.getMaxpert();

        Preconditions.checkNotNull(maxpert, "maxpert is null for review " + review.getIdent());

        view.setImageVisibility(maxpertFaceVisible ? View.VISIBLE : View.GONE);

        if (maxpertFaceVisible) {
            Images images = maxpert.getImages();
            // Only the first leftSw image is used. Without images the view keeps whatever image it
            // already had.
            if (images != null && !images.getLeftSw().isEmpty()) {
                view.setImage((Image) images.getLeftSw().get(0));
            }
        }

        view.setHeadline(MaxpertUtils.getFullName(maxpert));

        view.setSubheadline(getSubheadline(review));

        view.setBody(review.getBodyText());

        // The action row is shown only when the flag is on and the target is not NONE.
        if (showAction(review)) {
            view.setActionVisibility(View.VISIBLE);
            view.setActionTitle(getActionTitle(review));
        } else {
            view.setActionVisibility(View.GONE);
        }
    }

    private boolean showAction(MaxpertReviewInfo review) {
        return maxpertActionTitleVisible && review.getActionTarget() != MaxpertReviewInfo.ActionTarget.NONE;
    }

    /**
     * A null maxpert yields an empty string, although populateUI has already required a non-null
     * maxpert.
     */
    private String getSubheadline(MaxpertReviewInfo review) {
        Maxpert maxpert = review.getMaxpert();
        if (maxpert != null) {
            if (publishedDateInSubheadline) {
                return FormatUtils.nameWithDate(maxpert.getTitle(), review.getPublished());
            } else {
                return maxpert.getTitle();
            }
        } else {
            return "";
        }
    }

    /**
     * The maxpert's first name is passed through the apostrophe helper and formatted into the
     * maxpert_s_opinion string resource.
     */
    private String getActionTitle(MaxpertReviewInfo review) {
        return context.getString(R.string.maxpert_s_opinion, NameUtils.getApostrophedName(review.getMaxpert().getFirstName()));
    }

    @Override
    public void detachView() {
        if (view != null) {
            // Callbacks are removed from the old view before the reference is dropped; the
            // presenter keeps its own copy for the next attach.
            view.removeCallbacks();
        }
        view = null;
    }

    @Override
    public boolean isAttached() {
        return view != null;
    }

    @Override
    public Class<MaxpertReview> getMVPViewClass() {
        return MaxpertReview.class;
    }

    public MaxpertReview.Callbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Stored for later attaches and pushed at once to a currently attached view.
     */
    public void setCallbacks(MaxpertReview.Callbacks callbacks) {
        this.callbacks = callbacks;
        if (view != null) {
            view.setCallbacks(this.callbacks);
        }
    }

    public void setMaxpertFaceVisible(boolean maxpertFaceVisible) {
        this.maxpertFaceVisible = maxpertFaceVisible;
    }

    public void setPublishedDateInSubheadline(boolean publishedDateInSubheadline) {
        this.publishedDateInSubheadline = publishedDateInSubheadline;
    }

    public void setActionTitleVisible(boolean maxpertActionTitleVisible) {
        this.maxpertActionTitleVisible = maxpertActionTitleVisible;
    }
}
