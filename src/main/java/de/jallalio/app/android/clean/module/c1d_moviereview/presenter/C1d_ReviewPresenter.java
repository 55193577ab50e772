/*
 * Presents one review component on a C1d_Review view. It sets the video review image and passes
 * the same component, with the published date in the subheadline, to a nested
 * MaxpertReviewPresenter attached to the view's maxpert sub-view. Clicks on the image and on the
 * maxpert box go to NavigationManager, using the maxpert and asset of the current model.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.presenter;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.c1d_moviereview.view.C1d_Review;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

public class C1d_ReviewPresenter extends MVPAbstractModelPresenter<C1c_ReviewComponent, C1d_Review> implements MaxpertReview.Callbacks, C1d_Review.Callbacks {

    private NavigationManager mNavigationManager;
    private final MaxpertReviewPresenter mMaxpertReviewPresenter;

    public C1d_ReviewPresenter(MaxpertReviewPresenter maxpertReviewPresenter, NavigationManager navigationManager) {
        mMaxpertReviewPresenter = maxpertReviewPresenter;
        mNavigationManager = navigationManager;
        // Registered here and again on attach, because beforeDetachView sets these callbacks to
        // null and a later attach must restore them.
        mMaxpertReviewPresenter.setCallbacks(this);
    }

    @Override
    protected void afterAttachView(final C1d_Review view) {
        super.afterAttachView(view);
        mMaxpertReviewPresenter.attachView(view.getMaxpertReview());
        mMaxpertReviewPresenter.setCallbacks(this);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(C1d_Review view) {
        // View callbacks are removed first; then the nested presenter is detached and its
        // callbacks are cleared, which reverses afterAttachView.
        view.removeCallbacks();
        mMaxpertReviewPresenter.detachView();
        mMaxpertReviewPresenter.setCallbacks(null);
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(C1d_Review view, C1c_ReviewComponent model) {
        view.setVideoReviewImage(model.getImageAssetDetail());
        mMaxpertReviewPresenter.setPublishedDateInSubheadline(true);
        mMaxpertReviewPresenter.setData(model);
    }

    @Override
    public void onVideoReviewImageClicked() {
        C1c_ReviewComponent model = getModel();
        mNavigationManager.goToReview(model.getMaxpert(), model.getAsset());
    }

    @Override
    public void onMaxpertHeadlineClicked() {
        mNavigationManager.goToMaxpert(getModel().getMaxpert());
    }

    @Override
    public void onMaxpertImageClicked() {
        mNavigationManager.goToMaxpert(getModel().getMaxpert());
    }

    @Override
    public void onMaxpertActionClicked() {
        // Without an asset, the click is logged at wtf level with the review ident and then
        // dropped, so no navigation happens.
        if (getModel().getAsset() == null) {
            Timber.wtf("Review %s has no asset set", getModel().getIdent());
            return;
        }
        mNavigationManager.goToReview(getModel().getMaxpert(), getModel().getAsset());
    }
}
