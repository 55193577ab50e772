/*
 * Feeds a RecyclerView from the asset list of the latest AssetListModel. setAssetListModel
 * replaces the list and picks one layout for every row from the model's detail flag, while
 * removeAsset swaps in a copy without one item and reports just that removal. Each bind hands the
 * item, the glide object and the same CallbacksContainer instance to the view holder; setCallbacks
 * replaces the callbacks inside that container.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.SideScroller;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewHolder.AssetViewHolder;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewHolder.AssetWithDescriptionViewHolder;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AssetAdapter extends RecyclerView.Adapter<AssetViewHolder> {

  /**
   * Row layouts: 0 for cover-only items, 1 for items with a description; the one in use is held in
   * viewType.
   */
  private final static int ASSET_COVER_WITHOUT_DETAILS_VIEW_TYPE = 0;

  private final static int ASSET_COVER_WITH_DETAILS_VIEW_TYPE = 1;

  private final j glide;
  private final CallbacksContainer callbacks = new CallbacksContainer();
  /**
   * Starts empty, so getItemCount returns 0 before any model arrives.
   */
  private List<AssetViewModel> assetList = Collections.emptyList();
  /**
   * One view type for the whole list, not per position; getItemViewType returns it for every row.
   */
  @ViewType private int viewType = ASSET_COVER_WITHOUT_DETAILS_VIEW_TYPE;

  AssetAdapter(j glide) {
    this.glide = glide;
  }

  @Override
  public AssetViewHolder onCreateViewHolder(ViewGroup parent, @ViewType int viewType) {
    switch (viewType) {
      case ASSET_COVER_WITHOUT_DETAILS_VIEW_TYPE:
        return new AssetViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.gql_view_asset_side_scroller_item, parent, false));
      // Any type other than 0 uses the layout with a description.
      default:
        return new AssetWithDescriptionViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.gql_view_resume_scroller_item, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(AssetViewHolder holder, int position) {
    holder.bind(assetList.get(position), glide, callbacks);
  }

  @Override
  public
  @ViewType
  int getItemViewType(int position) {
    return viewType;
  }

  @Override
  public int getItemCount() {
    return assetList.size();
  }

  public List<AssetViewModel> getAssetList() {
    return assetList;
  }

  void setAssetListModel(SideScroller.AssetListModel assetListModel) {
    assetList = assetListModel.getAssetList();
    // Example: a model whose shouldShowAssetDetail is true gives type 1, so every row is inflated
    // from the resume scroller layout.
    viewType = assetListModel.shouldShowAssetDetail() ? ASSET_COVER_WITH_DETAILS_VIEW_TYPE : ASSET_COVER_WITHOUT_DETAILS_VIEW_TYPE;
    // A full refresh is needed because both the list and the view type of every row may have
    // changed.
    notifyDataSetChanged();
  }

  void removeAsset(AssetViewModel assetViewModel) {
    // indexOf relies on AssetViewModel.equals; -1 means the asset is not shown, and then nothing
    // happens.
    int position = assetList.indexOf(assetViewModel);

    if (position > -1) {
      // The held list may be unmodifiable, so the removal happens on a mutable copy that is then
      // wrapped again.
      assetList = new ArrayList<>(assetList);
      assetList.remove(position);
      assetList = Collections.unmodifiableList(assetList);

      // Only this position is reported; for example, removing index 2 of 5 lets the RecyclerView
      // animate that row out and shift rows 3 and 4.
      notifyItemRemoved(position);
    }
  }

  public void setCallbacks(AssetSideScroller.Callbacks callbacks) {
    this.callbacks.setCallbacks(callbacks);
  }

  /**
   * Source-only lint marker that limits view type ints to the two constants above.
   */
  @IntDef(flag = true, value = { ASSET_COVER_WITHOUT_DETAILS_VIEW_TYPE, ASSET_COVER_WITH_DETAILS_VIEW_TYPE })
  @Retention(RetentionPolicy.SOURCE)
  @interface ViewType {
  }
}
