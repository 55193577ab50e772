/*
 * Presents a list of domain assets in an AssetSideScroller and handles its clicks. populateView
 * decorates each Asset into an AssetViewModel and turns on detailed rows when the collection type
 * is RESUME_LIST. The presenter registers itself as the view's callbacks after attach and clears
 * them before detach, together with every pending Rx subscription. Clicks on episodes load the
 * grandparent series off the main thread to choose between the details screen and streaming;
 * remove clicks publish the id, request deletion from the resume lane and drop the row from the
 * view at once.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import android.support.annotation.Nullable;

import timber.log.Timber;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.clean.common.mvp.MVPAbstractModelPresenter;
import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.SideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.component.CollectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class AssetSideScrollerPresenter extends MVPAbstractModelPresenter<AssetSideScrollerPresenter.AssetSideScrollerModel, AssetSideScroller> implements AssetSideScroller.Callbacks {

  private final AssetNavigationManager assetNavigationManager;
  private final AssetInteractor assetInteractor;
  private final StreamInteractor streamInteractor;
  private final AssetsDecoratingVisitor<AssetViewModel> decoratingVisitor;
  /**
   * Holds the series-load and removal subscriptions; it is cleared in beforeDetachView, so their
   * results are not delivered after the view is gone.
   */
  private final CompositeSubscription compositeSubscription = new CompositeSubscription();
  /**
   * Emits the id of each asset the user removes, before the removal request is sent; subscribers
   * reach it through getAssetRemovalPublisher.
   */
  private final rx.subjects.PublishSubject<Integer> assetRemovalPublisher;

  public AssetSideScrollerPresenter(AssetNavigationManager assetNavigationManager, AssetInteractor assetInteractor, StreamInteractor streamInteractor, AssetsDecoratingVisitor<AssetViewModel> decoratingVisitor) {
    this.assetNavigationManager = assetNavigationManager;
    this.assetInteractor = assetInteractor;
    this.streamInteractor = streamInteractor;
    this.decoratingVisitor = decoratingVisitor;
    this.assetRemovalPublisher = rx.subjects.PublishSubject.create();
  }

  @Override
  protected void afterAttachView(AssetSideScroller view) {
    super.afterAttachView(view);

    view.setCallbacks(this);
  }

  @Override
  protected void beforeDetachView(AssetSideScroller view) {
    // Callbacks are dropped first so no click reaches this presenter while it is being detached.
    view.setCallbacks(null);

    compositeSubscription.clear();

    super.beforeDetachView(view);
  }

  @Override
  protected void populateView(AssetSideScroller view, AssetSideScrollerModel model) {
    // Example: a RESUME_LIST collection gives shouldShowAssetDetail true; a null or any other type
    // gives false.
    view.setAssetListModel(SideScroller.AssetListModel.create(
        convertToViewModels(model.getAssets()),
        model.getCollectionType() == CollectionType.RESUME_LIST));
  }

  @Override
  public void onAssetClicked(AssetViewModel assetViewModel) {

      Asset asset = assetViewModel.getModel();

      if (asset instanceof Episode) {
          // The first entry of the episode's grandparent id list is used as the series id.
          Integer parentId = getGrandParentId((Episode) asset);

          if (parentId == null) {
              Timber.w("Can't get grandparent id for the episode: %d", asset.getId());
              return;
          }

          // The series is loaded on the io scheduler and handled on the main thread, where
          // navigation and stream start then run.
          compositeSubscription.add(assetInteractor.loadSeries(parentId).subscribeOn(rx.schedulers.Schedulers.io())
                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe((Series series) -> {
            // A null series or one with seasons opens the details screen; a series whose seasons
            // are null starts the episode stream at once, with false as the third argument.
            if (series == null || series.getSeasons() != null) {
              assetNavigationManager.openAssetDetailsScreen(asset);
            } else {
              streamInteractor.startStream(asset.getId(), asset.getTitle(), false);
            }
          }, e -> Timber.w(e, "Can't load series by id %d", parentId)));
      } else {
          assetNavigationManager.openAssetDetailsScreen(asset);
      }
  }

  @Override
  public void onRemoveAssetClicked(AssetViewModel assetViewModel) {
    Asset asset = assetViewModel.getModel();

    Timber.v("Removing Asset of type %s with id %d from resume lane.", asset.getClass().getSimpleName(), asset.getId());

      int id = asset.getId();
      // The row leaves the view without waiting for the request; a failed request is only logged,
      // so the row stays gone.
      assetRemovalPublisher.onNext(id);
      removeAsset(id);
      getView().removeAsset(assetViewModel);
  }

  private void removeAsset(int id) {
    // The outcome is only logged, on the main thread; the subscription is tracked so that
    // detaching cancels it.
    compositeSubscription.add(assetInteractor.removeFromResumeLane(id).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
        v -> Timber.d("Asset was successfully removed from resume lane."),
        e -> Timber.w(e, "Could not remove item from resume lane.")
    ));
  }

  private List<AssetViewModel> convertToViewModels(List<Asset> assets) {
    List<AssetViewModel> assetList = new ArrayList<>(assets.size());

    for (Asset asset : assets) {
      // Each asset chooses its view model type through the visitor; the order and size of the
      // input list are kept.
      assetList.add(asset.decorate(decoratingVisitor));
    }

    return Collections.unmodifiableList(assetList);
  }

    /**
     * Callers subscribe here to learn which asset ids were removed from this row.
     */
    public rx.subjects.PublishSubject<Integer> getAssetRemovalPublisher() {
        return assetRemovalPublisher;
    }

    private Integer getGrandParentId(Episode asset) {
    List<Integer> grandParentIdList = asset.getGrandParentIdList();
    // Returns null for an empty list, which onAssetClicked logs and then ignores.
    return grandParentIdList.isEmpty() ? null : grandParentIdList.get(0);
  }

  @AutoValue
  public static abstract class AssetSideScrollerModel {

    /**
     * Builds a model with no collection type, which populateView shows with the detail flag off.
     */
    public static AssetSideScrollerModel create(List<Asset> assets) {
      return create(assets, null);
    }

    public static AssetSideScrollerModel create(List<Asset> assets, CollectionType collectionType) {
      return new AutoValue_AssetSideScrollerPresenter_AssetSideScrollerModel(assets, collectionType);
    }

    public abstract List<Asset> getAssets();

    @Nullable public abstract CollectionType getCollectionType();
  }
}
