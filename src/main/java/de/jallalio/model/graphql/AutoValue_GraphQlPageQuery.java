/*
 * Immutable request body pairing a query text with its Variables, both possibly null; equality and
 * hashing rely on String and on Variables' own equals and hashCode.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Collections;
import java.util.List;

final class AutoValue_GraphQlPageQuery extends GraphQlPageQuery {

  /**
   * Keeps both references as given; nothing is validated or copied.
   */
  AutoValue_GraphQlPageQuery(String query, Variables variables) {
    this.query = query;
    this.variables = variables;
  }

  private final String query;

  private final Variables variables;

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public Variables getVariables() {
    return variables;
  }

  @Override
  public String toString() {
    return "GraphQlPageQuery{"
        + "query=" + query
        + ", variables=" + variables
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageQuery) {
      GraphQlPageQuery that = (GraphQlPageQuery) o;
      // Equal only when both text and variables match, with null matching only null.
      return (((this.query == null) ? (that.getQuery() == null) : this.query.equals(that.getQuery())))
          && (((this.variables == null) ? (that.getVariables() == null) : this.variables.equals(that.getVariables())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The query hash goes in before the variables hash, and a null field adds 0 at its step.
    h ^= (query == null) ? 0 : query.hashCode();
    h *= 1000003;
    h ^= (variables == null) ? 0 : variables.hashCode();
    return h;
  }

}
