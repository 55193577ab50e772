/*
 * Presents one review component on a C1c_SingleReview view and drives a nested
 * MaxpertReviewPresenter that is bound to the view's maxpert sub-view. Attaching wires the nested
 * presenter to that sub-view and registers this class for its clicks. Populating hands the same
 * component to both the view and the nested presenter. Clicks on the preview image or the maxpert
 * box become NavigationManager calls that read the maxpert and asset of the current model.
 */
package de.jallalio.app.android.clean.module.c1c_single_review;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import static de.jallalio.common.utilities.Preconditions.checkNotNull;

public class C1c_SingleReviewPresenter extends MVPAbstractModelPresenter<C1c_ReviewComponent, C1c_SingleReview> implements MaxpertReview.Callbacks, C1c_SingleReview.Callbacks {

    private final MaxpertReviewPresenter mMaxpertReviewPresenter;
    private final NavigationManager mNavigationManager;

    public C1c_SingleReviewPresenter(MaxpertReviewPresenter maxpertReviewPresenter, NavigationManager navigationManager) {
        mMaxpertReviewPresenter = maxpertReviewPresenter;
        mNavigationManager = navigationManager;
    }

    @Override
    protected void afterAttachView(final C1c_SingleReview view) {
        super.afterAttachView(view);
        // The nested presenter can only be attached once the outer view exists, because its
        // sub-view comes from view.getMaxpertReview().
        mMaxpertReviewPresenter.attachView(view.getMaxpertReview());
        mMaxpertReviewPresenter.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(C1c_SingleReview view) {
        // Teardown runs in the reverse order of afterAttachView and before super, so the nested
        // presenter releases the sub-view while the outer view is still attached.
        mMaxpertReviewPresenter.detachView();
        mMaxpertReviewPresenter.setCallbacks(null);
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(C1c_SingleReview review, C1c_ReviewComponent reviewComponent) {
        review.setReview(reviewComponent);
        // Callbacks are set on each populate rather than on attach, so the preview image reports
        // clicks only after a model has been shown.
        review.setCallbacks(this);
        mMaxpertReviewPresenter.setData(reviewComponent);
    }

    // C1c_SingleReview.Callbacks

    @Override
    public void onPreviewImageClicked() {
        checkNotNull(getModel(), "expected non-null component");
        mNavigationManager.goToAssetDetail(getModel().getAsset());
    }

    // MaxpertReview.Callbacks

    @Override
    public void onMaxpertHeadlineClicked() {
        checkNotNull(getModel(), "expected non-null component");
        mNavigationManager.goToMaxpert(getModel().getMaxpert());
    }

    @Override
    public void onMaxpertImageClicked() {
        checkNotNull(getModel(), "expected non-null component");
        mNavigationManager.goToMaxpert(getModel().getMaxpert());
    }

    @Override
    public void onMaxpertActionClicked() {
        C1c_ReviewComponent model = getModel();
        checkNotNull(model, "expected non-null component");
        mNavigationManager.goToReview(model.getMaxpert(), model.getAsset());
    }

    // configs

    public void setMaxpertFaceVisible(boolean visible) {
        mMaxpertReviewPresenter.setMaxpertFaceVisible(visible);
    }

    public void setPublishedDateInSubheadline(boolean publishedDateInSubheadline){
        mMaxpertReviewPresenter.setPublishedDateInSubheadline(publishedDateInSubheadline);
    }

}
