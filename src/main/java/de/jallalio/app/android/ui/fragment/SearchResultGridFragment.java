/*
 * Shows search results as a paged grid, driven either by a free-text query or by a single
 * BackendFilter, with user-toggled filters and a sort option on top. Creation arguments pick the
 * mode, onCreate sends the first request, and the endless-scroll listener asks for further pages
 * while more results are reported. Each reply reaches success or failure, which update the grid,
 * the header, the sort and filter buttons, or an empty-result recommendations bar. Changing
 * filters, sort order or search data bumps a generation counter, clears the grid and restarts at
 * page one, so replies to older requests are dropped.
 */
package de.jallalio.app.android.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.TrackingFragment;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.ui.adapter.AssetGridAdapter;
import de.jallalio.app.android.ui.listener.EndlessRecyclerScrollListener;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SearchResultGridFragment extends TrackingFragment implements Callback<AssetListItemContainer> {
    public static final String TAG = "SearhcResultGridFragment";

    private static final String ARG_SEARCH_TERM = "serach_result_fragment_search_term";
    private static final String ARG_FILTER = "search_result_fragment_filter";
    private static final String ARG_TITLE = "search_result_fragment_title";

    private String mTitle;
    private BackendFilter mSearchFilter;
	private String mSearchQuery;

	/**
	 * Recomputed on every non-empty reply: true while the reported total exceeds the items already
	 * in the adapter. It gates the scroll-triggered loads.
	 */
	private boolean mHasMore;

	@InjectView(R.id.search_error_text) TextView mSearchErrorText;
	@InjectView(R.id.asset_list) RecyclerView mAssetList;
	@InjectView(R.id.refreshContainer) CustomSwipeToRefresh mRefreshContainer;
	@InjectView(R.id.sectionHeader) TextView mSectionHeader;
	@InjectView(R.id.btnFilter) ImageButton mBtnFilter;
	@InjectView(R.id.btnSort) ImageButton mBtnSort;
	@InjectView(R.id.search_recommendations_sushibar) SushibarView mSearchRecommendationsSushibar;


	private PopupMenu filterMenu;
	private PopupMenu sortMenu;

	private AssetGridAdapter mGridAdapter;

	/**
	 * Toggled from the filter menu: a filter is added if absent and removed if present, so entries
	 * stay unique.
	 */
	private List<BackendFilter> mUserFilters =  new ArrayList<BackendFilter>();
	private BackendFilter mSortingOption = BackendFilter.RELEVANCE;

	/**
	 * One-based page for the next request. It advances only after a page arrives and more remain,
	 * and clearResults puts it back to 1.
	 */
	private int mCurrentPage = 1;
	private int mPageSize = 18;
	/**
	 * Each request captures this value and compares it on reply. For example, a request sent at 0
	 * is ignored if the user re-sorts meanwhile (now 1).
	 */
	private int mSearchGeneration = 0;

	public static SearchResultGridFragment newInstance(String searchQuery) {
		return getSearchResultGridFragment(searchQuery, null, null);
	}

	public static SearchResultGridFragment newInstance(BackendFilter searchFilter, String title) {
		return getSearchResultGridFragment(null, searchFilter, title);
	}

	/**
	 * All three arguments are stored even when null. onCreate decides the mode from which of query
	 * and filter is non-null.
	 */
	private static SearchResultGridFragment getSearchResultGridFragment(String searchQuery, BackendFilter searchFilter, String title){
		SearchResultGridFragment fragment = new SearchResultGridFragment();
		Bundle b = new Bundle();
		b.putString(ARG_SEARCH_TERM, searchQuery);
		b.putSerializable(ARG_FILTER, searchFilter);
		b.putString(ARG_TITLE, title);
		fragment.setArguments(b);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setHasOptionsMenu(true);

		// The adapter is owned by the fragment rather than the view. It therefore outlives view
		// recreation, and onCreateView attaches it to each new list.
		mGridAdapter = new AssetGridAdapter(getActivity(), InjectHelper.getActivityComponent(getActivity()).provideNavigationManager());

		Bundle args = getArguments();
		if (args != null) {
			String searchQuery = args.getString(ARG_SEARCH_TERM);
            if (searchQuery != null) {
                mSearchQuery = searchQuery;
                mTitle = searchQuery;
                mSearchFilter =null;
            }

			// A filter argument wins over a query: if both were present, the query is cleared and
			// only the filter is searched.
			BackendFilter searchfilter = (BackendFilter) args.getSerializable(ARG_FILTER);
            if (searchfilter != null) {
                mSearchFilter = searchfilter;
                mSearchQuery = null;
            }

			// An explicit title replaces the query-derived one.
			String title = args.getString(ARG_TITLE);
			if (title != null) {
				mTitle = title;
			}
		}

		// This runs before onCreateView, so mRefreshContainer is still null here. That is why
		// doSearch checks it before showing the spinner.
		if (mSearchQuery != null || mSearchFilter != null) {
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

	private void addOrRemoveFilter(BackendFilter filter){
		if (mUserFilters.contains(filter)) {
			mUserFilters.remove(filter);
		} else {
			mUserFilters.add(filter);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_search_result_grid, container, false);

		ButterKnife.inject(this, root);

		mRefreshContainer.disablePullToRefresh();
		
		int spanCount = getResources().getInteger(R.integer.grid_span_count);
		mAssetList.setHasFixedSize(true);
		mAssetList.setAdapter(mGridAdapter);
		mAssetList.addItemDecoration(new GridSpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.grid_spacing)));
		GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false);
		mAssetList.setLayoutManager(manager);
		
		// The page number passed in is ignored, because mCurrentPage already tracks paging.
		// Skipping while refreshing avoids requesting the same page twice while one request is
		// running.
		mAssetList.setOnScrollListener(new EndlessRecyclerScrollListener(manager) {
			@Override
			public void onLoadMore(int current_page) {
				if (mHasMore && !mRefreshContainer.isRefreshing()) {
					doSearch();
				}
			}
		});

		// The title stays until the first non-empty reply replaces it with a result-count
		// headline.
		mSectionHeader.setText(mTitle);

		//Setup Filter and Sort Menu
		filterMenu = new PopupMenu(getActivity(), mBtnFilter);
		filterMenu.inflate(R.menu.filter);

		sortMenu = new PopupMenu(getActivity(), mBtnSort);
		sortMenu.inflate(R.menu.sort);

		//Add Item Click Listeners to Menus
		filterMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				// The check mark is flipped here by hand. Every click, even on an unknown id,
				// restarts the search.
				menuItem.setChecked(!menuItem.isChecked());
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
					default:
						break;
				}
				resetSearch();
				return true;
			}
		});
		
		sortMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				// Any item, including an unrecognised one, restarts the search with the current
				// mSortingOption.
				menuItem.setChecked(!menuItem.isChecked());
				switch (menuItem.getItemId()) {
					case R.id.menu_sort_alphabet:
						mSortingOption = BackendFilter.ALPHABETICAL;
						break;
					case R.id.menu_sort_bst_rated:
						mSortingOption = BackendFilter.BEST_RATED;
						break;
					case R.id.menu_sort_most_viewed:
						mSortingOption = BackendFilter.MOST_VIEWED;
						break;
					case R.id.menu_sort_production_year:
						mSortingOption = BackendFilter.PRODUCTION_YEAR;
						break;
					case R.id.menu_sort_relevant:
						mSortingOption = BackendFilter.RELEVANCE;
						break;
					default:
						break;
				}
				resetSearch();
				return true;
			}
		});

		mBtnSort.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Makes the sort group exclusively checkable before each show, so only one sort
				// entry appears checked.
				sortMenu.getMenu().setGroupCheckable(R.id.menu_sort, true, true);
				sortMenu.show();
			}
		});

		mBtnFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				filterMenu.show();
			}
		});

		return root;
	}

	/**
	 * Requests mCurrentPage with the current query, filters and sort. In filter mode the fixed
	 * filter is appended to a copy, so mUserFilters keeps only user toggles. In query mode the
	 * user list is passed as is.
	 */
	private void doSearch(){
		if (mRefreshContainer != null) {
			mRefreshContainer.setRefreshing(true);
		}

		NewWebservice webservice = JallalioApplication.getApp().getWebservices();

		List<BackendFilter> filter;
		if (mSearchFilter != null) {
			filter = new ArrayList<>(mUserFilters);
			filter.add(mSearchFilter);
		} else {
			filter = mUserFilters;
		}
		// Captured before sending; the callbacks compare it with the live counter to drop replies
		// to superseded searches.
		final int generation = mSearchGeneration;
		webservice.searchForAssets(mSearchQuery, filter, mSortingOption, mCurrentPage, mPageSize, new Callback<AssetListItemContainer>() {
			@Override
			public void success(AssetListItemContainer container, Response response) {
				if (generation == mSearchGeneration) {
					SearchResultGridFragment.this.success(container, response);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				if (generation == mSearchGeneration) {
					SearchResultGridFragment.this.failure(error);
				}
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		
		// After this the view fields are null. success and failure check getActivity and getView
		// before touching them.
		ButterKnife.reset(this);
	}

	/**
	 * Resets paging and empties the grid, but neither bumps the generation nor starts a request.
	 */
	public void clearResults() {
		mCurrentPage = 1;
		mGridAdapter.clearData();
	}

	@Override
	public void success(AssetListItemContainer sushiBarItemContainer, Response response) {
		if (getActivity() != null && getView() != null) {
			mRefreshContainer.setRefreshing(false);
			// The total for the whole search, not the size of this page.
			int results = sushiBarItemContainer.getPageInfo().getTotal();

			if (results > 0) {
				mSectionHeader.setVisibility(View.VISIBLE);
				mAssetList.setVisibility(View.VISIBLE);
				mSearchErrorText.setVisibility(View.GONE);
				mSearchRecommendationsSushibar.setVisibility(View.GONE);

				// A single hit names the title in the header and hides sort and filter. With more
				// hits, the header shows the count and both buttons appear.
				if (results == 1) {
					mSectionHeader.setText(getString(R.string.search_headline_one, mTitle));
					mBtnFilter.setVisibility(View.GONE);
					mBtnSort.setVisibility(View.GONE);
				}

				if (results > 1) {
					mSectionHeader.setText(getString(R.string.search_headline_many, results));
					mBtnFilter.setVisibility(View.VISIBLE);
					mBtnSort.setVisibility(View.VISIBLE);
				}

				mGridAdapter.addItems(sushiBarItemContainer.getAssetList());

				// Example with 40 total and 18 per page: after page 1 the adapter holds 18, so the
				// page becomes 2. After page 2 it holds 36, so the page becomes 3. After page 3 it
				// holds 40, mHasMore turns false and the page stays 3.
				this.mHasMore = results > mGridAdapter.getItemCount();

				if (this.mHasMore) {
					this.mCurrentPage++;
				}
			}else{
				this.mHasMore = false;
				mBtnFilter.setVisibility(View.GONE);
				mBtnSort.setVisibility(View.GONE);
				mSectionHeader.setVisibility(View.GONE);
				mAssetList.setVisibility(View.GONE);
				mSearchErrorText.setVisibility(View.VISIBLE);
				mSearchRecommendationsSushibar.setVisibility(View.VISIBLE);
				

				JallalioApplication jallalioApplication = JallalioApplication.getApp();
				NewWebservice webservices = jallalioApplication.getWebservices();
				webservices.getPersonalizedSVODRecommendationsListSushiBar(jallalioApplication.getCustomerId(), mPageSize, new Callback<AssetListItemContainer>() {
					@Override
					public void success(AssetListItemContainer sushiBarItemContainer, Response response) {
						// The view may have been destroyed by the time this second reply arrives.
						if (getActivity() != null && getView() != null) {
							mSearchRecommendationsSushibar.setSushibarItems(sushiBarItemContainer.getAssetList());
						}
					}

					@Override
					public void failure(RetrofitError error) {

					}
				});
			}
		}
	}

	@Override
	public void failure(RetrofitError error) {
		// Only stops the spinner; mHasMore and mCurrentPage keep their values.
		if (getActivity() != null && getView() != null) {
			mRefreshContainer.setRefreshing(false);
		}
	}

	/**
	 * The generation is bumped first, so any in-flight reply is discarded before the grid is
	 * cleared and page one is requested.
	 */
	private void resetSearch(){
		mSearchGeneration++;
		clearResults();
		doSearch();
	}

	public void setSearchData(String searchTerm){
		// Acts only in query mode (current query non-null) and only when the term differs ignoring
		// case. A fragment in filter mode ignores this call.
		if (this.mSearchQuery != null && !this.mSearchQuery.equalsIgnoreCase(searchTerm)) {
			this.mSearchQuery = searchTerm;
			mSearchFilter = null;
			mTitle = searchTerm;
			resetSearch();
		}
	}

	public void setSearchData(BackendFilter searchFilter, String title){
		// Restarts when the current filter differs or the title changed, then switches to filter
		// mode by dropping the query. If both the current filter and the title are null, nothing
		// happens.
		if ((this.mSearchFilter !=null && !this.mSearchFilter.equals(searchFilter)) || (mTitle != null && !mTitle.equals(title))) {
			this.mSearchFilter = searchFilter;
			mTitle = title;
			mSearchQuery = null;
			resetSearch();
		}
	}

}
