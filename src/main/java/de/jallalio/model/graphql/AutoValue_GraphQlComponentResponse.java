/*
 * Final response value pairing a Component as data with a list of GraphQlPageError entries.
 * Equality and hashing cover both, and either may be null.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.model.domain.Component;
import java.util.Collections;
import java.util.List;

final class AutoValue_GraphQlComponentResponse extends GraphQlComponentResponse {

  AutoValue_GraphQlComponentResponse(Component data, List<GraphQlPageError> errors) {
    this.data = data;
    // Stores the given list reference as it is, so later changes to that list show through
    // getErrors.
    this.errors = errors;
  }

  private final Component data;

  private final List<GraphQlPageError> errors;

  @Override
  public Component getData() {
    return data;
  }

  @Override
  public List<GraphQlPageError> getErrors() {
    return errors;
  }

  @Override
  public String toString() {
    return "GraphQlComponentResponse{"
        + "data=" + data
        + ", errors=" + errors
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlComponentResponse) {
      GraphQlComponentResponse that = (GraphQlComponentResponse) o;
      // A null data or errors value only equals null. The lists compare element by element through
      // List.equals.
      return (((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData())))
          && (((this.errors == null) ? (that.getErrors() == null) : this.errors.equals(that.getErrors())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Data is folded in before errors, so each keeps its own position in the hash, with null
    // counting as 0.
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= (errors == null) ? 0 : errors.hashCode();
    return h;
  }

}
