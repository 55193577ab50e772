/*
 * Shows the user's rented videos in a grid that loads in two steps. A first request fetches a
 * short list of recently rented videos, sized by an integer resource. Its page info gives the
 * total count, and that total becomes the size of a second request for the full list. The fragment
 * itself is the callback of that second request, is handed to the adapter, and handles the detail
 * and play requests. A swipe-to-refresh restarts both steps. The adapter stays on the fragment
 * instance across view recreation because onCreate builds it only once.
 */
package de.jallalio.app.android.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.ui.adapter.LicensedVideosAdapter;
import de.jallalio.app.android.ui.fragment.overview.AssetsPageModel;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.FastScroller;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;
import de.jallalio.core.app.ActivityScope;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import timber.log.Timber;

/**
 * Fragment for showing assets the user has rented. The recently rented assets are loaded first,
 * the complete rented list is loaded afterwards.
 */
@ActivityScope
public class RentedVideosFragment extends DownloadAwareFragment
	implements SwipeRefreshLayout.OnRefreshListener, ScopedInjector<ActivityComponent>,
	           Callback<AssetListItemContainer>
{
	public static final String TAG = "RentedVideosFragment";
	@BindView (R.id.rented_list)
	RecyclerView rentedList;
	@BindView (R.id.fastscroller)
	FastScroller fastScroller;
	@BindView (R.id.refreshContainer)
	CustomSwipeToRefresh refreshContainer;
	@BindView (R.id.no_rented_items_headline)
	TextView noRentedItemsHeadline;
	@BindView (R.id.no_rented_items_sub_headline)
	TextView noRentedItemsSubHeadline;
	/**
	 * Created once in onCreate and kept for the fragment's lifetime. It receives both the recent
	 * list and the full list and outlives each view, so its presenter views are detached in
	 * onDestroyView.
	 */
	LicensedVideosAdapter licensedVideosAdapter;
	@Inject
	NavigationManager navigationManager;
	@Inject
	StreamInteractor mStreamInteractor;
	/**
	 * Total taken from the recent list's page info. It is the page size of the full-list request
	 * and the gate for the fast scroller, and it stays 0 until the first response.
	 */
	private int totalItemCount = 0;
	private Unbinder viewUnbinder;
	
	public static Fragment newInstance()
	{
		return new RentedVideosFragment();
	}
	
	@Override
	public void onAttach(final Context context)
	{
		super.onAttach(context);
		// Injection runs here, before onCreate, so navigationManager and mStreamInteractor are set
		// before anything can call showAssetDetail or playAsset. The setup result is checked
		// against SETUP_INJECT.
		InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
	}
	
	@Override
	public void injectWith(final ActivityComponent component)
	{
		component.inject(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The null check keeps a repeated onCreate on the same instance from replacing the adapter
		// and firing another load.
		if (licensedVideosAdapter == null) {
			licensedVideosAdapter = new LicensedVideosAdapter(getActivity(), this);
			loadRecentData();
		}
	}
	
	private void loadRecentData()
	{
		Callback<AssetListItemContainer> recentRentedVideosListCallback = new Callback<AssetListItemContainer>()
		{
			@Override
			public void success(AssetListItemContainer videosList, Response response)
			{
				// The response can arrive after the fragment has left its activity, and it is then
				// dropped.
				if (getActivity() == null) {
					return;
				}
				// If the view is not bound yet or is already unbound, the response is ignored and
				// the full list is not requested.
				if (refreshContainer != null && licensedVideosAdapter != null) {
					totalItemCount = videosList.getPageInfo().getTotal();
					// With a total of 0, the grid is hidden and the two empty-state headlines are
					// shown, and no second request is made.
					if (totalItemCount == 0) {
						refreshContainer.setRefreshing(false);
						rentedList.setVisibility(View.GONE);
						noRentedItemsHeadline.setVisibility(View.VISIBLE);
						noRentedItemsSubHeadline.setVisibility(View.VISIBLE);
					} else {
						// Refreshing stays on while the full list loads, and success or failure
						// turns it off.
						refreshContainer.setRefreshing(true);
						licensedVideosAdapter.setRecentWatchedAssets(videosList);
						loadData();
					}
				}
			}
			
			@Override
			public void failure(RetrofitError error)
			{
				// Shares the outer failure handling, so a failure of either request stops the
				// spinner and shows the same toast.
				RentedVideosFragment.this.failure(error);
			}
		};
		JallalioApplication.getApp().getWebservices()
		                  .getRecentRentedVideosList(getResources().getInteger(R.integer.rented_recent_movies),
		                                             recentRentedVideosListCallback);
	}
	
	private void loadData()
	{
		// Asks for as many items as the total, so a total of 25 requests the full list with 25.
		JallalioApplication.getApp().getWebservices().getRentedVideosList(totalItemCount, this);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_rented_videos, container, false);
		viewUnbinder = ButterKnife.bind(this, view);
		
		// Use grid manager
		Resources resources = getResources();
		rentedList.addItemDecoration(
			new GridSpacingItemDecoration(UIUtils.getDimensionPixelOffset(resources, R.dimen.grid_spacing_cards_half),
			                              UIUtils.getDimensionPixelOffset(resources,
			                                                              R.dimen.most_top_item_decoration_vertical_offset)));
		final int spanCount = getResources().getInteger(R.integer.notepad_column_number);
		final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
		{
			// The adapter field is read at layout time. With a span count of 3, a type-1 item
			// returns 3 and fills its row, while every other item returns 1.
			@Override
			public int getSpanSize(int position)
			{
				// items of view type 1 take the whole row
				return licensedVideosAdapter.getItemViewType(position) == 1
					   ? spanCount
					   : 1;
			}
		});
		rentedList.setLayoutManager(layoutManager);
		rentedList.setAdapter(licensedVideosAdapter);
		
		// The scroller is wired here but is made visible only in success, once more than 8 items
		// are reported.
		fastScroller.setRecyclerView(rentedList);
		
		refreshContainer.setOnRefreshListener(this);
		// Shows the refresh indicator from the start because the first load already began in
		// onCreate, before any view existed.
		refreshContainer.setRefreshingHack(true);
		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Each resume hands the inherited presenter helper a new page model for "rented" and a new
		// plain object.
		presenterCompat.dispatchOnModelAndViewReady(AssetsPageModel.create("rented"), new Object());
	}
	
	
	@Override
	public void onDestroyView()
	{
		// Unbinding sets every bound view field to null, which is why the callbacks check
		// refreshContainer and fastScroller before using them.
		viewUnbinder.unbind();
		super.onDestroyView();
		if (licensedVideosAdapter != null) {
			licensedVideosAdapter.detachAllPresenterViews();
		}
	}
	
	@Override
	public void showAssetDetail(VideoAsset videoAsset)
	{
		navigationManager.goToAssetDetail(videoAsset);
	}
	
	
	@Override
	public void playAsset(VideoAsset videoAsset)
	{
		mStreamInteractor.startStream(videoAsset.getId(), videoAsset.getTitle(), false);
	}
	
	@Override
	public void success(AssetListItemContainer videosList, Response response)
	{
		Timber.d("success() totalItemCount: %s", totalItemCount);
		if (getActivity() == null) {
			return;
		}
		// The list is added even if the view is gone, so the adapter already holds the data when a
		// new view binds to it.
		licensedVideosAdapter.add(videosList);
		
		if (totalItemCount > 8 && fastScroller != null) {
			fastScroller.setVisibility(View.VISIBLE);
		}
		if (refreshContainer != null) {
			refreshContainer.setRefreshing(false);
		}
	}
	
	@Override
	public void failure(RetrofitError error)
	{
		if (getActivity() == null) {
			return;
		}
		// The view may be unbound by now, so the spinner is stopped only when it still exists.
		if (refreshContainer != null) {
			refreshContainer.setRefreshing(false);
		}
		Toast.makeText(getActivity(), R.string.reload_info, Toast.LENGTH_LONG).show();
	}
	
	@Override
	public void onRefresh()
	{
		// Restarts from the recent list, which also re-reads the total before the full list is
		// requested again.
		loadRecentData();
	}
	
	
	@Override
	protected void updateDownload(DownloadInformation info)
	{
		// Every download update is forwarded to the adapter; this needs the adapter that onCreate
		// created.
		licensedVideosAdapter.onDownloadInfo(info);
	}
}
