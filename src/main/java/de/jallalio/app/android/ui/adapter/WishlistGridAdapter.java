/*
 * Specializes AssetGridAdapter for the wishlist by swapping in the wishlist item layout and giving
 * each cell's remove button a click handler. The handler reports the bound asset's id to an
 * IWishlistGridInteractions listener. A click only reports the id; the shared mData list changes
 * only when removeItem is called, which deletes the first item with that id and notifies the grid.
 */
package de.jallalio.app.android.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;

/**
 * Adapter for representing an AssetGrid in Wishlist context. This adapter will render a wishlist
 * optimized asset grid item layout and provides callbacks for removing items.
 */
public class WishlistGridAdapter extends AssetGridAdapter {

    private IWishlistGridInteractions mListener;

    public WishlistGridAdapter(Activity activity, NavigationManager navigationManager) {
        super(activity, navigationManager);
    }

    @Override
    protected View inflateItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wishlist_asset_grid_cover_item, parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Layouts without a remove button skip the click setup.
        if (holder.mButtonRemove == null) {
            return;
        }

        // The id is captured at bind time, but the listener field is read at click time, so a
        // listener set after binding still receives clicks.
        final int assetId = mData.get(position).getId();
        holder.mButtonRemove.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRemoveFromWishlist(assetId);
            }
        });
    }

    public void removeItem(int videoAssetId) {
        int nListItems = mData.size();
        int foundAtIndex = -1;
        // Linear search for the first item with the id. If nothing matches, the method returns
        // without changes, and only the first match is ever removed.
        for (int i = 0; i < nListItems; i++) {
            if (mData.get(i).getId() == videoAssetId) {
                foundAtIndex = i;
                break;
            }
        }

        if (foundAtIndex == -1) {
            return;
        }

        mData.remove(foundAtIndex);
        // Index 0 triggers a full notifyDataSetChanged, while any later index notifies a single
        // removal; for example, removing index 3 calls notifyItemRemoved(3).
        if (foundAtIndex > 0) { // could never be negative
            notifyItemRemoved(foundAtIndex);
        } else {
            notifyDataSetChanged();
        }
    }

    public IWishlistGridInteractions getListener() {
        return mListener;
    }

    public void setListener(IWishlistGridInteractions listener) {
        mListener = listener;
    }

    /**
     * The Activity or Fragment using this instance should pass a listener
     */
    public static interface IWishlistGridInteractions {

        void onRemoveFromWishlist(int assetId);

    }

}
