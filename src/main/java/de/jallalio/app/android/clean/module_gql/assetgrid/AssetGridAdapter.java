/*
 * Shows a list of asset view models as cover views in a RecyclerView, optionally followed by one
 * loading row while more items are fetched. Callers push data through addAssets, setAssets and
 * setLoadingMore. Each cover loads its image once laid out, shows a resume marker and forwards
 * clicks to the AssetClickListener with the underlying domain asset.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.page.common.GenericViewHolder;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetGridAdapter extends RecyclerView.Adapter<GenericViewHolder<?>> {

    /**
     * Every position inside assetList is a cover; the single position past its end is the loading
     * row.
     */
    static final int TYPE_COVER = 0;
    static final int TYPE_LOADING = 1;

    private final List<AssetViewModel> assetList = new ArrayList<>();

    private final j requestManager;
    private final AssetClickListener assetClickListener;

    private boolean isLoadingMore;

    AssetGridAdapter(j requestManager, AssetClickListener assetClickListener) {
        this.requestManager = requestManager;
        this.assetClickListener = assetClickListener;
        // getItemId returns the position, so an item's stable id is its index, not anything tied
        // to the asset.
        setHasStableIds(true);
    }

    void addAssets(List<AssetViewModel> assets) {
        int itemCountBefore = assetList.size();
        assetList.addAll(assets);
        // Only the appended range is announced: with 30 items shown and 30 added, positions 30 to
        // 59 are inserted without rebinding the first 30.
        notifyItemRangeInserted(itemCountBefore, assets.size());
    }

    void setAssets(List<AssetViewModel> assets) {
        assetList.clear();
        assetList.addAll(assets);
        notifyDataSetChanged();
    }

    void setLoadingMore(boolean loading) {
        isLoadingMore = loading;
        // A full refresh is used because the loading row appears or vanishes at the end of the
        // list.
        notifyDataSetChanged();
    }

    @Override
    public GenericViewHolder<?> onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_LOADING) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_cover_loading_item, parent, false);
            return new GenericViewHolder<>(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_view_asset_collection_carpet_cover, parent, false);
            return new GenericViewHolder<>(view);
        }
    }

    @Override
    public void onBindViewHolder(final GenericViewHolder<?> holder, int position) {
        // The loading row has no asset; its position equals assetList.size() and would be out of
        // range for get().
        if (holder.getItemViewType() == TYPE_LOADING) {
            return;
        }

        AssetViewModel asset = assetList.get(position);

        final ResumeMarkerCoverView coverView = (ResumeMarkerCoverView) holder.getItemView();

        // The image URL needs the cover's width, which is only known after layout, so loading
        // waits for the first pre-draw pass.
        coverView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                loadAssetImage(coverView, asset);
                // Removed after the first call so the image is requested once per bind, not on
                // every redraw.
                coverView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        coverView.setResumePositionForAsset(asset.getModel().getId(), asset.getResumePercent());

        coverView.setOnClickListener(view -> assetClickListener.onAssetClick(asset.getModel()));
    }

    private void loadAssetImage(ResumeMarkerCoverView coverView, AssetViewModel asset) {
        String modifiedUrl = ImageUtils.getFormattedImageUrl(asset.getImageUrl(), coverView.getWidth(), 0);
        requestManager.a(modifiedUrl)
                      .a(R.color.blue_bayoux)
                      .a(coverView);
    }

    @Override
    public int getItemCount() {
        // For example, 30 assets with isLoadingMore true give 31 items, the last being the loading
        // row.
        return assetList.size() + (isLoadingMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < assetList.size() ? TYPE_COVER : TYPE_LOADING;
    }

    @Override public long getItemId(final int position) {
        return position;
    }
}
