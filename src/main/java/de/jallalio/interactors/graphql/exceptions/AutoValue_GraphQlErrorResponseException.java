/*
 * Concrete value class behind GraphQlErrorResponseException.create that stores the error list, and
 * bases equality and hashing on that list alone.
 */
package de.jallalio.interactors.graphql.exceptions;

import de.jallalio.model.graphql.GraphQlPageError;

import java.util.List;

final class AutoValue_GraphQlErrorResponseException extends GraphQlErrorResponseException {
  private final List<GraphQlPageError> errors;

  AutoValue_GraphQlErrorResponseException(List<GraphQlPageError> errors) {
    // Rejecting null here lets getErrors, equals and hashCode use the list without null checks.
    if (errors == null) {
      throw new NullPointerException("Null errors");
    }
    this.errors = errors;
  }

  @Override
  public List<GraphQlPageError> getErrors() {
    return errors;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlErrorResponseException) {
      GraphQlErrorResponseException that = (GraphQlErrorResponseException) o;
      // Any GraphQlErrorResponseException with an equal list counts as equal, whatever its class
      // or stack trace.
      return (this.errors.equals(that.getErrors()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one field the hash is 1000003 XOR the list hash; an empty list hashes to 1, giving
    // 1000002.
    h *= 1000003;
    h ^= this.errors.hashCode();
    return h;
  }

}
