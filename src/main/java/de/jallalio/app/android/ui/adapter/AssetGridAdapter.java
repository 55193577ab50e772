/*
 * Feeds a RecyclerView grid of video assets. Each cell shows a cover image, a marking badge when
 * the asset has one, a resume progress view and, on non-phone devices, a title. A click on a cell
 * opens the asset's detail screen through the navigation manager. The data is replaced by setData,
 * emptied by clearData or extended by addItems, and each of these redraws the whole grid. Cover
 * images are loaded with Glide once a cell has been measured, so the URL can be chosen for the
 * real width, and one shared placeholder rectangle is resized to that width.
 */
package de.jallalio.app.android.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.ui.view.ResumeView;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for movie assets
 */
public class AssetGridAdapter extends RecyclerView.Adapter<AssetGridAdapter.ViewHolder> {

    private final Activity mActivity;
    /**
     * Null until data is first set; getItemCount treats null as an empty grid.
     */
    protected List<VideoAsset> mData;
    private final NavigationManager mNavigationManager;
    /**
     * Built lazily and shared by all cells; each rebuild replaces it for every later image load.
     */
    private Drawable placeholder;

    public AssetGridAdapter(Activity activity, NavigationManager navigationManager) {
        mActivity = activity;
        mNavigationManager = navigationManager;

        setHasStableIds(true);
    }

    /**
     * The first call sizes the placeholder from the cover dimension resources; later calls return
     * whatever generatePlaceholder stored last.
     */
    private Drawable getPlaceholder() {
        if (placeholder == null) {
            int height = mActivity.getResources()
                    .getDimensionPixelSize(R.dimen.sushibar_cover_height);
            int width = mActivity.getResources()
                    .getDimensionPixelSize(R.dimen.sushibar_cover_width);
            // The return value is not needed, because generatePlaceholder also stores its result
            // in the field.
            generatePlaceholder(width, height);
        }
        return placeholder;
    }

    private Drawable generatePlaceholder(int width) {
        // Height is derived from width by a fixed factor, for example width 100 gives (int) 144.5
        // = 144.
        int height = (int) (1.445 * width);
        return generatePlaceholder(width, height);
    }

    private Drawable generatePlaceholder(int width, int height) {
        ShapeDrawable placeholder = new ShapeDrawable((new RectShape()));
        placeholder.setIntrinsicHeight(height);
        placeholder.setIntrinsicWidth(width);
        placeholder.getPaint()
                .setColor(ContextCompat.getColor(mActivity, R.color.placeholder_background));
        this.placeholder = placeholder;
        return this.placeholder;
    }

