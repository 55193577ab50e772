/*
 * Presenter that pushes a list of assets into an AssetSideScroller and turns asset clicks into
 * navigation to the asset detail. While attached it registers itself as the view's click callback.
 * It clears that callback again before the base class detaches the view.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.Asset;

import java.util.List;

public class AssetSideScrollerPresenter extends MVPAbstractModelPresenter<List<Asset>, AssetSideScroller> implements AssetSideScroller.Callbacks {

    private NavigationManager mNavigationManager;

    // Inject
    public AssetSideScrollerPresenter(NavigationManager navigationManager) {
        super();
        mNavigationManager = navigationManager;
    }

    @Override
    protected void afterAttachView(AssetSideScroller view) {
        super.afterAttachView(view);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(AssetSideScroller view) {
        // Clearing first means clicks after detach no longer reach this presenter.
        view.setCallbacks(null);
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(AssetSideScroller view, List<Asset> model) {
        view.setAssetList(model);
    }

    @Override
    public void onAssetClicked(Asset asset) {
        mNavigationManager.goToAssetDetail(asset);
    }

}
