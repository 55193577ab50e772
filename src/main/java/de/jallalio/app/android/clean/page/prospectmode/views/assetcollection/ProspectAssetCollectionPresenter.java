/*
 * Loads a fixed number of top prospect assets into an attached ProspectAssetCollection and retries
 * after a failed load once connectivity returns. When the base presenter populates the view,
 * loadAssets shows the loading state, subscribes to the asset load with a time limit, and hands
 * the result to success or error. Both paths record whether the load failed, update the view and
 * post a ProspectModeMessageEvent on RxBus. Attaching starts a connectivity subscription, and
 * detaching clears it together with any pending load.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import android.content.res.Resources;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.prospectmode.ProspectModeMessageEvent;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageData;
import de.jallalio.app.android.clean.page.prospectmode.views.ProspectViewPresenter;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.utils.RxBus;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.common.utils.AsyncHelper;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for a collection of assets in a grid shown in Prospect Mode.
 *
 */
@ActivityScope
public class ProspectAssetCollectionPresenter extends ProspectViewPresenter<ProspectAssetCollection> {

  /**
   * If loadTopProspectAssets produces no result within two seconds, RxJava's timeout fails the
   * stream with a TimeoutException, which reaches error like any other failure.
   */
  private static final int TIMEOUT_LOAD_PROSPECT_ASSETS_SEC = 2;

  /**
   * Holds the connectivity subscription and every load subscription; clear() unsubscribes them all
   * but keeps the container usable, so a later attach can add new ones.
   */
  private final CompositeSubscription compositeSubscription = new CompositeSubscription();

  private AssetInteractor mAssetInteractor;
  private ConnectivityInteractor mConnectivityInteractor;
  private Resources mResources;
  /**
   * True only between a failed load and the next successful one; it starts false, so connectivity
   * events before the first failure trigger no load.
   */
  private boolean mLoadFailed;

  /**
   * Construct a Presenter that uses the provided Interactors.
   * @param assetInteractor the Interactor for asset-related operations.
   * @param connectivityInteractor the Interactor to inform about the current connectivity state.
   * @param resources the Resources to determine the number of assets.
   */
  public ProspectAssetCollectionPresenter(AssetInteractor assetInteractor,
                                          ConnectivityInteractor connectivityInteractor,
                                          Resources resources) {
    // Passes the view interface type so attachProspectView can check and cast a plain Android View
    // before attaching it.
    super(ProspectAssetCollection.class);

    mAssetInteractor = assetInteractor;
    mConnectivityInteractor = connectivityInteractor;
    mResources = resources;
  }

  @Override
  protected void afterAttachView(ProspectAssetCollection view) {
    super.afterAttachView(view);

    compositeSubscription.add(
      mConnectivityInteractor.observeConnectivityState().subscribe(this::onConnectivityChange));
  }

  private void onConnectivityChange(ConnectivityInteractor.ConnectivityState connectivityState) {
    // Retries only while connected and only after a failure, so regaining connectivity after a
    // successful load does not reload.
    if (connectivityState.isConnected() && mLoadFailed) {
      loadAssets();
    }
  }

  @Override
  protected void beforeDetachView(ProspectAssetCollection view) {
    // Cleared before the base detach so no pending load or connectivity callback runs afterwards;
    // success and error use getView() without a null check.
    compositeSubscription.clear();

    super.beforeDetachView(view);
  }

  @Override
  protected void populateView(ProspectAssetCollection view, ProspectPageData data) {
    // The page data is not used; every populate starts a fresh load.
    loadAssets();
  }

  private void loadAssets() {
    // Requires an attached view; checkNotNull fails if the view is gone.
    Preconditions.checkNotNull(getView()).showLoading();

    // The requested count comes from the same integer resource the view uses to size its grid, so
    // results and cells line up.
    compositeSubscription.add(
      mAssetInteractor.loadTopProspectAssets(mResources.getInteger(R.integer.prospect_asset_count))
        .timeout(TIMEOUT_LOAD_PROSPECT_ASSETS_SEC, TimeUnit.SECONDS)
        .compose(AsyncHelper.applySchedulers())
        .subscribe(this::success, this::error)
    );
  }

  private void success(List<Asset> assets) {
    // Resetting the flag stops onConnectivityChange from reloading again.
    mLoadFailed = false;
    // Posts 1 on success, while error posts 0.
    RxBus.send(new ProspectModeMessageEvent(1));
    getView().setAssets(assets);
  }

  private void error(Throwable throwable) {
    mLoadFailed = true;

    Timber.w(throwable, "Could not load prospect assets");

    // The view is updated before the event is posted here, the reverse of the order in success.
    getView().showError(throwable);
    RxBus.send(new ProspectModeMessageEvent(0));
  }
}
