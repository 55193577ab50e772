/*
 * Fills a review collection view from a C1b_ReviewCollectionComponent and answers image taps by
 * opening the tapped review's first asset. populateView registers the presenter as the view's
 * callback receiver before handing over the headline and review list, so taps route back to
 * onAssetImageClicked, which passes the asset to the navigation manager.
 */
package de.jallalio.app.android.clean.module_gql.c1b_reviewcollection;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.component.C1b_ReviewCollectionComponent;
import de.jallalio.model.domain.component.C1c_ReviewComponent;

import java.util.List;

public class C1b_ReviewCollectionPresenter extends
        MVPAbstractModelPresenter<C1b_ReviewCollectionComponent, C1b_ReviewCollection>
        implements C1b_ReviewCollection.Callbacks {

    private final AssetNavigationManager assetNavigationManager;

    public C1b_ReviewCollectionPresenter(AssetNavigationManager assetNavigationManager) {
        this.assetNavigationManager = assetNavigationManager;
    }

    @Override
    protected void populateView(C1b_ReviewCollection view,
                                C1b_ReviewCollectionComponent model) {
        view.setCallbacks(this);
        view.setHeadline(model.getHeadline());

        List<C1c_ReviewComponent> reviews = model.getReviews();
        // Logs the count before passing the list on, so reviews must be non-null here or size()
        // throws.
        Timber.i("setReviews, count: %d", reviews.size());
        view.setReviews(reviews);
    }

    @Override
    public void onAssetImageClicked(C1c_ReviewComponent component) {
        List<Asset> assets = component.getAssets();
        // Reviews without assets ignore the tap; with several assets only the first is opened.
        if (!assets.isEmpty()) {
            assetNavigationManager.openAssetDetailsScreen(assets.get(0));
        }
    }
}
