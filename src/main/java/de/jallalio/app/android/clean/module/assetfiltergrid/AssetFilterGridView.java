/*
 * A layout made of a filter bar, a grid of asset covers and a loading state view. init injects the
 * view, inflates and binds the children, and sets up the grid, in which the loading row spans the
 * whole width. It also creates the scroll listener once. Callers can opt in to lazy loading, which
 * returns a subject of shown-item counts, and to filtering, which returns a subject of filter
 * lists. They can also turn on filter bar elevation on Lollipop and later. A presenter drives the
 * content through the AssetFilterGrid methods.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.filterbar.FilterBarView;
import de.jallalio.app.android.clean.page.common.SimpleGridDecoration;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.ui.listener.EndlessRecyclerScrollListener;
import de.jallalio.core.app.ActivityScope;

import java.util.List;

import rx.subjects.PublishSubject;

@ActivityScope
public class AssetFilterGridView extends RelativeLayout implements AssetFilterGrid, ScopedInjector<ActivityComponent> {
  @BindView(R.id.filterable_recycler) RecyclerView mRecyclerView;
  @BindView(R.id.filterable_filter_bar) FilterBarView mFilterBarView;
  @BindView(R.id.filterable_loading_state) View mLoadingStateView;

  /**
   * Nothing in this class assigns this field. init reads it right after
   * InjectHelper.setupForAnnotatedScope runs.
   */
  AssetCoverLoadingAdapter mAdapter;

  private PublishSubject<List<AssetFilter>> mFilterSubject = PublishSubject.create();
  private boolean mFirstItemEmphasizerEnabled = false;
  private boolean mFilterBarElevated = false;
  private ScrollListener mScrollListener;

  /**
   * Passed to EndlessRecyclerScrollListener as the loading threshold for every ScrollListener.
   */
  static final int ITEM_LOADING_THRESHOLD = 8;

  public AssetFilterGridView(Context context) {
    super(context);
    init();
  }

  public AssetFilterGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AssetFilterGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // Runs before the adapter is read below.
    InjectHelper.setupForAnnotatedScope(this);
    inflate(getContext(), R.layout.mi_include_filterable_grid_view, this);
    // Has to come after inflate, so the bound child views exist.
    ButterKnife.bind(this);

    Resources resources = getResources();
    int gridSpan = resources.getInteger(R.integer.mood_detail_grid_span_count);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), gridSpan);
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        // The loading row takes the full span and each cover takes one column. With a span of 3,
        // three covers fill a row and the loading row sits on a row of its own.
        return mAdapter.getItemViewType(position) == AssetCoverLoadingAdapter.TYPE_LOADING ? gridSpan : 1;
      }
    });

    mRecyclerView.setLayoutManager(gridLayoutManager);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.addItemDecoration(new SimpleGridDecoration(gridSpan,
        resources.getDimensionPixelSize(R.dimen.horizontal_margin),
        resources.getDimensionPixelSize(R.dimen.std_grid_spacing)));

    // Created once, so enableLazyLoading and disableLazyLoading add and remove this same instance.
    mScrollListener = new ScrollListener(gridLayoutManager, mAdapter);
  }

  public PublishSubject<Integer> enableLazyLoading() {
    mRecyclerView.addOnScrollListener(mScrollListener);
    return mScrollListener.getPublishSubject();
  }

  public void disableLazyLoading() {
    mRecyclerView.removeOnScrollListener(mScrollListener);
  }

  public PublishSubject<List<AssetFilter>> enableFilter() {
    // Filter bar changes are passed on to the subject. disableFilter only clears the callback, so
    // the same subject is returned again next time.
    mFilterBarView.setCallbacks(mFilterSubject::onNext);
    return mFilterSubject;
  }

  public void disableFilter() {
    mFilterBarView.setCallbacks(null);
  }

  public void enableFilterBarAnimation(AppBarLayout appBarLayout, int filterBarElevationPixels) {

    // Creates the FirstItemEmphasizer at most once per view. Below Lollipop, nothing is set up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !mFirstItemEmphasizerEnabled) {
      // FirstItemEmphasizer reports when the filter bar should be elevated
      new FirstItemEmphasizer(mRecyclerView, appBarLayout, filterBarElevationPixels, this::setFilterBarElevated);
      mFirstItemEmphasizerEnabled = true;
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  void setFilterBarElevated(boolean isElevated) {
    // Only animates when the state changes: to z 50 when elevated, and back to 0 otherwise.
    if (isElevated != mFilterBarElevated) {
      mFilterBarView.animate().z(isElevated ? 50 : 0);
      mFilterBarElevated = isElevated;
    }
  }

  @Override
  public void showLoading() {
    // Only shows the loading view. The bar and the grid keep their current visibility.
    mLoadingStateView.setVisibility(VISIBLE);
  }

  @Override
  public void showContent() {
    setVisibility(VISIBLE);
    mFilterBarView.setVisibility(VISIBLE);
    mRecyclerView.setVisibility(VISIBLE);
    mLoadingStateView.setVisibility(GONE);
  }

  @Override
  public void setAssets(List<Asset> assets) {
    mAdapter.setAssets(assets);
    // Setting new assets also drops the loading row added by ScrollListener.onLoadMore.
    mAdapter.setLoadingMore(false);
  }

  @Override
  public void setTotalAssetCount(int count) {
    // This total limits how far ScrollListener keeps asking for more items.
    mScrollListener.setTotalCount(count);
  }

  @Override
  public void setFilterBarTitle(String title) {
    mFilterBarView.setHeaderText(title);
  }

  @Override
  public void injectWith(ActivityComponent component) {
    component.inject(this);
  }

  /**
   * Emits the number of items currently shown when the scroll nears the end and more items exist,
   * and shows the loading row meanwhile.
   */
  static class ScrollListener extends EndlessRecyclerScrollListener {
    private PublishSubject<Integer> mPublishSubject = PublishSubject.create();
    private int mTotalCount;
    private final AssetCoverLoadingAdapter mAdapter;

    ScrollListener(LinearLayoutManager layoutManager, AssetCoverLoadingAdapter adapter) {
      super(layoutManager, ITEM_LOADING_THRESHOLD);
      mAdapter = adapter;
    }

    @Override
    public void onLoadMore(int page) {
      // Only asks for more while fewer items are shown than the total. With a total of 20 and 20
      // items shown, nothing is emitted.
      if (mAdapter.getItemCount() < mTotalCount) {
        int shownCount = mAdapter.getItemCount();
        mAdapter.setLoadingMore(true);
        // The count is read before the loading row is added, so the emitted value excludes it.
        // With 20 assets, 20 is emitted.
        mPublishSubject.onNext(shownCount);
      }
    }

    void setTotalCount(int count) {
      mTotalCount = count;
    }

    PublishSubject<Integer> getPublishSubject() {
      return mPublishSubject;
    }
  }
}
