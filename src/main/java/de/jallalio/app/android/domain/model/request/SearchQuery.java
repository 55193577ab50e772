/*
 * Assembles the filter strings for an asset search through a Builder. The builder collects user
 * filters and backend filters, keeps the raw query text, and applies the search type and sort key.
 * build then prefixes the query with its search type and appends the faceted-results marker.
 * getFilterQuery flattens everything into one array in a fixed order.
 */
package de.jallalio.app.android.domain.model.request;

import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.common.utilities.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SearchQuery {
  /**
   * Separates the search-type prefix from the query text, as in "movie~alien".
   */
  public static final String SEARCH_QUERY_PREFIX_DELIMITER = "~";
  private static final String FACETTED_SEARCH_RESULTS_FILTER = "facettedSearchResults";

  /**
   * Filled only by build: it holds the optional prefixed query, then the faceted-results marker.
   */
  private List<String> mSearchQuery = new ArrayList<>(2);
  private List<String> mUserFilters = new ArrayList<>(3);
  private List<String> mBackendFilters = new ArrayList<>(6);
  private SearchType mSearchType = SearchType.SEARCH;
  private String mSorting;
  private String queryString;

  private SearchQuery() {
  }

  /**
   * Order is fixed: query entries first, then user filters, then backend filters. For example,
   * query "alien" with one user filter "genre:x" gives ["search~alien", "facettedSearchResults",
   * "genre:x"].
   */
  public String[] getFilterQuery() {
    List<String> filters = new ArrayList<>();
    filters.addAll(mSearchQuery);
    filters.addAll(mUserFilters);
    filters.addAll(mBackendFilters);

    return filters.toArray(new String[0]);
  }

  public String getSorting() {
    return mSorting;
  }

  /**
   * Each setter writes straight into one SearchQuery instance, and build hands back that same
   * instance rather than a copy.
   */
  public static class Builder {

    private SearchQuery mSearchQuery = new SearchQuery();

    public Builder withSearchFilter(String filter) {
      // Only the raw text is kept here; the type prefix is added later in build, so withSearchType
      // may be called before or after this.
      Preconditions.checkState(mSearchQuery.mSearchQuery.isEmpty(), "search query already given");
      mSearchQuery.queryString = filter;

      return this;
    }

    public Builder withUserFilters(List<AssetFilter> filters) {
      // This check passes again if an earlier call added nothing, for example when every filter in
      // it had empty text.
      Preconditions.checkState(mSearchQuery.mUserFilters.isEmpty(), "user filters already given");

      for (AssetFilter filter : filters) {
        addSingleBackendFilter(mSearchQuery.mUserFilters, filter);
      }

      return this;
    }

    public Builder addBackendFilters(AssetFilter... filters) {
      for (AssetFilter filter : filters) {
        addSingleBackendFilter(mSearchQuery.mBackendFilters, filter);
      }

      return this;
    }

    /**
     * Rejects a null filter via Preconditions, but silently skips any filter whose text is null or
     * empty.
     */
    private void addSingleBackendFilter(List<String> filterList, AssetFilter filter) {
      Preconditions.checkNotNull(filter, "expected non-null filter");
      if (filter.getFilter() != null && !filter.getFilter().isEmpty()) {
        addSingleFilter(filterList, filter.getFilter());
      }
    }

    private void addSingleFilter(List<String> filterList, String filter) {
      if (filter != null && !filter.isEmpty()) {
        filterList.add(filter);
      }
    }

    public Builder withSearchType(SearchType searchType) {
      mSearchQuery.mSearchType = searchType;

      return this;
    }

    public Builder withSorting(AssetFilter sorting) {
      // A null sorting argument throws NullPointerException; a filter with null text leaves the
      // sort unset.
      mSearchQuery.mSorting = sorting.getFilter();
      return this;
    }

    public SearchQuery build() {
      // With type SEARCH and text "alien", this adds "search~alien". With no text, only the marker
      // below is added.
      if (mSearchQuery.queryString != null) {
        String prefixedFilterString =
            mSearchQuery.mSearchType.toString() + SEARCH_QUERY_PREFIX_DELIMITER + mSearchQuery.queryString;

        mSearchQuery.mSearchQuery.add(prefixedFilterString);
      }

      mSearchQuery.mSearchQuery.add(FACETTED_SEARCH_RESULTS_FILTER);

      return mSearchQuery;
    }
  }
}
