/*
 * Unchecked exception carrying the errors of a GraphQL response; create builds the concrete value
 * class, and the message is built from the list.
 */
package de.jallalio.interactors.graphql.exceptions;

import com.google.auto.value.AutoValue;

import de.jallalio.model.graphql.GraphQlPageError;

import java.util.Arrays;
import java.util.List;

@AutoValue
public abstract class GraphQlErrorResponseException extends RuntimeException {

  public static GraphQlErrorResponseException create(List<GraphQlPageError> errors) {
    return new AutoValue_GraphQlErrorResponseException(errors);
  }

  public abstract List<GraphQlPageError> getErrors();

  @Override
  public String getMessage() {
    List<GraphQlPageError> errors = getErrors();
    // The message lists each error's toString in brackets, e.g. "[e1, e2]", or "[]" when empty.
    return Arrays.toString(errors.toArray());
  }

}
