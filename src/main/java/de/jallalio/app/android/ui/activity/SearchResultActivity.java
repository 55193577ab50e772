/*
 * Runs a search from either a free-text query or a backend filter and shows the results in a
 * single grid fragment. Intents arrive through onCreate or onNewIntent and go to handleIntent. It
 * runs a query search or a filter search, or, for a tapped suggestion, opens a detail screen and
 * closes this one or falls back to a title search. Each doSearch overload sets the fields that
 * initFragment reads before it touches the fragment, so a first-time fragment is built from the
 * current search.
 */
package de.jallalio.app.android.ui.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.gms.actions.SearchIntents;

import de.jallalio.app.android.JallalioActivity;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.search.SuggestionInputData;
import de.jallalio.app.android.ui.adapter.GlobalMenuAdapter;
import de.jallalio.app.android.ui.fragment.SearchResultGridFragment;

import org.json.JSONException;

/**
 * An Activity to handle the ACTION_SEARCH intent and run a search for a query or a filter.
 *
 * An External search is injected using the following extras:
 * - "query" -> search term
 * - "filter" -> filter object as defined by the backend
 * - "title" -> title displayed in actionbar
 */
public class SearchResultActivity extends JallalioActivity {
    /**
     * Extra keys shared by buildIntent and handleIntent; the query itself travels under the
     * standard SearchManager.QUERY key.
     */
    private final static String ARG_TITLE = "title";
    private final static String ARG_FILTER = "filter";

    /**
     * Set by the filter search and cleared by the query search, so after either doSearch at most
     * one of this and mSearchQuery is non-null.
     */
    private BackendFilter mSearchFilter;
    private String mSearchQuery;
    private String mTitle;

    private SearchResultGridFragment mResultFragment;

    /**
     * Query-only search: filter and title are stored as null, so handleIntent takes the query
     * branch.
     */
    public static Intent buildIntent(Context context, String searchQuery){
        return buildIntent(context, searchQuery, null, null);
    }

    /**
     * Filter search: the query extra is null, so handleIntent falls through to the filter branch,
     * and title also becomes the action bar title.
     */
    public static Intent buildIntent(Context context, BackendFilter searchFilter, String title){
        return buildIntent(context, null, searchFilter, title);
    }

    /**
     * Always uses ACTION_SEARCH so that handleIntent recognises the intent; null extras are still
     * put and read back as null.
     */
    private static Intent buildIntent(Context context, String searchQuery, BackendFilter searchFilter, String title){
        Intent i = new Intent(Intent.ACTION_SEARCH, null, context, SearchResultActivity.class);

        i.putExtra(SearchManager.QUERY, searchQuery);
        i.putExtra(ARG_FILTER, searchFilter);
        i.putExtra(ARG_TITLE, title);

        return i;
    }

    /**
     * Creates and attaches the fragment on first use only; later calls return the cached instance
     * without another transaction.
     */
    private SearchResultGridFragment getResultFragment(){
        if(mResultFragment == null){
            initFragment();
        }

        return mResultFragment;
    }

    @Override
    protected boolean hasUpNavigation() {
        return true;
    }

    @Override protected void doTracking() {

    };

    @Nullable
    @Override protected GlobalMenuAdapter.Id getNavigationItemIdToBeHighlighted() {
        return GlobalMenuAdapter.Id.NOT_SET;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        // Only the launching intent is handled here; later intents arrive through onNewIntent.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent){
        // setIntent comes first so later getIntent calls return this newest search rather than the
        // intent that created the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent){
        // Handle voice search
        if(SearchIntents.ACTION_SEARCH.equals(intent.getAction()) || Intent.ACTION_SEARCH.equals(intent.getAction())){
            String query =  intent.getStringExtra(SearchManager.QUERY);
            BackendFilter filter = (BackendFilter) intent.getSerializableExtra(ARG_FILTER);
            String title = intent.getStringExtra(ARG_TITLE);

            // A query takes precedence: if both query and filter are present, the filter and title
            // are ignored. With neither, the intent is dropped silently.
            if(query != null) {
                doSearch(query);
            } else if(filter != null){
                doSearch(filter, title);
            }
        }
        // Handle search suggestion click (local search)
        else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            handleSearchSuggestionIntent(intent);
        }
    }

    private void handleSearchSuggestionIntent(Intent intent) {
        // The suggestion's data string is parsed as JSON by SuggestionInputData; missing or empty
        // data is ignored without feedback.
        String data = intent.getStringExtra(SearchManager.EXTRA_DATA_KEY);
        if (!TextUtils.isEmpty(data)) {
            try {
                SuggestionInputData suggestionData = new SuggestionInputData(data);
                // Only the exact strings "movie" and "series" open a detail screen; any other type
                // searches by the suggestion's title.
                switch (suggestionData.getType()) {
                    case "movie":
                    case "series":
                        startDetailActivity(suggestionData);
                        break;

                    default:
                        // for any other type we fall back to search by term
                        doSearch(suggestionData.getTitle());
                        break;
                }
            } catch (JSONException e) {
                // data is not from suggestions adapter.
                Toast.makeText(getApplicationContext(), R.string.error_internal, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Title and fields are set before getResultFragment, so a fragment created now is built from
     * this query; setSearchData then hands it the same query.
     */
    private void doSearch(String query){
        getSupportActionBar().setTitle(query);
        mSearchQuery = query;
        mSearchFilter = null;
        getResultFragment().setSearchData(query);
    }

    /**
     * Mirrors the query search: it stores filter and title, clears the query, and only then
     * reaches the fragment.
     */
    private void doSearch(BackendFilter searchFilter, String title){
        getSupportActionBar().setTitle(title);
        mSearchFilter = searchFilter;
        mTitle = title;
        mSearchQuery = null;
        getResultFragment().setSearchData(searchFilter, title);
    }

    /**
     * Any type other than "movie" opens the series screen. finish() removes this activity so that
     * Back from the detail screen does not return here.
     */
    private void startDetailActivity(SuggestionInputData inputData) {
        if("movie".equalsIgnoreCase(inputData.getType())){
            startActivity(AssetDetailsActivity.buildMovieIntent(this, inputData.getAssetId(), inputData.getTitle(), false));
        } else {
            startActivity(AssetDetailsActivity.buildSeriesIntent(this, inputData.getAssetId(), inputData.getTitle(), false));
        }
        finish();
    }

    private void initFragment() {
        // Reuses a fragment the FragmentManager restored under this tag; otherwise builds one from
        // whichever of filter or query was stored, with the filter checked first.
        mResultFragment = (SearchResultGridFragment)getSupportFragmentManager().findFragmentByTag("SearhcResultGridFragment");

        if (mResultFragment == null) {
            if(mSearchFilter != null){
                mResultFragment = SearchResultGridFragment.newInstance(mSearchFilter, mTitle);
            } else {
                mResultFragment = SearchResultGridFragment.newInstance(mSearchQuery);
            }
        }

        // The replace is committed in both cases, under the same tag the lookup above searches
        // for.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(getDefaultFragmentTansit());
        fragmentTransaction.replace(R.id.home_framelayout_container, mResultFragment, "SearhcResultGridFragment");
        fragmentTransaction.commit();
    }
}
