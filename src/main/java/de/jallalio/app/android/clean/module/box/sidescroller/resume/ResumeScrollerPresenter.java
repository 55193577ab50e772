/*
 * Connects a list of assets to a ResumeScroller. It pushes the list into the view, sends a tapped
 * asset to its detail screen, and turns a remove request into an asynchronous removal through the
 * asset interactor. While a view is attached, the presenter is that view's callbacks listener; on
 * detach it drops that link and cancels any removal still pending.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.interactors.asset.AssetInteractor;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ResumeScrollerPresenter extends MVPAbstractModelPresenter<List<Asset>, ResumeScroller> implements
    ResumeScroller.Callbacks {

    private NavigationManager mNavigationManager;
    private AssetInteractor mAssetInteractor;
    /**
     * Holds every pending removal so all of them can be cancelled together on detach; clear()
     * leaves it usable for the next attach, unlike unsubscribe().
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public ResumeScrollerPresenter(NavigationManager navigationManager, AssetInteractor assetInteractor) {
        super();
        mNavigationManager = navigationManager;
        mAssetInteractor = assetInteractor;
    }

    @Override
    protected void afterAttachView(ResumeScroller view) {
        super.afterAttachView(view);
        // Registering itself here is what routes the view's item taps and remove requests to this
        // presenter.
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(ResumeScroller view) {
        // Callbacks are unset and subscriptions cancelled before the base detach runs, so no click
        // reaches this presenter and no removal result arrives after the view is gone.
        view.setCallbacks(null);
        mCompositeSubscription.clear();
        super.beforeDetachView(view);
    }

    @Override
    protected void populateView(ResumeScroller view, List<Asset> model) {
        // The model list reference goes straight to the view's adapter without copying.
        view.setAssetList(model);
    }

    @Override
    public void onAssetClicked(Asset asset) {
        mNavigationManager.goToAssetDetail(asset);
    }

    @Override
    public void onRemoveAssetClicked(final Asset asset) {
        Timber.v("Removing Asset of type %s with id %d from resume lane.", asset.getClass().getSimpleName(), asset.getId());
        removeAsset(asset.getId());
    }

    /**
     * The view has already dropped the item from its own list, so both results are only logged on
     * the Android main thread and the list is not reloaded.
     */
    private void removeAsset(int movieId) {
        mCompositeSubscription.add(mAssetInteractor.removeFromResumeLane(movieId)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::success, this::error));
    }

    private void success(Void aVoid) {
        Timber.d("Asset was successfully removed from resume lane.");
    }

    private void error(Throwable throwable) {
        Timber.w(throwable, "Could not remove item from resume lane.");
    }
}
