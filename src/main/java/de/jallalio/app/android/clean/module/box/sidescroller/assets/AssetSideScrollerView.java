/*
 * Shows assets as a horizontal RecyclerView row inside a FrameLayout, filled by AssetAdapter with
 * AssetViewHolder items. Construction first runs injection, inflation and adapter setup, then
 * reads left and top insets from the SideScroller styleable into the list's padding. A scroll
 * listener reports the first child's offset and forwards scroll state changes. A touch listener
 * hands touches in the inset band to a separate listener. The asset list and click callbacks pass
 * straight through to the adapter.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.j;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.view.ResumeMarkerCoverView;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;

import java.util.Collections;
import java.util.List;

/**
 * The lint suppression covers the touch listener set in init, which never calls performClick.
 */
@SuppressLint("ClickableViewAccessibility")
public class AssetSideScrollerView extends FrameLayout implements AssetSideScroller {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private OnNewInsetPaddingListener mOnNewInsetPaddingListener;
    private OnInsetSpaceTouchListener mOnInsetSpaceTouchListener;

    /**
     * Inset sizes in pixels, 0 when unset or when built with the Context-only constructor; they
     * bound the touch band in init.
     */
    private int mInsetLeft;
    private int mInsetTop;
    private AssetAdapter mAdapter;
    private AssetSideScroller.OnScrollStateChangedListener onScrollStateChangedListener;

    /**
     * Package-private so the members injector can assign it during init, before the adapter
     * receives it.
     */
    j mGlide;

    /**
     * No attributes here, so applyStyle is skipped and both insets stay 0.
     */
    public AssetSideScrollerView(Context context) {
        super(context);
        init();
    }

