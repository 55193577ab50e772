/*
 * Immutable response value with optional data and a required error list. Unlike errors, data may
 * be null, and equals and hashCode treat a null data as its own value instead of failing on it.
 */
package de.jallalio.model.graphql;

import java.util.List;

final class AutoValue_GraphQlPageResponse extends GraphQlPageResponse {

  private final GraphQlPageData data;
  private final List<GraphQlPageError> errors;

  AutoValue_GraphQlPageResponse(
      GraphQlPageData data,
      List<GraphQlPageError> errors) {
    // Data is stored without a null check; the factory passes on whatever was read for it.
    this.data = data;
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
  }

  @Override
  public GraphQlPageData getData() {
    return data;
  }

  @Override
  public List<GraphQlPageError> getErrors() {
    return errors;
  }

  @Override
  public String toString() {
    return "GraphQlPageResponse{"
        + "data=" + data + ", "
        + "errors=" + errors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageResponse) {
      GraphQlPageResponse that = (GraphQlPageResponse) o;
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && (this.errors.equals(that.getErrors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null data contributes 0, so two responses with null data and equal errors hash the same,
    // which keeps hashCode consistent with equals.
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= this.errors.hashCode();
    return h;
  }

}
