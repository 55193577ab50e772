/*
 * Shows assets in a RecyclerView grid, asks the presenter for further pages as the user scrolls,
 * and reports when the first item becomes or stops being fully visible. Construction inflates the
 * layout, binds the views and sets up the grid layout manager, spacing and two scroll listeners;
 * prepare attaches the injected adapter, and tearDown cancels any paging-indicator change still
 * queued. The presenter drives the view through the contract methods, which forward asset lists
 * and loading flags to the adapter or the progress bar.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.app.android.clean.page.common.SimpleGridDecoration;
import de.jallalio.app.android.ui.listener.EndlessRecyclerScrollListener;
import de.jallalio.common.utilities.Preconditions;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * View for a grid of assets that loads further pages while scrolling.
 */
public class AssetGridView extends RelativeLayout implements AssetGridContract.View {

    /**
     * Assigned by ButterKnife.bind in init after inflation; null before that call.
     */
    @BindView(R.id.asset_grid_recycler_view) RecyclerView recyclerView;

    @BindView(R.id.asset_grid_progress_bar_container) View progressBarContainerView;

    @Inject AssetGridAdapter adapter;

    @Inject AssetGridContract.ViewPresenter presenter;

    /**
     * Created once in init and shared by the span lookup, the endless-scroll listener and the
     * visibility listener.
     */
    private GridLayoutManager layoutManager;

    /**
     * Every constructor calls init, so the layout is inflated and bound whichever way the view is
     * created.
     */
    public AssetGridView(Context context) {
        super(context);
        init();
    }

    public AssetGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AssetGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * inflate must run before ButterKnife.bind, because bind looks up the recycler view and the
     * progress container inside the inflated layout.
     */
    private void init() {
        inflate(getContext(), R.layout.view_asset_grid, this);
        ButterKnife.bind(this);

        Resources resources = getResources();
        final int spanCount = resources.getInteger(R.integer.mood_detail_grid_span_count);
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        // The lookup reads the adapter field on layout passes, so the adapter must be injected
        // before the grid lays out any item. Example: with a span count of 3, a view-type-1 item
        // returns 3 and fills its row, while other items return 1 and three share a row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take the whole row
                if (adapter.getItemViewType(position) == 1) {
                    return spanCount;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SimpleGridDecoration(spanCount,
                resources.getDimensionPixelSize(R.dimen.horizontal_margin),
                resources.getDimensionPixelSize(R.dimen.std_grid_spacing)));
        // onLoadMore is called by EndlessRecyclerScrollListener; this view only forwards the
        // request, and the presenter decides which page comes next.
        recyclerView.addOnScrollListener(new EndlessRecyclerScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                Preconditions.checkNotNull(presenter).loadNextPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Starts as true, so nothing is reported until the first fully visible item is
            // something other than position 0.
            private boolean isFirstElementCompletelyVisible = true;
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (firstElementVisibilityChangeListener == null) {
                    return;
                }
                // findFirstCompletelyVisibleItemPosition returns -1 (RecyclerView.NO_POSITION)
                // when no item is fully visible; that case is skipped instead of being reported as
                // hidden.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == -1) {
                    return;
                }
                boolean isCurrentlyVisible = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                // Only changes are reported: scrolling down from the top yields, say, position 3,
                // so isCurrentlyVisible is false, differs from true, is stored and reported once;
                // further scrolling keeps it false and reports nothing until position 0 is fully
                // visible again.
                if (isCurrentlyVisible == isFirstElementCompletelyVisible) {
                    return;
                }
                isFirstElementCompletelyVisible = isCurrentlyVisible;
                firstElementVisibilityChangeListener.onFirstElementVisibilityChanged(isFirstElementCompletelyVisible);
            }
        });
    }

    /**
     * The adapter is attached here rather than in init because field injection can only run after
     * the constructor has returned.
     */
    @Override public void prepare() {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes only the runnables the fields still hold; a runnable that already ran has set its
     * own field to null, so null means nothing of that kind is pending.
     */
    @Override public void tearDown() {
        if (showNextPageLoadingPending != null) {
            recyclerView.getHandler().removeCallbacks(showNextPageLoadingPending);
        }
        if (hideNextPageLoadingPending != null) {
            recyclerView.getHandler().removeCallbacks(hideNextPageLoadingPending);
        }
    }

    @Override
    public void showLoading() {
        progressBarContainerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBarContainerView.setVisibility(View.GONE);
    }

    private Runnable showNextPageLoadingPending; // Used to cancel the operation in case of unexpected tear down

    /**
     * Posting runs the adapter change later on the recycler view's message queue instead of during
     * this call, and the field keeps the runnable so tearDown can remove it. A second call before
     * the first runs overwrites the field, so only the latest runnable stays reachable for
     * removal.
     */
    @Override
    public void showNextPageLoading() {
        showNextPageLoadingPending = () -> {
            adapter.setLoadingMore(true);
            showNextPageLoadingPending = null; // no need to call remove after execution, null is fine
        };
        recyclerView.post(showNextPageLoadingPending);
    }

    private Runnable hideNextPageLoadingPending; // Used to cancel the operation in case of unexpected tear down

    /**
     * Same scheme as showNextPageLoading with false; the two fields are independent, so a show and
     * a hide can both be pending and run in the order they were posted.
     */
    @Override
    public void hideNextPageLoading() {
        hideNextPageLoadingPending = () -> {
            adapter.setLoadingMore(false);
            hideNextPageLoadingPending = null; // no need to call remove after execution, null is fine
        };
        recyclerView.post(hideNextPageLoadingPending);
    }

    /**
     * Replaces the adapter content with an empty list rather than emptying the current list in
     * place.
     */
    @Override public void clearAssets() {
        adapter.setAssets(Collections.emptyList());
    }

    /**
     * Appends to what the grid already shows, while setAssets replaces it.
     */
    @Override
    public void addAssets(List<AssetViewModel> assets) {
        adapter.addAssets(assets);
    }

    @Override
    public void setAssets(List<AssetViewModel> assets) {
        adapter.setAssets(assets);
    }

    /**
     * Optional; while it is null the visibility scroll listener returns early and its stored flag
     * is not updated.
     */
    private FirstElementVisibilityChangeListener firstElementVisibilityChangeListener;

    public void setElementVisibilityChangeListener(
            FirstElementVisibilityChangeListener firstElementVisibilityChangeListener) {
        this.firstElementVisibilityChangeListener = firstElementVisibilityChangeListener;
    }

    public interface FirstElementVisibilityChangeListener {
        void onFirstElementVisibilityChanged(boolean isElementCompletelyVisible);
    }
}