    public AssetSideScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        applyStyle(attrs, 0, 0);
    }

    public AssetSideScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        applyStyle(attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public AssetSideScrollerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        applyStyle(attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        // Injection must come first because mGlide is handed to the adapter a few lines below.
        InjectHelper.getActivityComponent(getContext()).inject(this);
        inflate(getContext(), R.layout.mi_view_asset_side_scroller, this);
        // Binding after inflation fills mRecyclerView, which every later step and applyStyle use.
        ButterKnife.bind(this);
        mAdapter = new AssetAdapter(mGlide);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mOnNewInsetPaddingListener != null) {
                    View firstChild = mRecyclerView.getChildAt(0);
                    if (firstChild == null) {
                        return; // Leave method if no child
                    }
                    int left = firstChild.getLeft() - mRecyclerView.getLeft();
                    int top = firstChild.getTop() - mRecyclerView.getTop();
                    mOnNewInsetPaddingListener.onNewInsetPadding(AssetSideScrollerView.this, left, top);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (onScrollStateChangedListener != null) {
                    onScrollStateChangedListener.onScrollStateChanged(newState);
                }
            }
        });
        // Returns the inset listener's answer for touches in the visible left or top inset band,
        // otherwise false so the RecyclerView handles the touch.
        mRecyclerView.setOnTouchListener((v, event) -> {
            if (mOnInsetSpaceTouchListener != null) {
                float x = event.getX();
                float y = event.getY();
                View firstChild = mRecyclerView.getChildAt(0);
                // Without children the full inset sizes form the band.
                float pixelLeft = mInsetLeft;
                float pixelTop = mInsetTop;
                if (firstChild != null) {
                    // With children the band follows the first child's offset, clipped to the
                    // range 0 to the inset. With inset 48: child left 20 gives 20, 60 gives 48,
                    // and -100 gives 0.
                    pixelLeft = firstChild.getLeft() - mRecyclerView.getLeft();
                    pixelTop = firstChild.getTop() - mRecyclerView.getTop();
                    pixelLeft = pixelLeft < 0 ? 0 : pixelLeft; // clipping value to insets
                    pixelTop = pixelTop < 0 ? 0 : pixelTop;
                    pixelLeft = pixelLeft > mInsetLeft ? mInsetLeft : pixelLeft;
                    pixelTop = pixelTop > mInsetTop ? mInsetTop : pixelTop;
                }
                // With pixelLeft 20, x 10 qualifies, while x 30 qualifies only if y lies within
                // 0..pixelTop.
                if ((x >= 0 && x <= pixelLeft) || (y >= 0 && y <= pixelTop)) {
                    return mOnInsetSpaceTouchListener.onInsetSpaceTouch(this, event);
                }
            }
            return false;
        });
    }

    /**
     * Index 0 is read as the left inset and index 1 as the top inset, both pixel sizes defaulting
     * to 0.
     */
    private void applyStyle(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.SideScroller,
                defStyleAttr, defStyleRes);
        mInsetLeft = array.getDimensionPixelSize(0, 0);
        mInsetTop = array.getDimensionPixelSize(1, 0);
        mRecyclerView.setPadding(mInsetLeft, mInsetTop, 0, 0);
        // With clipToPadding off, items scroll through the padding area instead of being cut at
        // the inset edge.
        mRecyclerView.setClipToPadding(false);
        array.recycle();
    }

    @Override
    public void setAssetList(List<Asset> assetList) {
        mAdapter.setAssetList(assetList);
    }

    @Override
    public List<Asset> getAssetList() {
        return mAdapter.getAssetList();
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mAdapter.setCallbacks(callbacks);
    }

    public OnNewInsetPaddingListener getOnNewInsetPaddingListener() {
        return mOnNewInsetPaddingListener;
    }

    public void setOnNewInsetPaddingListener(OnNewInsetPaddingListener onNewInsetPaddingListener) {
        mOnNewInsetPaddingListener = onNewInsetPaddingListener;
    }

    public OnInsetSpaceTouchListener getOnInsetSpaceTouchListener() {
        return mOnInsetSpaceTouchListener;
    }

    /**
     * Sets a listener for touches on the inset space before the list.
     *
     * @param onInsetSpaceTouchListener
     */
    public void setOnInsetSpaceTouchListener(OnInsetSpaceTouchListener onInsetSpaceTouchListener) {
        mOnInsetSpaceTouchListener = onInsetSpaceTouchListener;
    }

    @Override
    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        this.onScrollStateChangedListener = listener;
    }

    /**
     * Holds the current assets and click callbacks; the list is never null, because the
     * constructor and setAssetList substitute an empty list.
     */
    private static class AssetAdapter extends RecyclerView.Adapter<AssetViewHolder> {

        private final j mGlide;
        private List<Asset> mAssetList;
        private AssetSideScroller.Callbacks mCallbacks;

        AssetAdapter(j glide) {
            mAssetList = Collections.emptyList();
            mGlide = glide;
        }

        @Override
        public AssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mi_view_asset_side_scroller_item, parent, false);
            return new AssetViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AssetViewHolder holder, int position) {
            final Asset asset = mAssetList.get(position);
            int widthInPx = holder.itemView.getResources().getDimensionPixelSize(R.dimen.sushibar_cover_width);
            mGlide
                    .a(ImageUtils.getFormattedImageUrl(asset.getImageUrl(), widthInPx, 0))
                    .a(holder.mResumeMarkerCoverView);
            holder.mResumeMarkerCoverView.setResumePositionForAsset(asset.getId(), asset.getResumePercent());
            holder.mResumeMarkerCoverView.setContentDescription(asset.getTitle());
            // Replaced on every bind, so a recycled holder reports the asset it now shows.
            // mCallbacks is read at click time, so callbacks set later still apply.
            holder.itemView.setOnClickListener(view -> {
                if (mCallbacks != null) {
                    mCallbacks.onAssetClicked(asset);
                }
            });
        }

        @Override
        public int getItemCount() {
            return Utils.getSize(mAssetList);
        }

        public List<Asset> getAssetList() {
            return mAssetList;
        }

        /**
         * Stores the given list itself, not a copy; every call rebinds all items through
         * notifyDataSetChanged.
         */
        public void setAssetList(List<Asset> assetList) {
            if (assetList == null) {
                mAssetList = Collections.emptyList();
            } else {
                mAssetList = assetList;
            }
            notifyDataSetChanged();
        }

        public void setCallbacks(Callbacks callbacks) {
            mCallbacks = callbacks;
        }
    }

    static class AssetViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.assetsidescroller_cover_image)
        ResumeMarkerCoverView mResumeMarkerCoverView;

        AssetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called on each scroll event that finds a child, with that child's left and top offset.
     */
    public interface OnNewInsetPaddingListener {
        void onNewInsetPadding(AssetSideScrollerView view, int leftPadding, int topPadding);
    }

    public interface OnInsetSpaceTouchListener {
        boolean onInsetSpaceTouch(AssetSideScrollerView view, MotionEvent event);
    }

}
