/*
 * Fills a cover lane view from its component model and hands the asset row to a child
 * side-scroller presenter. On attach, the child is bound to the scroller the view exposes. On
 * detach, the child is released before the parent's own teardown. populateView pushes the
 * headline, styling and a capped asset list, and registers this presenter as the headline click
 * handler.
 */
package de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.component.C7d_CoverlaneComponent;

import java.util.List;

public class C7d_CoverLanePresenter extends MVPAbstractModelPresenter<C7d_CoverlaneComponent, C7d_CoverLane> implements C7d_CoverLane.Callbacks {

    // Upper bound of assets handed to the side scroller
    private static final int MAX_ASSETS_TO_DISPLAY = 20;

    /**
     * Child presenter that owns the asset row. Its attach and detach follow this presenter's
     * lifecycle.
     */
    private AssetSideScrollerPresenter mAssetSideScrollerPresenter;

    public C7d_CoverLanePresenter(final AssetSideScrollerPresenter presenter) {
        mAssetSideScrollerPresenter = presenter;
    }

    @Override
    protected void afterAttachView(C7d_CoverLane view) {
        super.afterAttachView(view);
        // The child binds only after the parent's own attach step has run.
        mAssetSideScrollerPresenter.attachView(view.getAssetSideScroller());
    }

    @Override
    protected void beforeDetachView(C7d_CoverLane view) {
        // Reverse of the attach order: the child lets go of the scroller before the parent's
        // detach runs.
        mAssetSideScrollerPresenter.detachView();
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(C7d_CoverLane view, C7d_CoverlaneComponent model) {
        view.setHeadline(model.getHeadline());
        view.setHeadlineButtonText(model.getButtonTitle());
        // Routes headline clicks back to onHeadlineActionClicked below.
        view.setCallbacks(this);
        view.setTopDecoration(model.isHasTopDecoration(), model.getTopDecorationColor());
        view.setSideScrollerBackgroundColor(model.getScrollerBackgroundColor());
        view.setClickable(model.getClickable());

        List<Asset> modelAssets = model.getAssets();

        // Caps the list at MAX_ASSETS_TO_DISPLAY: 35 assets give subList(0, 20), 7 give all 7, and
        // an empty list gives an empty list. The model's list must be non-null, since size() is
        // called on it. subList returns a view backed by that list, not a copy.
        List<Asset> assets = modelAssets
                .subList(0, Math.min(modelAssets.size(), MAX_ASSETS_TO_DISPLAY));
        mAssetSideScrollerPresenter.setModel(assets);
    }

    @Override
    public void onHeadlineActionClicked(C7d_CoverLane view) {
        // Only logs the click; nothing else happens.
        Timber.i("Headline action clicked");
    }

}
