/*
 * Immutable value holding the filter list of a page query's query item; Jackson writes it under
 * the JSON key "filter", and equality and hashing depend only on that list, so any QueryItem with
 * equal filters compares equal.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_GraphQlPageQuery_QueryItem extends GraphQlPageQuery.QueryItem {

  private final List<GraphQlPageQuery.FilterItem> filters;

  AutoValue_GraphQlPageQuery_QueryItem(
      List<GraphQlPageQuery.FilterItem> filters) {
    // A null list is rejected up front, which lets equals and hashCode use filters without a null
    // check.
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
  }

  @JsonProperty("filter")
  @Override
  public List<GraphQlPageQuery.FilterItem> getFilters() {
    return filters;
  }

  @Override
  public String toString() {
    return "QueryItem{"
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageQuery.QueryItem) {
      GraphQlPageQuery.QueryItem that = (GraphQlPageQuery.QueryItem) o;
      return (this.filters.equals(that.getFilters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.filters.hashCode();
    return h;
  }

}
