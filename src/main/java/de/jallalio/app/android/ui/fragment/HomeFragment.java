/*
 * Builds a home screen from a teaser pager and ten horizontal item rows. Each row is filled by its
 * own loader, whose id is the row's SectionType ordinal. onCreateView binds the views and builds
 * the map from section to row. onResume requests the teaser data from the web service and, once a
 * customer id is set, starts the row loaders. onLoadFinished turns each loader id back into its
 * SectionType and shows an error, hides an empty row, or fills the row. Pull-to-refresh and
 * onLoggedIn restart every loader, and the refresh control tracks a refreshing flag per
 * SectionType, including TEASER.
 */
package de.jallalio.app.android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingFragment;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;
import de.jallalio.app.android.ui.activity.RentedVideosActivity;
import de.jallalio.app.android.ui.activity.TileViewActivity;
import de.jallalio.app.android.ui.activity.WishListActivity;
import de.jallalio.app.android.ui.loader.SushiLoader;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.LoadingStateView;
import de.jallalio.app.android.ui.view.SushibarView;
import de.jallalio.app.android.ui.view.TeaserView;
import de.jallalio.app.android.webservices.model.TeaserContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeFragment
		extends TrackingFragment
		implements LoaderManager.LoaderCallbacks<SushiLoader.SushiLoaderResponse>, SwipeRefreshLayout.OnRefreshListener {

	public static final String TAG = HomeFragment.class.getCanonicalName();

	/**
	 * Bundle key for the SectionType in the loader arguments; onCreateLoader reads it back from
	 * the same key.
	 */
	private static final String CONTENT_TYPE = "SectionType";
	/**
	 * Item limit handed to every SushiLoader.
	 */
	private static final int MAX_SUSHI_ITEMS = 20;

	/**
	 * Injected fields are set in onCreateView and nulled in onDestroyView, so asynchronous
	 * callbacks may find them null.
	 */
	@InjectView(R.id.home_teaser_view)
	TeaserView mTeaserView;

	@InjectView(R.id.home_wishlist_sushibar)
	SushibarView mHomeWishlistSushibar;

	@InjectView(R.id.home_recommendations_personalized_sushibar)
	SushibarView mHomeRecommendationsPersonalizedSushibar;

	@InjectView(R.id.home_recommendations_lastwatched_sushibar)
	SushibarView mHomeRecommendationsLastwatchedSushibar;

	@InjectView(R.id.home_my_series_sushibar)
	SushibarView mHomeMySeriesSushibar;

	@InjectView(R.id.home_most_viewed_series_sushibar)
	SushibarView mHomeMostViewedSeriesSushibar;

	@InjectView(R.id.home_most_viewed_movies_sushibar)
	SushibarView mHomeMostViewedMoviesSushibar;

	@InjectView(R.id.home_new_episodes_before_free_tv_sushibar)
	SushibarView mHomeNewEpisodesBeforeFreeTvSushibar;

	@InjectView(R.id.home_new_movies_sushibar)
	SushibarView mHomeNewMoviesSushibar;

	@InjectView(R.id.home_rented_content_sushibar)
	SushibarView mHomeRentedContentSushibar;

	@InjectView(R.id.home_purchased_content_sushibar)
	SushibarView mHomePurchasedContentSushibar;

	/**
	 * The refresh control is keyed by SectionType, so each row and the teaser can clear their own
	 * refreshing flag independently.
	 */
	@InjectView(R.id.refresh)
	CustomSwipeToRefresh<SectionType> mRefresh;

	/**
	 * Keys fix the loader ids through their ordinals, so a row always gets the same loader id.
	 * onDestroy iterates this map, so it relies on onCreateView having built it.
	 */
	HashMap<SectionType, SushibarView> mSushiBars;

	public static Fragment newInstance() {
		return new HomeFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_home, container, false);
		// Must come before the lines below, which all use injected fields.
		ButterKnife.inject(this, rootView);
		mTeaserView.setupViewPager(getChildFragmentManager());
		mRefresh.setOnRefreshListener(this);
		// Runs after injection because the map stores the injected row views.
		initSushibarViews();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The retry listener only repeats the teaser request.
		mTeaserView.setStatusListener(new LoadingStateView.iStatusListener() {
			@Override
			public void retry() {
				loadTeaserData();
			}
		});
		loadTeaserData();
		// A customer id of -1 means no customer, and the row loaders are not started.
		if (JallalioApplication.getApp().getCustomerId() != -1)
			initSushibarLoaders();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LoaderManager loaderManager = getLoaderManager();
		// Destroys each loader by the same ordinal id that created it, then lets each row release
		// its resources.
		for (SectionType sectionType : mSushiBars.keySet()) {
			int id = sectionType.ordinal();
			loaderManager.destroyLoader(id);
		}
		for (SushibarView sushibarView : mSushiBars.values()) {
			sushibarView.freeResources();
		}
	}

	@Override
	public void doTracking() {
		JallalioApplication application = JallalioApplication.getApp();
		application.getTrackingComponent().trackHomepageKundenApp();
	}

	/**
	 * Restarts every row loader so each row fetches fresh data.
	 */
	public void onLoggedIn() {
		reloadShushibars();
	}

	private void loadTeaserData() {
		// The callbacks below arrive asynchronously, possibly after the activity or views are
		// gone, hence the null checks. On success the refresh flag is cleared even when the teaser
		// view is null; on failure all three must be non-null.
		mTeaserView.displayLoading();
		((JallalioApplication) getActivity().getApplication())
				.getWebservices()
				.getTeaser("mobileAppNew2014", "navigationNodeId~mobile_app_svod_home", new Callback<TeaserContainer>() {

					@Override
					public void success(TeaserContainer teaserContainer, Response response) {
						if (getActivity() != null && mRefresh != null) {
							mRefresh.setRefreshing(SectionType.TEASER, false);
							if (mTeaserView != null) {
								mTeaserView.setTeaserItems(teaserContainer);
							}
						}
					}

					@Override
					public void failure(RetrofitError error) {
						if (getActivity() != null && mRefresh != null && mTeaserView != null) {
							mRefresh.setRefreshing(SectionType.TEASER, false);
							mTeaserView.displayError();
						}
					}
				});
	}

	@Override
	public Bundle getState() {
		// This fragment has no state to hand back.
		return null;
	}

	private void initSushibarViews() {
		mSushiBars = new HashMap<>();
		mSushiBars.put(SectionType.WISHLIST, mHomeWishlistSushibar);
		mSushiBars.put(SectionType.RECOMMENDATIONS_PERSONALIZED, mHomeRecommendationsPersonalizedSushibar);
		mSushiBars.put(SectionType.RECOMMENDATIONS_LASTWATCHED, mHomeRecommendationsLastwatchedSushibar);
		mSushiBars.put(SectionType.MY_SERIES, mHomeMySeriesSushibar);
		mSushiBars.put(SectionType.MOST_VIEWED_SERIES, mHomeMostViewedSeriesSushibar);
		mSushiBars.put(SectionType.MOST_VIEWED_MOVIES, mHomeMostViewedMoviesSushibar);
		mSushiBars.put(SectionType.NEW_EPISODES_BEFORE_FREE_TV, mHomeNewEpisodesBeforeFreeTvSushibar);
		mSushiBars.put(SectionType.NEW_MOVIES, mHomeNewMoviesSushibar);
		mSushiBars.put(SectionType.RENTED_CONTENT, mHomeRentedContentSushibar);
		mSushiBars.put(SectionType.PURCHASED_CONTENT, mHomePurchasedContentSushibar);

		// Gives every row a retry listener that restarts only that row's loader, passing its
		// section in the arguments and marking it refreshing.
		for (final Map.Entry<SectionType, SushibarView> entry : mSushiBars.entrySet()) {
			final int id = entry.getKey().ordinal();
			LoadingStateView.iStatusListener statusListener = new LoadingStateView.iStatusListener() {
				@Override
				public void retry() {
					Bundle args = new Bundle();
					args.putSerializable(CONTENT_TYPE, entry.getKey());
					mRefresh.setRefreshing(entry.getKey(), true);
					getLoaderManager().restartLoader(id, args, HomeFragment.this);
				}
			};
			entry.getValue().setStatusListener(statusListener);
		}

		// Only the purchased row is flagged as purchased content.
		mHomePurchasedContentSushibar.setIsPurchasedContent(true);
	}

	/**
	 * Unlike initLoader, restartLoader discards any existing loader with the id and starts a new
	 * load, so data is always fetched again.
	 */
	private void reloadShushibars() {
		LoaderManager loaderManager = getLoaderManager();
		for (SectionType sectionType : mSushiBars.keySet()) {
			int id = sectionType.ordinal();
			Bundle args = new Bundle();
			args.putSerializable(CONTENT_TYPE, sectionType);
			mRefresh.setRefreshing(sectionType, true);
			loaderManager.restartLoader(id, args, this);
		}
	}

	/**
	 * initLoader keeps an existing loader with the same id and redelivers its result, so repeated
	 * onResume calls do not refetch rows already loaded.
	 */
	private void initSushibarLoaders() {
		LoaderManager loaderManager = getLoaderManager();
		for (SectionType sectionType : mSushiBars.keySet()) {
			int id = sectionType.ordinal();
			Bundle args = new Bundle();
			args.putSerializable(CONTENT_TYPE, sectionType);
			loaderManager.initLoader(id, args, this);
		}
	}

	@Override
	public Loader<SushiLoader.SushiLoaderResponse> onCreateLoader(int id, Bundle args) {
		JallalioApplication application = JallalioApplication.getApp();
		// Both callers store the section under CONTENT_TYPE, so the cast gets a SectionType; each
		// loader is asked for at most 20 items.
		return new SushiLoader(application, (SectionType) args.getSerializable(CONTENT_TYPE), MAX_SUSHI_ITEMS);
	}

	@Override
	public void onLoadFinished(Loader<SushiLoader.SushiLoaderResponse> loader, SushiLoader.SushiLoaderResponse data) {
		int id = loader.getId();
		// Reverses the id scheme: a loader created with id WISHLIST.ordinal() maps back to
		// WISHLIST here.
		SectionType sectionType = SectionType.values()[id];
		mRefresh.setRefreshing(sectionType, false);

		// On error the row shows the reload text and keeps its current visibility.
		if (data.getResponseType() == SushiLoader.ResponseType.ERROR) {
			mSushiBars.get(sectionType).displayError(getResources().getString(R.string.reload_info));
		} else {
			// The last-watched row's title is rebuilt from a string resource with the asset's
			// title as the argument. It is set before the intent below, which reads the row title.
			if (SectionType.RECOMMENDATIONS_LASTWATCHED.ordinal() == id && data.getItems().getLastWatchedAsset() != null) {
				mSushiBars.get(sectionType)
						.setSushibarTitle(R.string.sushi_title_recommendations_lastwatched,
								data.getItems().getLastWatchedAsset().getTitle()
						);
			}

			List<VideoAsset> sushiItems = data.getItems().getAssetList();

			// A null or empty list sets the no-data message and then hides the row entirely.
			if (sushiItems == null || sushiItems.size() == 0) {
				mSushiBars.get(sectionType).displayError(getResources().getString(R.string.reload_no_data));
				mSushiBars.get(sectionType).setVisibility(View.GONE);
			} else {
				mSushiBars.get(sectionType).setVisibility(View.VISIBLE);
				mSushiBars.get(sectionType).setSushibarItems(sushiItems);
				mSushiBars.get(sectionType).setCustomButtonIntent(getSushibarTargetIntet(SectionType.values()[id]));
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<SushiLoader.SushiLoaderResponse> loader) {
	}

	/**
	 * Wishlist, rented and purchased rows open their own activities. Every other section opens the
	 * tile view with the section and the row's current title.
	 */
	private Intent getSushibarTargetIntet(SectionType id) {
		Intent intent;

		switch (id) {
			case WISHLIST:
				intent = new Intent(getActivity(), WishListActivity.class);
				break;
			case RENTED_CONTENT:
				intent = new Intent(getActivity(), RentedVideosActivity.class);
				break;
			case PURCHASED_CONTENT:
				intent = new Intent(getActivity(), PurchasedVideosActivity.class);
				break;
			default:
				intent = TileViewActivity.buildIntent(getActivity(), id, mSushiBars.get(id).getSushibarTitle());
				break;
		}

		return intent;
	}

	@Override
	public void onDestroyView() {
		// Nulls the view fields before the superclass tears down the view. Late teaser callbacks
		// then see null and skip their work.
		ButterKnife.reset(this);
		super.onDestroyView();
	}

	@Override
	public void onRefresh() {
		reloadShushibars();
		// Reloading the rows marks each row as refreshing. The teaser flag is set here because
		// loadTeaserData does not set it itself.
		mRefresh.setRefreshing(SectionType.TEASER, true);
		loadTeaserData();
	}
}
