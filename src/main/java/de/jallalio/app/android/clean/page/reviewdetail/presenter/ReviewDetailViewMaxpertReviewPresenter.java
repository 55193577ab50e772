/*
 * Sets up the shared maxpert review box for the review page: the published date goes into the
 * subheadline, no action is shown, and clicks on the image or the headline open the maxpert's
 * page. The constructor registers the presenter as its own callbacks.
 */
package de.jallalio.app.android.clean.page.reviewdetail.presenter;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.domain.model.component.MaxpertReviewInfo;

/**
 * The maxpert box of the review page: shows the publishing date and opens the maxpert's page; the
 * action to the full review is left out, as the page is that review.
 */
public class ReviewDetailViewMaxpertReviewPresenter extends MaxpertReviewPresenter implements MaxpertReview.Callbacks {

    private final NavigationManager navigationManager;

    public ReviewDetailViewMaxpertReviewPresenter(Activity activity, NavigationManager navigationManager) {
        super(activity);
        this.navigationManager = navigationManager;
        setPublishedDateInSubheadline(true);
        setCallbacks(this);
    }

    @Override
    protected boolean showAction(MaxpertReviewInfo review) {
        // Returns false for every review, so the box shows no action and onMaxpertActionClicked
        // has nothing to do.
        return false;
    }

    @Override
    public void onMaxpertImageClicked() {
        openMaxpert();
    }

    @Override
    public void onMaxpertHeadlineClicked() {
        openMaxpert();
    }

    @Override
    public void onMaxpertActionClicked() {
        // the action is not shown on this page
    }

    private void openMaxpert() {
        // mReview comes from the base presenter. Before a review is set, or when the review has no
        // maxpert, a click does nothing.
        if (mReview != null && mReview.getMaxpert() != null) {
            navigationManager.goToMaxpert(mReview.getMaxpert());
        }
    }
}
