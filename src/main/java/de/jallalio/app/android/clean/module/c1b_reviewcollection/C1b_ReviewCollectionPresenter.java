/*
 * Fills a C1b_ReviewCollection view from its component model and turns the view's click callbacks
 * into navigation. populateView registers this presenter as callbacks before pushing the headline
 * and reviews, so items bound by setReviews already report to it. Each callback reads the maxpert,
 * the asset or both from the tapped review and hands them to the NavigationManager.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.component.C1b_ReviewCollectionComponent;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

public class C1b_ReviewCollectionPresenter extends MVPAbstractModelPresenter<C1b_ReviewCollectionComponent, C1b_ReviewCollection> implements C1b_ReviewCollection.Callbacks {

    private NavigationManager mNavigationManager;

    public C1b_ReviewCollectionPresenter(NavigationManager navigationManager) {
        mNavigationManager = navigationManager;
    }

    @Override
    protected void populateView(C1b_ReviewCollection view, C1b_ReviewCollectionComponent model) {
        view.setCallbacks(this);
        view.setHeadline(model.getHeadline());
        view.setReviews(model.getReviews());
    }

    @Override
    public void onAssetImageClicked(C1c_ReviewComponent review) {
        mNavigationManager.goToAssetDetail(review.getAsset());
    }

    @Override
    public void onReviewHeadlineClicked(C1c_ReviewComponent review) {
        mNavigationManager.goToMaxpert(review.getMaxpert());
    }

    @Override
    public void onReviewImageClicked(C1c_ReviewComponent review) {
        // An image tap leads to the same goToMaxpert target as a headline tap.
        mNavigationManager.goToMaxpert(review.getMaxpert());
    }

    @Override
    public void onReviewActionClicked(C1c_ReviewComponent review) {
        // Unlike the other callbacks, the action needs both the review's maxpert and its asset.
        mNavigationManager.goToReview(review.getMaxpert(), review.getAsset());
    }
}
