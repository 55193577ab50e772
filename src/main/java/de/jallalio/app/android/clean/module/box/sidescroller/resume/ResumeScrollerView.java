/*
 * Shows assets in a horizontal RecyclerView, each with a cover carrying a resume marker, a title
 * and, for episodes, a season and episode line. Construction injects dependencies, inflates the
 * layout, binds views and wires up the adapter, then applies padding from styled attributes. The
 * list and callbacks set on the view go straight to the adapter. The adapter opens a popup from
 * each item's overflow button and, on a menu choice, removes the item locally before reporting it
 * to the callbacks.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;

import java.util.Collections;
import java.util.List;

public class ResumeScrollerView extends FrameLayout implements ResumeScroller {

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    private AssetAdapter mAdapter;

    /**
     * Assigned by injection inside init(), which must happen before the adapter is created there.
     */
    j mGlide;

    /**
     * This constructor skips applyStyle, so no styled padding is applied.
     */
    public ResumeScrollerView(Context context) {
        super(context);
        init();
    }

    public ResumeScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        applyStyle(attrs, 0, 0);
    }

    public ResumeScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        applyStyle(attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public ResumeScrollerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        applyStyle(attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        // Injection has to come first, because the adapter built below takes mGlide, which is
        // still null until injected.
        InjectHelper.getActivityComponent(getContext()).inject(this);

        // Inflating into this view must precede ButterKnife.bind, since the binding looks up
        // recycler_view among these children.
        inflate(getContext(), R.layout.mi_view_asset_side_scroller, this);
        ButterKnife.bind(this);

        mAdapter = new AssetAdapter(mGlide);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // Nested scrolling is off, so the horizontal list does not join a parent's nested scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void applyStyle(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = getContext()
            .getTheme()
            .obtainStyledAttributes(attrs, R.styleable.SideScroller, defStyleAttr, defStyleRes);

        // Indexes 0 and 1 of the SideScroller styleable are read in pixels as start and top
        // padding, each 0 when unset. The start value is applied as left padding, and right and
        // bottom are forced to 0.
        int paddingStart = attributes.getDimensionPixelSize(0,
            0);
        int paddingTop = attributes.getDimensionPixelSize(1, 0);

        mRecyclerView.setPadding(paddingStart, paddingTop, 0, 0);
        // With clipping off, items scroll through the padding area instead of being cut off at its
        // edge.
        mRecyclerView.setClipToPadding(false);

        // The TypedArray is recycled only after both values have been read.
        attributes.recycle();
    }

    @Override
    public void setAssetList(List<Asset> list) {
        mAdapter.setAssetList(list);
    }

    @Override
    public List<Asset> getAssetList() {
        return mAdapter.getAssetList();
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mAdapter.setCallbacks(callbacks);
    }

    static class AssetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.assetsidescroller_cover_image) ResumeMarkerCoverView mResumeMarkerCoverView;
        @BindView(R.id.resumescroller_btn_more) View mOverflowButton;
        @BindView(R.id.resumescroller_asset_title) TextView mFirstLine;
        @BindView(R.id.resumescroller_episode_information) TextView mSecondLine;

        public AssetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    static class AssetAdapter extends RecyclerView.Adapter<AssetViewHolder> {

        /**
         * Title line counts: an episode gives up one title line to its season and episode text.
         */
        private static final int TITLE_LINES_EPISODE = 1;
        private static final int TITLE_LINES_MOVIE = 2;

        /**
         * Starts empty rather than null; setAssetList keeps or replaces this reference without
         * copying.
         */
        private List<Asset> mAssetList = Collections.emptyList();
        private final j mGlide;
        private Callbacks mCallbacks;

        public AssetAdapter(j glide) {
            mGlide = glide;
        }

        @Override
        public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mi_view_resume_scroller_item, parent, false);
            return new AssetViewHolder(v);
        }

        @Override
        public void onBindViewHolder(AssetViewHolder holder, int position) {
            final Asset asset = mAssetList.get(position);

            // The image URL is formatted for the cover width taken from resources, with 0 as the
            // second size argument.
            final int coverWidth = holder.itemView.getResources()
                .getDimensionPixelSize(R.dimen.asset_side_scroller_view_cover_width);

            mGlide.a(ImageUtils.getFormattedImageUrl(asset.getImageUrl(), coverWidth, 0))
                .a(holder.mResumeMarkerCoverView);

            // The resume marker receives the asset id together with its resume percentage.
            holder.mResumeMarkerCoverView.setResumePositionForAsset(asset.getId(), asset.getResumePercent());
            holder.mResumeMarkerCoverView.setContentDescription(asset.getTitle());

            holder.mFirstLine.setText(asset.getTitle());

            // Both branches set visibility and line count, because a recycled holder may still
            // carry the other type's settings.
            if (asset instanceof Episode) {
                holder.mSecondLine.setVisibility(View.VISIBLE);
                holder.mFirstLine.setLines(TITLE_LINES_EPISODE);
                Resources res = holder.itemView.getContext().getResources();
                Episode episode = (Episode) asset;
                // The label is formatted with the season number first and the episode number
                // second.
                String episodeString = res
                    .getString(R.string.resume_lane_item_episode_label, episode.getSeasonNumber(),
                        episode.getEpisodeNumber());
                holder.mSecondLine.setText(episodeString);

                // Reset the episode line margins on pre-Lollipop devices
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        holder.mSecondLine.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    holder.mSecondLine.setLayoutParams(params);
                }
            } else {
                holder.mSecondLine.setVisibility(View.GONE);
                holder.mFirstLine.setLines(TITLE_LINES_MOVIE);
            }

            // Listeners are set again on every bind so they capture this position's asset.
            // mCallbacks is read at click time, so a tap while no callbacks are set does nothing.
            holder.mResumeMarkerCoverView.setOnClickListener(v -> {
                if (mCallbacks != null) {
                    mCallbacks.onAssetClicked(asset);
                }
            });

            holder.mOverflowButton.setOnClickListener(v -> showPopup(v, asset));
        }

        @Override
        public int getItemCount() {
            return Utils.getSize(mAssetList);
        }

        public List<Asset> getAssetList() {
            return mAssetList;
        }

        public void setAssetList(List<Asset> assetList) {
            // A null list clears the current list in place and keeps the same instance. A non-null
            // list is used directly, so later removals here also shrink the caller's list.
            if (assetList == null) {
                mAssetList.clear();
            } else {
                mAssetList = assetList;
            }
            // Every call triggers a full rebind, since the old and new lists are not compared.
            notifyDataSetChanged();
        }

        private void showPopup(View v, Asset asset) {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            final MenuInflater menuInflater = popup.getMenuInflater();
            menuInflater.inflate(R.menu.resume_item, popup.getMenu());
            // The handler does not check which menu item was chosen. It drops the asset locally
            // first, then tells the callbacks. With no callbacks nothing is removed, but the click
            // is still consumed by returning true.
            popup.setOnMenuItemClickListener(item -> {
                if (mCallbacks != null) {
                    removeAsset(asset);
                    mCallbacks.onRemoveAssetClicked(asset);
                }
                return true;
            });
            popup.show();
        }

        private void removeAsset(Asset asset) {
            // indexOf matches by equals, and an asset not found (position -1) is ignored.
            // notifyItemRemoved updates only that one row instead of rebinding the whole list.
            final int position = mAssetList.indexOf(asset);
            if (position > -1) {
                mAssetList.remove(position);
                notifyItemRemoved(position);
            }
        }

        public void setCallbacks(Callbacks callbacks) {
            mCallbacks = callbacks;
        }
    }
}
