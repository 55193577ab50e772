/*
 * Builds the request body for a page query: the query text plus variables holding a path and a
 * nested genre filter. Jackson nests it as query, variables.path and
 * variables.query.filter[].genre[]. create is the only public way to build it, and it always
 * produces exactly one filter item.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class GraphQlPageQuery {

  /**
   * Wraps the genre list in one FilterItem, puts that in a one-element filter list inside a
   * QueryItem, and then builds Variables. For example, path "/home" with genres ["a","b"] gives
   * {"path":"/home","query":{"filter":[{"genre":["a","b"]}]}}. A null genreList fails with a
   * NullPointerException from Collections.unmodifiableList.
   */
  public static GraphQlPageQuery create(String queryString, String path, List<String> genreList) {
    Variables variables = Variables.create(path, QueryItem
        .create(Collections.singletonList(FilterItem
            .create(Collections.unmodifiableList(genreList)))));
    return new AutoValue_GraphQlPageQuery(queryString, variables);
  }

  @JsonProperty(JSON_FIELD_QUERY)
  public abstract String getQuery();

  @JsonProperty(JSON_FIELD_VARIABLES)
  public abstract Variables getVariables();

  private static final String JSON_FIELD_QUERY = "query";
  private static final String JSON_FIELD_VARIABLES = "variables";

  @AutoValue
  abstract static class Variables {

    private static final String JSON_FIELD_PATH = "path";
    private static final String JSON_FIELD_QUERY = "query";

    public static Variables create(String path, QueryItem queryItem) {
      return new AutoValue_GraphQlPageQuery_Variables(path, queryItem);
    }

    @JsonProperty(JSON_FIELD_PATH)
    public abstract String getPath();

    @JsonProperty(JSON_FIELD_QUERY)
    public abstract QueryItem getQuery();

  }

  @AutoValue
  abstract static class QueryItem {

    public static QueryItem create(List<FilterItem> filterList) {
      return new AutoValue_GraphQlPageQuery_QueryItem(Collections.unmodifiableList(filterList));
    }

    private static final String JSON_FIELD_FILTER = "filter";

    @JsonProperty(JSON_FIELD_FILTER)
    public abstract List<FilterItem> getFilters();

  }

  @AutoValue
  abstract static class FilterItem {

    public static FilterItem create(List<String> genreList) {
      return new AutoValue_GraphQlPageQuery_FilterItem(Collections.unmodifiableList(genreList));
    }

    private static final String JSON_FIELD_GENRE = "genre";

    @JsonProperty(JSON_FIELD_GENRE)
    public abstract List<String> getGenreList();

  }

}
