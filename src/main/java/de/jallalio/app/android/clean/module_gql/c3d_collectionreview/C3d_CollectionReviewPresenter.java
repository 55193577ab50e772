/*
 * Fills the collection review view from its component model and routes taps on the nested review
 * box either to navigation or to video playback. On attach, the two child presenters are bound to
 * the view's nested views, and this presenter registers as the review box's callbacks. Detaching
 * undoes these steps before the base class detaches. populateView pushes four things: the
 * headline, the first background image, the asset list and the review data built from the
 * component. Each callback reads the current model, so taps are only valid while a model is set.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReview;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.Maxpert;
import de.jallalio.model.domain.component.C3d_CollectionReviewComponent;
import de.jallalio.model.domain.component.Images;
import de.jallalio.model.domain.component.Video;

import java.util.List;

/**
 * C3D/C3X Component.
 */
public class C3d_CollectionReviewPresenter extends MVPAbstractModelPresenter<C3d_CollectionReviewComponent, C3d_CollectionReview> implements MaxpertReview.Callbacks {

    private final NavigationManager navigationManager;

    private final AssetSideScrollerPresenter sideScrollerPresenter;

    private final MaxpertReviewPresenter maxpertReviewPresenter;

    private final VideoInteractor videoInteractor;

    public C3d_CollectionReviewPresenter(NavigationManager navigationManager, MaxpertReviewPresenter maxpertReviewPresenter,
            AssetSideScrollerPresenter sideScrollerPresenter, VideoInteractor videoInteractor) {
        this.navigationManager = navigationManager;
        this.maxpertReviewPresenter = maxpertReviewPresenter;
        this.sideScrollerPresenter = sideScrollerPresenter;
        this.videoInteractor = videoInteractor;
    }

    @Override
    protected void afterAttachView(C3d_CollectionReview view) {
        super.afterAttachView(view);

        // attach the shared maxpert presenter to this view
        maxpertReviewPresenter.attachView(view.getMaxpertReview());

        // attach the shared side scroller presenter to this view
        sideScrollerPresenter.attachView(view.getAssetSideScroller());

        // Registered only after the child views are attached, so the three on...Clicked handlers
        // below can receive taps from the review box.
        maxpertReviewPresenter.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(C3d_CollectionReview view) {
        // detach the shared maxpert presenter from this view
        maxpertReviewPresenter.detachView();

        // detach the shared side scroller presenter from this view
        sideScrollerPresenter.detachView();

        // Undoes the setCallbacks(this) made in afterAttachView, so this presenter stops being the
        // review box's callbacks once its view goes away.
        maxpertReviewPresenter.setCallbacks(null);

        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(C3d_CollectionReview view, C3d_CollectionReviewComponent component) {

        // set headline
        view.setHeadline(component.getHeadline());

        // background image
        Images images = component.getImages();
        // Only the first background image is used. A null Images object or an empty background
        // list sends null, and the view treats null as "no image". getBackground() itself must not
        // return null, because it is dereferenced here.
        if (images != null && !images.getBackground().isEmpty()) {
            view.setBackgroundImage(images.getBackground().get(0));
        } else {
            view.setBackgroundImage(null);
        }

        // side scroller
        sideScrollerPresenter.setModel(AssetSideScrollerPresenter.AssetSideScrollerModel.create(component.getAssets()));

        // maxpert review
        MaxpertReviewInfoImpl maxpertReviewInfo = MaxpertReviewInfoImpl.createFrom(component);
        // The action title is turned off before the review data is set.
        maxpertReviewPresenter.setActionTitleVisible(false);
        maxpertReviewPresenter.setData(maxpertReviewInfo);

    }

    @Override
    public void onMaxpertHeadlineClicked() {
        // Fails fast if a tap arrives before any model is set; openMaxpertScreen dereferences
        // getModel() without a check of its own.
        Preconditions.checkNotNull(getModel(), "expected non-null component");
        openMaxpertScreen();
    }

    @Override
    public void onMaxpertImageClicked() {
        Preconditions.checkNotNull(getModel(), "expected non-null component");
        openMaxpertScreen();
    }

    @Override
    public void onMaxpertActionClicked() {
        // Plays only the first video, paired with the first maxpert, or with null when there is
        // none. With no videos the tap does nothing. getVideos() and getMaxperts() must both
        // return non-null lists.
        Preconditions.checkNotNull(getModel(), "expected non-null component");
        C3d_CollectionReviewComponent component = getModel();
        List<Video> videos = component.getVideos();
        if (!videos.isEmpty()) {
            Video video = videos.get(0);
            List<Maxpert> maxperts = component.getMaxperts();
            videoInteractor.startMaxpertVideo(video, maxperts.isEmpty() ? null : maxperts.get(0));
        }
    }

    /**
     * Navigates by the first maxpert's meta id. It does nothing when the list is empty or the id
     * is null. Callers must first make sure the model is non-null.
     */
    private void openMaxpertScreen() {
        List<Maxpert> maxperts = getModel().getMaxperts();
        if (!maxperts.isEmpty()) {
            Integer metaId = maxperts.get(0).getMetaId();
            if (metaId != null) {
                navigationManager.goToMaxpert(metaId);
            }
        }
    }

}
