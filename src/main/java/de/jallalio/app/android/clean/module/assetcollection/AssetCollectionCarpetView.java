/*
 * Shows a list of assets as cover tiles, with an optional full-width title row first that shows
 * how many assets there are. setAssetList stores the list and the title flag, then refreshes
 * everything. getItemViewType, getItemCount, getViewSpan and the asset lookup in onBindViewHolder
 * all shift positions by one while the title row is shown. Binding a cover loads its image through
 * mGlide, using a URL sized to the view's width, and sends clicks to the Callbacks.
 * setRequestManager has to be called before any cover is bound, because loadAssetImage uses mGlide
 * without a null check.
 */
package de.jallalio.app.android.clean.module.assetcollection;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.carpet.CarpetView;
import de.jallalio.app.android.clean.page.common.GenericViewHolder;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.utils.ImageUtils;

import java.util.Collections;
import java.util.List;

public class AssetCollectionCarpetView extends CarpetView<RecyclerView.ViewHolder> implements AssetCollectionView {
  private static final int VIEW_TYPE_COVER = 1;
  private static final int VIEW_TYPE_TITLE = 0;

  /**
   * Never null: setAssetList replaces a null list with an empty one, so size() is always safe.
   */
  private List<Asset> mAssetList = Collections.emptyList();
  private boolean mShowTitleView;
  private j mGlide;
  private Callbacks mCallbacks;

  @Override
  public int getItemViewType(int position) {
    if (mShowTitleView) {
      // With the title shown, only position 0 is the title. Every later position is a cover.
      return position == 0 ? VIEW_TYPE_TITLE : VIEW_TYPE_COVER;
    }
    return VIEW_TYPE_COVER;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
    if (type == VIEW_TYPE_TITLE) {
      return createViewHolder(R.layout.mi_view_asset_collection_carpet_title, parent);
    }

    return createViewHolder(R.layout.mi_view_asset_collection_carpet_cover, parent);
  }

  private static GenericViewHolder<?> createViewHolder(int layout, ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);

    return new GenericViewHolder<>(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The type is worked out again from the position rather than read from the holder. Both rely
    // on the same mShowTitleView, so they only agree if the flag has not changed since the holder
    // was created.
    if (getItemViewType(position) == VIEW_TYPE_TITLE) {
      TextView textView = (TextView) ((GenericViewHolder) holder).getItemView();

      int nNumAssets = mAssetList.size();
      // The count is passed twice: once to pick the plural form, and once as the format argument.
      // With 3 assets, the "other" form is chosen and 3 is filled in.
      textView.setText(textView.getResources().getQuantityString(R.plurals.mood_tile_view_headline, nNumAssets, nNumAssets));

      return;
    }

    GenericViewHolder<ResumeMarkerCoverView> coverViewHolder = (GenericViewHolder<ResumeMarkerCoverView>) holder;
    // Skips the title row. With the title shown, position 1 maps to asset 0.
    Asset asset = mShowTitleView ? mAssetList.get(position - 1) : mAssetList.get(position);

    ResumeMarkerCoverView coverView = coverViewHolder.getItemView();

    // the width is needed for the image url, so wait for the first layout pass if it is not known yet
    if (coverView.getWidth() == 0) {
      coverView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
          loadAssetImage(coverView, asset);
          // Removing the listener after the first call means later layout changes do not reload
          // the image.
          v.removeOnLayoutChangeListener(this);
        }
      });
    } else {
      loadAssetImage(coverView, asset);
    }

    coverView.setResumePositionForAsset(asset.getId(), asset.getResumePercent());
    // The listener is set again on every bind, so a recycled holder opens its current asset.
    // Clicks are ignored while no callbacks are set.
    holder.itemView.setOnClickListener(v -> {
      if (mCallbacks != null) {
        mCallbacks.onAssetClicked(asset);
      }
    });
  }

  private void loadAssetImage(ResumeMarkerCoverView coverView, Asset asset) {
    // Clears the old bitmap first, so a reused cover does not keep showing the previous asset's
    // image while the new one loads.
    coverView.setImageBitmap(null);

    String sImageUrl = ImageUtils.getFormattedImageUrl(asset.getImageUrl(), coverView.getWidth(), 0);
    mGlide.a(sImageUrl)
        .a(R.color.blue_bayoux)
        .a(coverView);
  }

  @Override
  public int getViewSpan(int position, int totalSpan) {
    // The title row fills the whole row. Each cover takes one column.
    return getItemViewType(position) == VIEW_TYPE_TITLE ? totalSpan : 1;
  }

  @Override
  public int getItemCount() {
    // With 5 assets and the title shown there are 6 items. Without the title there are 5.
    return mShowTitleView ? mAssetList.size() + 1 : mAssetList.size();
  }

  @Override
  public void setAssetList(List<Asset> assetList, boolean showTitleView) {
    mAssetList = assetList == null ? Collections.emptyList() : assetList;
    mShowTitleView = showTitleView;

    notifyDataSetChanged();
  }

  @Override
  public void setCallbacks(Callbacks callbacks) {
    mCallbacks = callbacks;
  }

  @Override
  public void setRequestManager(j glide) {
    mGlide = glide;
  }
}
