/*
 * Grid adapter that shows asset covers, plus one trailing loading row while more assets are being
 * fetched. setAssets copies the given list into its own list. setLoadingMore adds or removes the
 * extra row, which always comes after the last cover. A cover's image is loaded just before its
 * first draw, when its width is known. Clicking a cover opens that asset's detail screen directly
 * through the navigation manager.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.common.GenericViewHolder;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetCoverLoadingAdapter extends RecyclerView.Adapter<GenericViewHolder<?>> {
  static final int TYPE_COVER = 0;
  static final int TYPE_LOADING = 1;

  /**
   * Kept as its own list. setAssets copies elements into it, so later changes to the caller's list
   * do not show here.
   */
  private List<Asset> mAssetList = new ArrayList<>();
  private boolean mIsLoadingMore;
  private NavigationManager mNavigationManager;
  private j mGlide;

  AssetCoverLoadingAdapter(NavigationManager navigationManager, j glide) {
    mNavigationManager = navigationManager;
    mGlide = glide;
    // Stable ids are switched on, but getItemId returns the position, so an id belongs to a slot
    // and not to an asset.
    setHasStableIds(true);
  }

  public void setAssets(List<Asset> assets) {
    mAssetList.clear();
    // A null list leaves the adapter with no covers.
    if (assets != null) {
      mAssetList.addAll(assets);
    }
    notifyDataSetChanged();
  }

  /**
   * Shows or hides the trailing loading row and refreshes the whole grid.
   */
  void setLoadingMore(boolean isLoadingMore) {
    mIsLoadingMore = isLoadingMore;
    notifyDataSetChanged();
  }

  @Override
  public GenericViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView;

    if (viewType == TYPE_LOADING) {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_cover_loading_item, parent, false);
    } else {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_view_asset_collection_carpet_cover, parent, false);
    }

    return new GenericViewHolder<>(itemView);
  }

  @Override
  public void onBindViewHolder(GenericViewHolder<?> holder, int position) {
    // the loading item needs no binding
    if (getItemViewType(position) != TYPE_COVER) {
      return;
    }

    Asset asset = mAssetList.get(position);
    ResumeMarkerCoverView coverView = (ResumeMarkerCoverView) holder.getItemView();

    // Loading waits for the pre-draw pass so getWidth() returns the laid-out width used in the
    // image URL. The listener removes itself after one run, and returning true lets the draw go
    // ahead.
    coverView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        loadAssetImage(coverView, asset);
        coverView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
      }
    });

    coverView.setResumePositionForAsset(asset.getId(), asset.getResumePercent());
    coverView.setOnClickListener(v -> mNavigationManager.goToAssetDetail(asset));
  }

  private void loadAssetImage(ResumeMarkerCoverView coverView, Asset asset) {
    String url = ImageUtils.getFormattedImageUrl(asset.getImageUrl(), coverView.getWidth(), 0);
    mGlide.a(url)
        .a(R.color.blue_bayoux)
        .a(coverView);
  }

  @Override
  public int getItemCount() {
    // With 20 assets while loading, there are 21 items and position 20 is the loading row.
    return mIsLoadingMore ? mAssetList.size() + 1 : mAssetList.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Any position past the last asset is the loading row.
    return position < mAssetList.size() ? TYPE_COVER : TYPE_LOADING;
  }

  @Override
  public long getItemId(int position) {
    // The id is the position. Position 4 always has id 4, whatever asset it holds.
    return position;
  }
}
