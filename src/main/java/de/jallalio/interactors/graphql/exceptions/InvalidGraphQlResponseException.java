/*
 * Unchecked exception carrying only a text message, with no cause.
 */
package de.jallalio.interactors.graphql.exceptions;

public class InvalidGraphQlResponseException extends RuntimeException{

  public InvalidGraphQlResponseException(String message) {
    super(message);
  }
}
