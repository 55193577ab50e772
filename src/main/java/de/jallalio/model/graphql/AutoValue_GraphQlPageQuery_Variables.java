/*
 * Immutable pair of a path string and a QueryItem, written by Jackson as "path" and "query". Both
 * are required at construction and both take part in equals and hashCode.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_GraphQlPageQuery_Variables extends GraphQlPageQuery.Variables {

  private final String path;
  private final GraphQlPageQuery.QueryItem query;

  AutoValue_GraphQlPageQuery_Variables(
      String path,
      GraphQlPageQuery.QueryItem query) {
    // The fields are checked in order, so a null path fails with "Null path" before the query is
    // looked at.
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
  }

  @JsonProperty("path")
  @Override
  public String getPath() {
    return path;
  }

  @JsonProperty("query")
  @Override
  public GraphQlPageQuery.QueryItem getQuery() {
    return query;
  }

  @Override
  public String toString() {
    return "Variables{"
        + "path=" + path + ", "
        + "query=" + query
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageQuery.Variables) {
      GraphQlPageQuery.Variables that = (GraphQlPageQuery.Variables) o;
      return (this.path.equals(that.getPath()))
           && (this.query.equals(that.getQuery()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field hash is xored in, and the running value is multiplied by the constant between
    // fields, following the same field order that equals compares.
    int h = 1000003;
    h ^= this.path.hashCode();
    h *= 1000003;
    h ^= this.query.hashCode();
    return h;
  }

}
