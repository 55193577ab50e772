/*
 * Turns a search or a suggestion into a query for the asset overview and drives the SearchResults
 * view. search stores the query, filter and type, puts the query in the title and reloads.
 * configureQuery builds the request from that stored state plus the user's filters.
 */
package de.jallalio.app.android.clean.page.searchresults;

import de.jallalio.app.android.clean.common.navigation.DynamicParentsStack;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.common.assetfilteroverview.AssetFilterOverviewPresenter;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.request.SearchQuery;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.app.android.domain.model.suggestion.Suggestion;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.UserInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import java.util.List;

@ActivityScope
class SearchResultsPresenter extends AssetFilterOverviewPresenter<SearchResults> {

    private final NavigationManager mNavigationManager;
    private final DynamicParentsStack mDynamicParentsStack;
    private String mQuery;
    private AssetFilter mAssetFilter;
    private SearchType mSearchType;

    SearchResultsPresenter(AssetInteractor assetInteractor, UserInteractor userInteractor, NavigationManager navigationManager, DynamicParentsStack dynamicParentsStack) {
        super(assetInteractor, userInteractor);
        this.mNavigationManager = navigationManager;
        mDynamicParentsStack = dynamicParentsStack;
    }

    void search(String query, AssetFilter filter, SearchType type) {
        // State is overwritten, not merged, so a new search fully replaces the previous one before
        // loadData.
        mQuery = query;
        mAssetFilter = filter;
        mSearchType = type;
        getView().setTitle(mQuery);
        loadData();
    }

    void search(String query, AssetFilter filter) {
        search(query, filter, SearchType.SEARCH);
    }

    void suggest(Suggestion suggestion) {
        // A suggestion with a valid asset id opens that asset directly, pops the current intent
        // from the parents stack and closes this screen. Otherwise its value is searched with no
        // filter and a type derived from the suggestion.
        if (suggestion.hasValidAssetId()) {
            mNavigationManager.goToAssetDetail(suggestion);
            mDynamicParentsStack.popIntent();
            getView().finish();
        } else {
            search(suggestion.getValue(), null, SearchType.fromSuggestion(suggestion.getType()));
        }
    }

    @Override
    protected SearchQuery configureQuery(List<AssetFilter> filters) {
        SearchQuery.Builder query = new SearchQuery.Builder()
                .withUserFilters(filters);
        // A query takes priority over the filter. With a query, the search filter and type are
        // set, sorting is MOST_VIEWED and mAssetFilter is ignored. Without one, mAssetFilter goes
        // in as a backend filter, and with neither, only the user filters remain. Example:
        // search("jazz", ALL) sends "jazz" and never ALL.
        if (mQuery != null) {
            query.withSearchType(mSearchType)
                    .withSearchFilter(mQuery)
                    .withSorting(AssetFilter.MOST_VIEWED);
        } else if (mAssetFilter != null) {
            query.addBackendFilters(mAssetFilter);
        }
        return query.build();
    }

}
