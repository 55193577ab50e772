/*
 * Drives a cover lane of assets, delegating the embedded asset row to an
 * AssetSideScrollerPresenter. On attach it attaches that presenter to the view's scroller and
 * subscribes to its asset-removal stream, recording each removed id in removedAssetIds.
 * populateView sets the headline, enables show-all only when the model's link is non-empty, drops
 * removed assets and hands at most 20 to the side scroller. A headline click navigates with the
 * model's link, filter and headline. Detach reverses the attach steps.
 */
package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import android.text.TextUtils;

import timber.log.Timber;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.component.C7d_CoverlaneComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import rx.Subscription;

public class C7d_CoverLanePresenter extends MVPAbstractModelPresenter<C7d_CoverLanePresenter.CoverLaneModel, C7d_CoverLane> implements C7d_CoverLane.Callbacks {

    /**
     * Upper bound on assets handed to the side scroller per populateView.
     */
    private static final int MAX_ASSETS_TO_DISPLAY = 20;

    private final AssetSideScrollerPresenter assetSideScrollerPresenter;
    private final NavigationManager navigationManager;
    /**
     * Filled by the removal subscription and never cleared in this class. Ids therefore stay
     * hidden across later populateView calls and across detach and reattach. A repeated id is
     * simply appended again.
     */
    private final List<Integer> removedAssetIds;
    /**
     * Null until the first attach. Each attach replaces it with a new subscription.
     */
    private Subscription subscription;

    public C7d_CoverLanePresenter(final AssetSideScrollerPresenter assetSideScrollerPresenter, final NavigationManager navigationManager) {
        this.assetSideScrollerPresenter = assetSideScrollerPresenter;
        this.navigationManager = navigationManager;
        removedAssetIds = new ArrayList<>();
    }

    @Override
    protected void afterAttachView(final C7d_CoverLane view) {
        super.afterAttachView(view);

        // attach view to sideScroller presenter to clean up on detach
        assetSideScrollerPresenter.attachView(view.getAssetSideScroller());

        // start listening to asset removals from the sidescroller
        subscribeToAssetRemovals();
    }

    @Override
    protected void beforeDetachView(final C7d_CoverLane view) {
        // The child presenter is detached first, then the removal stream is dropped, and the base
        // class runs last. The null check covers a detach with no prior attach.
        assetSideScrollerPresenter.detachView();

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(final C7d_CoverLane view, final CoverLaneModel viewModel) {
        final C7d_CoverlaneComponent coverlaneComponent = viewModel.getComponent();
        view.setHeadline(coverlaneComponent.getHeadline());
        view.setCallbacks(this);

        // TextUtils.isEmpty treats both null and "" as empty, so an empty link leaves the headline
        // without a show-all action.
        if (!TextUtils.isEmpty(viewModel.getLink())) {
            view.activateAllAssetsButton();
        } else {
            view.deactivateAllAssetsButton();
        }

        // excludeRemovedAssets removes items in place from the list it is given. Copying first
        // keeps the component's own asset list untouched.
        final List<Asset> assets = excludeRemovedAssets(new ArrayList<>(coverlaneComponent.getAssets()));

        // subList caps the count: with 25 remaining assets it takes indices 0 to 19, and with 5 it
        // takes all 5.
        assetSideScrollerPresenter.setModel(AssetSideScrollerPresenter.AssetSideScrollerModel.create(assets.subList(0, Math.min(assets.size(), MAX_ASSETS_TO_DISPLAY)), viewModel.getComponent().getCollectionType()));

    }

    @Override
    public void onHeadlineActionClicked() {
        // Throws if a headline click arrives before any model has been set.
        final CoverLaneModel vm = Preconditions.checkNotNull(getModel());
        final String link = vm.getLink();
        final String urlFilter = vm.getFilter();
        final String headline = vm.getComponent().getHeadline();
        this.navigationManager.goToAssetOverviewScreen(link, urlFilter, headline);
    }

    /**
     * Returns the given list unchanged and still modifiable when nothing has been removed.
     * Otherwise it removes matching assets in place and wraps the list as unmodifiable. For
     * example, asset ids [3, 7, 9] with removed [7] become [3, 9].
     */
    private List<Asset> excludeRemovedAssets(final List<Asset> assets) {
        if (Utils.isEmpty(removedAssetIds)) {
            return assets;
        }

        final ListIterator<Asset> iterator = assets.listIterator();
        while (iterator.hasNext()) {
            final Asset asset = iterator.next();
            // contains autoboxes this int to Integer, so it matches by value against the stored
            // ids. Each lookup scans the whole list.
            final int assetId = asset.getId();
            if (removedAssetIds.contains(assetId)) {
                iterator.remove();
            }
        }
        return Collections.unmodifiableList(assets);
    }

    private void subscribeToAssetRemovals() {
        // An error is only logged. Under Rx rules the stream then ends, so later removals are no
        // longer recorded.
        subscription = assetSideScrollerPresenter.getAssetRemovalPublisher().subscribe(assetId -> {
            Timber.v("Adding assetId[%d] to removed assetIds", assetId);
            removedAssetIds.add(assetId);
        }, e -> {
            Timber.w(e, "Can't get assetId from assetRemovalPublisher");
        });
    }

    /**
     * create rejects null for any of its three arguments.
     */
    @AutoValue
    public abstract static class CoverLaneModel {

        public static CoverLaneModel create(final String link, final String filter, final C7d_CoverlaneComponent component) {
            return new AutoValue_C7d_CoverLanePresenter_CoverLaneModel(link, filter, component);
        }

        abstract public String getLink();

        abstract public String getFilter();

        abstract public C7d_CoverlaneComponent getComponent();
    }
}
