/*
 * Shows the movie or series wishlist as a grid, with swipe-to-refresh and a blocking loading
 * overlay. The section type and header travel in the arguments. The grid adapter comes from
 * injection, with the fragment set as its listener. A WishlistSectionPresenter is built each time
 * the view is created and destroyed together with that view. The presenter drives the view through
 * the EmptyableSectionView callbacks, which toggle the refresh indicator and the overlay. It takes
 * load, refresh, pause, resume and remove requests from the fragment.
 */
package de.jallalio.app.android.ui.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.jallalio.app.android.JallalioFragment;
import de.jallalio.app.android.R;
import de.jallalio.app.android.SectionType;
import de.jallalio.app.android.clean.utils.UIUtils;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.presenter.WishlistSectionPresenter;
import de.jallalio.app.android.ui.adapter.WishlistGridAdapter;
import de.jallalio.app.android.ui.view.CustomSwipeToRefresh;
import de.jallalio.app.android.ui.view.GridSpacingItemDecoration;
import de.jallalio.app.android.view.EmptyableSectionView;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.core.app.ActivityScope;

import java.util.List;

@ActivityScope
public class WishlistGridFragment extends JallalioFragment
	implements SwipeRefreshLayout.OnRefreshListener, ScopedInjector<ActivityComponent>,
	           WishlistGridAdapter.IWishlistGridInteractions, EmptyableSectionView
{
	public static final String TAG = WishlistGridFragment.class.getCanonicalName();
	
	private static final String ARG_TYPE = "AssetType";
	private static final String ARG_SECTION_HEADER = "SectionHeader";
	
	@BindView (R.id.refresh)
	CustomSwipeToRefresh<SectionType> mRefresh;
	
	@BindView (R.id.asset_list)
	RecyclerView mAssetList;
	
	@BindView (R.id.loading_overlay)
	View mLoadingOverlay;
	
	@Inject
	WishlistGridAdapter mGridAdapter;
	
	private SectionType mContentType = SectionType.WISHLIST_MOVIES;
	private String mTitle = "";
	
	private Unbinder mViewUnbinder;
	
	private WishlistSectionPresenter mPresenter;
	
	public static Fragment newInstance(SectionType contentType, String sectionHeader)
	{
		WishlistGridFragment fragment = new WishlistGridFragment();
		
		Bundle args = new Bundle();
		// The enum is stored by ordinal and read back in onCreate with values()[ordinal], so the
		// order of the SectionType constants must match at both ends.
		args.putInt(ARG_TYPE, contentType.ordinal());
		args.putString(ARG_SECTION_HEADER, sectionHeader);
		
		fragment.setArguments(args);
		
		return fragment;
	}
	
	public static String getTagForType(final SectionType contentType)
	{
		// Builds one tag per section type: the canonical class name followed by the type's
		// toString().
		return TAG + contentType.toString();
	}
	
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Injection happens here so mGridAdapter exists before onCreateView sets it on the list.
		InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
	}
	
	@Override
	public void injectWith(final ActivityComponent component)
	{
		component.inject(this);
		// The listener can only be set after inject, since mGridAdapter is null until then. It
		// makes this fragment the receiver of the adapter's interactions, such as
		// onRemoveFromWishlist.
		mGridAdapter.setListener(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// A retained instance keeps its fields and injected adapter across configuration changes,
		// and onCreate does not run again, but the view and presenter are rebuilt.
		setRetainInstance(true);
		
		Bundle args = getArguments();
		// Without arguments the defaults stay: movies and an empty title.
		if (args != null) {
			mContentType = SectionType.values()[args.getInt(ARG_TYPE)];
			mTitle = args.getString(ARG_SECTION_HEADER);
		}
	}
	
	private void createPresenter()
	{
		// A new presenter per view, because the one from the previous view was destroyed in
		// onDestroyView.
		mPresenter = new WishlistSectionPresenter();
		mPresenter.setView(this);
		mPresenter.initialize(mContentType);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_wishlist_grid, container, false);
		mViewUnbinder = ButterKnife.bind(this, view);
		
		// Use grid manager
		final int spanCount = getResources().getInteger(R.integer.grid_span_count);
		final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false);
		mAssetList.setLayoutManager(layoutManager);
		mAssetList.setAdapter(mGridAdapter);
		Resources resources = getResources();
		mAssetList.addItemDecoration(
			new GridSpacingItemDecoration(UIUtils.getDimensionPixelOffset(resources, R.dimen.grid_spacing),
			                              UIUtils.getDimensionPixelOffset(resources, R.dimen.no_offset)));
		
		mRefresh.setOnRefreshListener(this);
		
		// The cast requires the host to be an AppCompatActivity. The title is set only when that
		// activity has an action bar.
		ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
		if (actionBar != null)
		{
			setActionBarTitle(actionBar);
		}
		
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		createPresenter();
		// The first load passes false, while swipe-to-refresh goes through reloadData instead.
		mPresenter.loadData(false);
		
		mRefresh.setOnRefreshListener(this);
	}
	
	private void setActionBarTitle(final ActionBar actionBar)
	{
		// Any type other than WISHLIST_MOVIES gets the series title, which is then inserted into
		// the wishlist title format.
		String wishlistTitle = getString(mContentType == SectionType.WISHLIST_MOVIES ? R.string.actionbar_title_movies : R.string.actionbar_title_series);
		actionBar.setTitle(getString(R.string.activity_wishlist_actionbar, wishlistTitle));
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		// Forwarded to the presenter, which exists only from onViewCreated until onDestroyView.
		mPresenter.pause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		mPresenter.resume();
	}
	
	@Override
	public void onRefresh()
	{
		mPresenter.reloadData();
	}
	
	@Override
	public void showRefreshing()
	{
		mRefresh.setRefreshing(true);
	}
	
	@Override
	public void hideRefreshing()
	{
		mRefresh.setRefreshing(false);
	}
	
	@Override
	public void showData(List<VideoAsset> data)
	{
		mGridAdapter.setData(data);
		hideAllLoadingViews();
	}
	
	@Override
	public void showEmpty()
	{
		// Empty and error states only stop the loading indicators, and the adapter keeps whatever
		// data it had.
		hideAllLoadingViews();
	}
	
	@Override
	public void showError()
	{
		hideAllLoadingViews();
	}
	
	/**
	 * Clears both the swipe indicator and the overlay, whichever of them was shown.
	 */
	private void hideAllLoadingViews()
	{
		mRefresh.setRefreshing(false);
		mLoadingOverlay.setVisibility(View.GONE);
	}
	
	@Override
	public void showLoading()
	{
		mRefresh.setRefreshing(true);
	}
	
	@Override
	public void showBlockedLoading()
	{
		// The overlay field is null after unbind, so a late call from the presenter does nothing.
		if (mLoadingOverlay != null)
		{
			mLoadingOverlay.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void hideBlockedLoading()
	{
		if (mLoadingOverlay != null)
		{
			mLoadingOverlay.setVisibility(View.GONE);
			mRefresh.setRefreshing(false);
		}
	}
	
	@Override
	public void removeItem(final int position)
	{
		mGridAdapter.removeItem(position);
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		
		mViewUnbinder.unbind();
		// The presenter is destroyed after the views are unbound, and the next onViewCreated
		// builds a new one.
		mPresenter.destroy();
	}
	
	@Override
	public void onRemoveFromWishlist(final int position)
	{
		// Turns the adapter's item position into a removal request on the presenter.
		mPresenter.removeAsset(position);
	}
}
