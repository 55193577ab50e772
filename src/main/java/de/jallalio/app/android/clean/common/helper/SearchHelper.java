/*
 * Adds a search action to the options menu and keeps it visible only while a data connection
 * exists. onAttach runs dependency injection to fill connectivityInteractor. onCreateOptionsMenu
 * then inflates the item, points its SearchView at the searchable configuration of
 * SearchResultsActivity and subscribes to connectivity changes. Those changes are delivered on the
 * main thread to onConnectivityChanged, which toggles the item. The one subscription is replaced
 * each time the menu is built and is released in onDestroyView, and onResume collapses an expanded
 * search field.
 */
package de.jallalio.app.android.clean.common.helper;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.searchresults.SearchResultsActivity;
import de.jallalio.app.android.di.InjectHelper;
import de.jallalio.app.android.di.InjectResult;
import de.jallalio.app.android.di.ScopedInjector;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import rx.Subscription;

@ActivityScope
public class SearchHelper extends BaseHelper implements ScopedInjector<ActivityComponent>
{

	/**
	 * Package-private rather than private so that SearchHelper_MembersInjector, in the same
	 * package, can assign it. It must be set before onCreateOptionsMenu runs, which reads it
	 * without a null check.
	 */
	ConnectivityInteractor connectivityInteractor;

	private MenuItem searchItem;
	private SearchView searchView;
	private Subscription subscription;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without this flag onCreateOptionsMenu is not called, so no search item is added and no
		// connectivity subscription is made.
		setHasOptionsMenu(true);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// Injecting here makes connectivityInteractor available before the menu is built, and
		// throwIfNot stops at once if setup did not end in SETUP_INJECT.
		InjectHelper.setupForAnnotatedScope(this).throwIfNot(InjectResult.SETUP_INJECT);
	}

	private void onConnectivityChanged(ConnectivityInteractor.ConnectivityState connectivityState)
	{
		if(null == searchItem){
			//onCreateOptionsMenu wasn't called yet
			return;
		}

		// Shows the item while connected and hides it otherwise, on every emitted state.
		searchItem.setVisible(connectivityState.isConnected());
	}

	private void onConnectivityError(Throwable throwable)
	{
		timber.log.Timber.w(throwable, "ConnectivityInteractor throwed while issuing onConnectivityChanged");
	}

	@Override
	public void injectWith(ActivityComponent activityComponent)
	{
		activityComponent.inject(this);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		final Activity activity = getActivity();
		// The menu callback can arrive after the activity is gone; inflating or reaching system
		// services then is skipped.
		if(null == activity || activity.isDestroyed()){
			timber.log.Timber.w("activity already destroyed");
			return;
		}

		inflater.inflate(R.menu.basic_search, menu);

		searchItem = menu.findItem(R.id.menu_search);
		// If the menu has no search item, or the item has no SearchView, the method returns before
		// subscribing, so no connectivity updates follow.
		if(null == searchItem){
			return;
		}


		searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
		if(null == searchView){
			return;
		}
		// Installs the focus-clearing submit listener, which replaces any query text listener set
		// earlier on this view.
		AvoidDoubleQueryOnEnterPressed.applyTo(searchView);

		SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);

		final ComponentName componentName = new ComponentName(getActivity(), SearchResultsActivity.class);
		// SearchManager returns null when the target activity declares no searchable metadata; the
		// item is then hidden instead of offering a search that cannot start.
		SearchableInfo searchableInfo = searchManager.getSearchableInfo(componentName);

		if (searchableInfo == null)
		{
			searchItem.setVisible(false);
		} else
		{
			searchView.setSearchableInfo(searchableInfo);
			// Sets the starting visibility from the current connection, before the stream below
			// emits anything.
			searchItem.setVisible(connectivityInteractor.hasDataConnection());
		}

		// The menu can be built more than once, so the previous subscription is dropped first;
		// otherwise several observers would keep updating a stale item.
		if (null != subscription && !subscription.isUnsubscribed())
		{
			subscription.unsubscribe();
		}
		// observeOn moves the callbacks to the main thread, because menu items are changed there.
		subscription = connectivityInteractor.observeConnectivityState()
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::onConnectivityChanged, this::onConnectivityError);
	}

	@Override
	public void onDestroyView()
	{
		// Stops visibility updates once the view is torn down, so searchItem is not touched
		// afterwards.
		if (null != subscription && !subscription.isUnsubscribed())
		{
			subscription.unsubscribe();
		}

		super.onDestroyView();
	}


	@Override
	public void onResume()
	{
		super.onResume();

		// An expanded search field is folded back each time the host resumes.
		if (null != searchItem && null != searchView && searchItem.isActionViewExpanded())
		{
			searchItem.collapseActionView();
		}


	}

	private static class AvoidDoubleQueryOnEnterPressed implements SearchView.OnQueryTextListener
	{
		private final SearchView view;

		private AvoidDoubleQueryOnEnterPressed(SearchView searchView)
		{
			this.view = searchView;
		}

		@Override
		public boolean onQueryTextSubmit(String query)
		{
			// Drops focus from the field after a submit; returning false keeps the SearchView's
			// own submit handling, which starts the search set up by setSearchableInfo.
			view.clearFocus();
			return false;
		}

		@Override
		public boolean onQueryTextChange(String newText)
		{
			// Returning false leaves text changes to the SearchView's default behaviour.
			return false;
		}

		static void applyTo(SearchView searchView)
		{
			searchView.setOnQueryTextListener(new AvoidDoubleQueryOnEnterPressed(searchView));
		}
	}
}
