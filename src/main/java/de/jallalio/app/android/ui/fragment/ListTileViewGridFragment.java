/*
 * Shows a paged grid of assets for one SectionType, fetched from the web service and appended to
 * an adapter as each page arrives. onCreate reads the section and base filter from the arguments
 * and starts the first request, and onCreateView wires the grid, pull-to-refresh, the endless
 * scroll listener and the filter popup. Every request reports back to this fragment through
 * success or failure, which update mCurrentPage and mHasMore. Pull-to-refresh or a filter change
 * clears the grid and restarts from page 1, and the restart waits while an earlier request is
 * still outstanding.
 */
package de.jallalio.app.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.TrackingFragment;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.ui.adapter.AssetGridAdapter;
import de.jallalio.app.android.ui.listener.EndlessHidingScrollListener;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.ui.view.TopMarginItemDecoration;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fragment is itself the Retrofit callback handed to every web service call, and the listener
 * for pull-to-refresh.
 */
public class ListTileViewGridFragment extends TrackingFragment implements Callback<AssetListItemContainer>, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = "ListTileViewGridFragment";

    /**
     * The view fields are set in onCreateView and nulled in onDestroyView, so they are null before
     * the view exists and after it is gone; callbacks must check for that.
     */
    @InjectView(R.id.sectionHeaderContainer)
    ViewGroup mSectionHeaderContainer;

    @InjectView(R.id.sectionHeaderText)
    TextView mSectionHeaderText;

    @InjectView(R.id.btnFilter)
    ImageButton mBtnFilter;

    @InjectView(R.id.asset_list)
    RecyclerView mAssetList;

    @InjectView(R.id.refreshContainer)
    CustomSwipeToRefresh mRefreshContainer;

    @InjectView(R.id.search_error_text)
    TextView mSearchErrorText;

    /**
     * Bundle keys under which the factory stores the section type and base filter for onCreate to
     * read back.
     */
    private final static String ARG_CONTENTTYPE = "tile_view_content_type";
    private final static String ARG_BACKEND_FILTER = "tile_view_backend_filter";

    private SectionType mContentType;

    private BackendFilter mBackendFilter = BackendFilter.ALL;
    /**
     * Extra filters toggled in the popup menu; the filterable section requests send them along.
     */
    private List<BackendFilter> mUserFilters = new ArrayList<>();

    /**
     * Page numbering starts at 1. It advances only after a page that leaves more to load, and
     * clearResults sets it back to 1.
     */
    private int mCurrentPage = 1;
    private int mPageSize = 18;
    /**
     * Gates endless scrolling: set only in success, and left unchanged by clearResults.
     */
    private boolean mHasMore;
    /**
     * Set while a request made in doSearch has not yet reported back. A reset during that time is
     * held in mResetPending and started once the earlier response has arrived and been dropped.
     */
    private boolean mRequestInFlight;
    private boolean mResetPending;

    private AssetGridAdapter mGridAdapter;

    private PopupMenu mFilterMenu;

    /**
     * Builds a fragment for the given section, restricted by the given base filter.
     */
    public static ListTileViewGridFragment newInstance(SectionType contentType, BackendFilter backendFilter) {
        return getListTileViewGridFragment(contentType, backendFilter);
    }

    public static ListTileViewGridFragment newInstance(final SectionType contentType) {
        return getListTileViewGridFragment(contentType, BackendFilter.ALL);
    }

    /**
     * Both values go into the argument bundle rather than into fields, which is how onCreate gets
     * them.
     */
    private static ListTileViewGridFragment getListTileViewGridFragment(final SectionType contentType, final BackendFilter backendFilter) {
        final ListTileViewGridFragment fragment = new ListTileViewGridFragment();

        final Bundle args = new Bundle();
        args.putSerializable(ARG_CONTENTTYPE, contentType);
        args.putSerializable(ARG_BACKEND_FILTER, backendFilter);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // The adapter is built here rather than in onCreateView, so items already loaded survive
        // the view being torn down and rebuilt.
        mGridAdapter = new AssetGridAdapter(getActivity(), InjectHelper.getActivityComponent(getActivity()).provideNavigationManager());

        Bundle args = getArguments();
        if (args != null) {
            mContentType = (SectionType) args.getSerializable(ARG_CONTENTTYPE);
            mBackendFilter = (BackendFilter) args.getSerializable(ARG_BACKEND_FILTER);
        }
        // Without a section type there is nothing to request, and switching on a null enum in
        // doSearch would throw.
        if (mContentType != null) {
            // This runs before onCreateView, so mRefreshContainer is still null and doSearch skips
            // showing the spinner.
            doSearch();
        }
    }

    @Override
    public void doTracking() {
    }

    @Override
    public Bundle getState() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tile_view_grid, container, false);
        ButterKnife.inject(this, root);

        mRefreshContainer.setOnRefreshListener(this);

        // The column count comes from resources, so it can differ per screen configuration.
        final int spanCount = getResources().getInteger(R.integer.grid_span_count);

        mAssetList.setAdapter(mGridAdapter);

        mAssetList.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.grid_spacing)));
        mAssetList.addItemDecoration(new TopMarginItemDecoration(getResources().getDimensionPixelOffset(R.dimen.grid_top_margin)));
        // Orientation 1 is RecyclerView's vertical constant; false means items are not laid out in
        // reverse.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount, 1, false);
        mAssetList.setLayoutManager(gridLayoutManager);

        mAssetList.setOnScrollListener(new EndlessHidingScrollListener(gridLayoutManager) {

            @Override
            public void onLoadMore(final int page) {
                // The page argument is ignored; mCurrentPage decides the page. The refreshing
                // check stops a second request while one is already loading.
                if (mHasMore && !mRefreshContainer.isRefreshing()) {
                    doSearch();
                }
            }

            @Override
            public void onHide() {
                hideViews();
            }

            @Override
            public void onShow() {
                showViews();
            }
        });

        // Non-filterable sections get no popup, and the filter button is hidden.
        if (isFilterable(mContentType)) {
            mFilterMenu = new PopupMenu(getActivity(), mBtnFilter);
            mFilterMenu.inflate(R.menu.filter);

            mFilterMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    //ToggleCheckbox
                    menuItem.setChecked(!menuItem.isChecked());

                    // An id not listed here changes no filter but still falls through to the reset
                    // below.
                    switch (menuItem.getItemId()) {
                        case R.id.menu_filter_ov:
                           addOrRemoveFilter(BackendFilter.OV);
                            break;
                        case R.id.menu_filter_hd:
                            addOrRemoveFilter(BackendFilter.HD);
                            break;
                        case R.id.menu_filter_download:
                            addOrRemoveFilter(BackendFilter.DOWNLOAD_IN_PACKAGE);
                            break;
                    }
                    // Each click clears the grid and reloads from page 1 with the new filter set.
                    resetSearch();
                    return true;
                }
            });

            mBtnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFilterMenu.show();
                }
            });
        } else {
            mBtnFilter.setVisibility(View.GONE);
        }

        return root;
    }

    /**
     * The four non-filterable sections are fetched by customer without paging, so isFilterable
     * also decides whether success may ask for more pages.
     */
    private boolean isFilterable(SectionType contentType) {
        switch (contentType) {
            case RECOMMENDATIONS_PERSONALIZED:
            case RECOMMENDATIONS_LASTWATCHED:
            case RECOMMENDATIONS_ASSET_BASED:

            case MY_SERIES:

                return false;

            default:
                return true;
        }
    }

    /**
     * Slides the header up by its own height plus the action bar's, so it ends fully behind the
     * bar. For example, a 48px header and a 56px bar give translationY -104. Nothing moves while
     * the bar is missing or not yet laid out (height 0).
     */
    private void hideViews() {

        AppCompatActivity app = (AppCompatActivity) getActivity();
        ActionBar ab = app.getSupportActionBar();

        if (ab != null && ab.getHeight() > 0) {
            mSectionHeaderContainer.animate().translationY(-(mSectionHeaderContainer.getHeight() + ab.getHeight())).setInterpolator(new AccelerateInterpolator(2));
        }
    }

    /**
     * Slides the header back to its resting position.
     */
    private void showViews() {
        mSectionHeaderContainer.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    /**
     * Toggles membership in mUserFilters. Because a filter is added only when absent, each filter
     * appears at most once, matching the menu item's checked state.
     */
    private void addOrRemoveFilter(BackendFilter filter) {
        if (mUserFilters.contains(filter)) {
            mUserFilters.remove(filter);
        } else {
            mUserFilters.add(filter);
        }
    }

    /**
     * Sets mRequestInFlight before sending, so a reset arriving before the reply is deferred
     * instead of racing it. The spinner is shown only once the view exists.
     */
    private void doSearch() {
        mRequestInFlight = true;
        if (mRefreshContainer != null) {
            mRefreshContainer.setRefreshing(true);
        }

        NewWebservice webservice = JallalioApplication.getApp().getWebservices();
        int customerId = JallalioApplication.getApp().getCustomerId();

        // The customer-based sections send neither page nor filters. The kids sections send the
        // page and user filters but not mBackendFilter, and the remaining sections send all of
        // them.
        switch (mContentType) {
            case MY_SERIES:
                webservice.getMySeriesSushiBar(customerId, this);
                break;
            case RECOMMENDATIONS_LASTWATCHED:
                webservice.getLastWatchedSVODRecommendationsListSushiBar(customerId, 20, this);
                break;
            case RECOMMENDATIONS_PERSONALIZED:
                webservice.getPersonalizedSVODRecommendationsListSushiBar(customerId, 20, this);
                break;
            case NEW_EPISODES_BEFORE_FREE_TV:
                webservice.getNewEpisodesBeforeFreeTvSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;
            case MOST_VIEWED_SERIES:
                webservice.getMostViewedSeriesSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;
            case BEST_RATED_SERIES:
                webservice.getBestRatedSeriesSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;

            case MOST_VIEWED_MOVIES:
                webservice.getMostViewedMoviesSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;
            case NEW_MOVIES:
                webservice.getNewMoviesSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;
            case BEST_RATED_MOVIES:
                webservice.getBestRatedMoviesSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;
            case LAST_CHANCE:
                webservice.getLastChanceMoviesSushiBar(mCurrentPage, mPageSize, mBackendFilter, mUserFilters, this);
                break;
            case KIDS_NEW:
                webservice.getKidsVideosNewSushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
            case KIDS_TOP_SERIES:
                webservice.getKidsVideosTopSeriesSushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
            case KIDS_TOP_MOVIES:
                webservice.getKidsVideosTopMoviesSushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
            case KIDS_CARTOON:
                webservice.getKidsVideosCartoonSushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
            case KIDS_FAMILY:
                webservice.getKidsVideosFamilySushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
            case KIDS_BABY:
                webservice.getKidsVideosBabySushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
            case KIDS_FAIRYTALE:
                webservice.getKidsVideosFairytaleSushiBar(mCurrentPage, mPageSize, mUserFilters, this);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mRefreshContainer is null, so a late reply to an outstanding request does
        // not update the view.
        ButterKnife.reset(this);
    }

    /**
     * Empties the grid and starts over at page 1; mHasMore is left as it was.
     */
    public void clearResults() {
        mCurrentPage = 1;
        mGridAdapter.clearData();
    }

    @Override
    public void success(AssetListItemContainer sushiBarItemContainer, Response response) {
        // When a reset is pending, this reply belongs to the old query and would land in the
        // cleared grid with the wrong page, so it is dropped and the new request goes out instead.
        if (restartIfResetPending()) {
            return;
        }

        // A response can arrive after the fragment has left its activity or lost its views. In
        // that case the UI is not updated.
        if (getActivity() != null && mRefreshContainer != null) {
            mRefreshContainer.setRefreshing(false);

            // The total covers the whole result set, not just this page.
            int results = sushiBarItemContainer.getPageInfo().getTotal();
            mSectionHeaderText.setText(getString(R.string.tile_view_headline_many, results));

            if (results > 0) {
                mSectionHeaderText.setVisibility(View.VISIBLE);
                mAssetList.setVisibility(View.VISIBLE);
                mSearchErrorText.setVisibility(View.GONE);

                mGridAdapter.addItems(sushiBarItemContainer.getAssetList());

                // Compares the total against the items loaded so far. With a total of 40 and 18
                // items per page, the grid holds 18 then 36, so pages 2 and 3 are requested, then
                // 40, which stops paging.
                mHasMore = isFilterable(mContentType) && results > mGridAdapter.getItemCount();
                if (mHasMore) {
                    mCurrentPage++;
                }
            } else {
                // An empty result stops paging and shows the error text in place of the grid.
                mHasMore = false;
                mSectionHeaderText.setVisibility(View.GONE);
                mAssetList.setVisibility(View.GONE);
                mSearchErrorText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // A failed old request also restarts a pending reset. Otherwise the failure just stops the
        // spinner.
        if (restartIfResetPending()) {
            return;
        }
        // errors are otherwise ignored; only the spinner is stopped
        if (mRefreshContainer != null) {
            mRefreshContainer.setRefreshing(false);
        }
    }

    /**
     * Called first by both callbacks. It returns true when the reply must be ignored because a new
     * request has just been sent.
     */
    private boolean restartIfResetPending() {
        mRequestInFlight = false;
        if (mResetPending) {
            mResetPending = false;
            doSearch();
            return true;
        }
        return false;
    }

    /**
     * The grid is cleared at once so the old items disappear immediately. Several resets during
     * one request collapse into a single restart when its reply comes back.
     */
    private void resetSearch() {
        clearResults();
        if (mRequestInFlight) {
            mResetPending = true;
        } else {
            doSearch();
        }
    }

    /**
     * Pull-to-refresh reloads from page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        resetSearch();
    }
}
