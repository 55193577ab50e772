/*
 * Drives a collection review box from a C3d_CollectionReviewComponent model by splitting the work
 * across two child presenters. When a view attaches, the review and side-scroller presenters
 * attach to the matching sub-views, and this presenter registers as the review's callbacks.
 * Detaching undoes those steps in the same order and then calls super. populateView sends the
 * headline and background straight to the view, the asset list to the side scroller and the whole
 * component to the review presenter. Clicks reported by the review sub-view become navigation or
 * video playback, based on the current model.
 */
package de.jallalio.app.android.clean.module.c3d_collectionreview;

import android.support.annotation.NonNull;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.domain.model.component.C3d_CollectionReviewComponent;
import de.jallalio.app.android.domain.model.component.MaxpertReviewInfo;
import de.jallalio.common.utilities.Preconditions;

public class C3d_CollectionReviewPresenter extends MVPAbstractModelPresenter<C3d_CollectionReviewComponent, C3d_CollectionReview> implements
        MaxpertReview.Callbacks {

    private final NavigationManager mNavigationManager;
    private final MaxpertReviewPresenter mMaxpertReviewPresenter;
    private final AssetSideScrollerPresenter mSideScrollerPresenter;
    private final VideoInteractor mVideoInteractor;

    public C3d_CollectionReviewPresenter(@NonNull NavigationManager navigationManager, MaxpertReviewPresenter reviewPresenter, AssetSideScrollerPresenter sideScrollerPresenter, VideoInteractor videoInteractor) {
        mNavigationManager = navigationManager;
        mMaxpertReviewPresenter = reviewPresenter;
        mSideScrollerPresenter = sideScrollerPresenter;
        mVideoInteractor = videoInteractor;
    }

    @Override
    protected void afterAttachView(@NonNull C3d_CollectionReview boxView) {
        super.afterAttachView(boxView);
        // The sub-views come from the attached view itself, so each child presenter drives the
        // review and scroller nested in this particular box; super runs first so the base attach
        // steps are done before any child is wired.
        mMaxpertReviewPresenter.attachView(boxView.getMaxpertReview());
        mSideScrollerPresenter.attachView(boxView.getAssetSideScroller());
        mMaxpertReviewPresenter.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(@NonNull C3d_CollectionReview boxView) {
        mMaxpertReviewPresenter.detachView();
        mSideScrollerPresenter.detachView();
        // Clearing the callbacks drops the review presenter's reference to this presenter once the
        // view is gone; super runs last, mirroring the order in afterAttachView.
        mMaxpertReviewPresenter.setCallbacks(null);
        super.beforeDetachView(boxView);
    }

    @Override
    protected void populateView(
            @NonNull C3d_CollectionReview boxView,
            C3d_CollectionReviewComponent component) {

        boxView.setHeadline(component.getHeadline());
        boxView.setBackgroundImage(component.getBackgroundImage());
        // The assets become the side scroller's own model, while the review presenter receives the
        // whole component rather than a single field of it.
        mSideScrollerPresenter.setModel(component.getAssets());
        mMaxpertReviewPresenter.setData(component);
    }

    @Override
    public void onMaxpertHeadlineClicked() {
        // Headline and image clicks behave the same: both require a model to be set and navigate
        // to that model's maxpert.
        Preconditions.checkNotNull(getModel(), "expected non-null component");
        mNavigationManager.goToMaxpert(getModel().getMaxpert());
    }

    @Override
    public void onMaxpertImageClicked() {
        Preconditions.checkNotNull(getModel(), "expected non-null component");
        mNavigationManager.goToMaxpert(getModel().getMaxpert());
    }

    @Override
    public void onMaxpertActionClicked() {
        Preconditions.checkNotNull(getModel(), "expected non-null component");
        final C3d_CollectionReviewComponent component = getModel();
        // Only the VIDEO_REVIEW target starts playback; a click with any other action target does
        // nothing.
        if (component.getActionTarget() == MaxpertReviewInfo.ActionTarget.VIDEO_REVIEW) {
            mVideoInteractor.startMaxpertVideo(component.getVideo(), component.getMaxpert());
        }
    }

    /**
     * This setter and the next one pass their flag unchanged to the review presenter and do not
     * touch this box's view.
     */
    public void setMaxpertFaceVisible(boolean maxpertFaceVisible) {
        mMaxpertReviewPresenter.setMaxpertFaceVisible(maxpertFaceVisible);
    }

    public void setPublishedDateInSubheadline(boolean varyingPublishers) {
        mMaxpertReviewPresenter.setPublishedDateInSubheadline(varyingPublishers);
    }
}