    /**
     * Method to set the Data for the RecyclerView. Only refreshes if the data differs.
     *
     * @param data The Data to display in the RecyclerView
     */
    public void setData(List<VideoAsset> data) {
        boolean update = false;

        // The data counts as changed when exactly one of the two lists is null; when both are null
        // it does not.
        if ((data == null) ^ (mData == null)) {
            update = true;
        } else if (mData != null && data != null) {
            int count = mData.size();
            // A size difference counts as a change without comparing elements; otherwise elements
            // are compared pairwise with equals and the loop stops at the first mismatch, so [a,
            // b] against [a, c] updates at index 1.
            if (count != data.size()) {
                update = true;
            } else {
                for (int i = 0; i < count; ++i) {
                    if (!mData.get(i).equals(data.get(i))) {
                        update = true;
                        break;
                    }
                }
            }
        }

        if (update) {
            // The caller's list is kept by reference, not copied.
            mData = data;
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        // An empty list rather than null, so a later setData(null) counts as a change and clears
        // the grid.
        mData = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflateItemView(viewGroup);
        ViewHolder holder = new ViewHolder(view);
        holder.setOnSushiClickListener(position -> {
            // The position is checked because the holder can report a position outside the current
            // data, such as -1 once the item is no longer bound.
            if (mData != null && position >= 0 && position < mData.size()) {
                mNavigationManager.goToAssetDetail(mData.get(position));
            }
        });
        return holder;
    }

    protected View inflateItemView(ViewGroup viewGroup) {
        return LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.asset_grid_cover_item, viewGroup, false);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // Relies on mData being non-null, which holds whenever getItemCount reports items.
        final VideoAsset item = mData.get(i);

        // mTitle is written only on non-phone devices; it is nullable, so phone layouts may omit
        // that view.
        if (!UIUtils.isPhone(mActivity)) {
            viewHolder.mTitle.setText(item.getTitle());
        }

        viewHolder.mCoverImage.setContentDescription(item.getTitle());

        // Wait for the layout so the image can be loaded in the measured width
        viewHolder.mCoverImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The placeholder is rebuilt only when this cell's measured width differs from the
                // width last recorded on the holder, and a rebuild resizes the shared placeholder
                // for all cells.
                if (viewHolder.mImageWidth != viewHolder.mCoverImage.getWidth()) {
                    viewHolder.mImageWidth = viewHolder.mCoverImage.getWidth();
                    generatePlaceholder(viewHolder.mCoverImage.getWidth());
                }
                loadImage(viewHolder, item);
                // The listener removes itself, so the image loads once per bind; returning true
                // lets the draw go ahead.
                viewHolder.mCoverImage.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

        int resId = item.getMostImportantMarking().getDrawableResourceId();
        // A resource id of zero or less means no marking, and the badge is hidden with GONE.
        if (resId > 0) {
            viewHolder.mCoverMarking.setImageResource(resId);
            viewHolder.mCoverMarking.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mCoverMarking.setVisibility(View.GONE);
        }

        // Visibility is set in both branches because holders are recycled and may still show the
        // previous item's state.
        if (item.hasResumeData()) {
            viewHolder.mResumeView.setVisibility(View.VISIBLE);
            viewHolder.mResumeView.setSeenCompletley(item.isResumeComplete());
            viewHolder.mResumeView.setProgressPercentage(item.getResumePercentage());
        } else {
            viewHolder.mResumeView.setVisibility(View.GONE);
        }
    }

    private void loadImage(ViewHolder viewHolder, VideoAsset item) {
        // Uses the width recorded in onPreDraw to pick the image URL for that size.
        String imageUrl = item.getPosterOrCoverUrl(viewHolder.mImageWidth);

        Glide.with(mActivity)
                .load(imageUrl)
                .placeholder(getPlaceholder())
                .into(viewHolder.mCoverImage);
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        }
        return mData.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the item id for the stable-id mode set in the constructor.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.asset_grid_cover_imageview)
        ImageView mCoverImage;

        @BindView(R.id.asset_grid_marking_imageview)
        ImageView mCoverMarking;

        @BindView(R.id.asset_grid_cover_resumeview)
        ResumeView mResumeView;

        @BindView(R.id.asset_grid_title_textview)
        @Nullable
        TextView mTitle;

        @BindView(R.id.asset_grid_cover_remove_imagebutton)
        @Nullable
        ImageButton mButtonRemove;

        View mHolder;

        /**
         * Last measured cover width for this holder, 0 until the first onPreDraw, which compares
         * against it to detect size changes.
         */
        int mImageWidth;

        private OnSushiClickListener mListener;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mHolder = itemView;
        }

        @Override
        public void onClick(View view) {
            if (mListener != null) {
                // Forwards the position to the listener set in onCreateViewHolder; nothing happens
                // if no listener is set.
                mListener.onSushiClick(getPosition());
            }
        }

        public void setOnSushiClickListener(OnSushiClickListener listener) {
            mListener = listener;
        }

        public interface OnSushiClickListener {
            void onSushiClick(int position);
        }
    }

    public void addItems(List<VideoAsset> data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }

        // Appends in place to the current list, which may be the list the caller passed to
        // setData, then redraws all cells.
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
