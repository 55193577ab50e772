/*
 * Immutable record of one GraphQL error: message, status, locations and paths, each possibly null.
 * The two lists are kept by reference, not copied, so equals, hashCode and toString reflect their
 * current contents.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Collections;
import java.util.List;

final class AutoValue_GraphQlPageError extends GraphQlPageError {

  /**
   * Stores every argument unchecked; null is accepted for all four.
   */
  AutoValue_GraphQlPageError(String message, Integer status, List<ErrorLocation> locations, List<String> paths) {
    this.message = message;
    this.status = status;
    this.locations = locations;
    this.paths = paths;
  }

  private final String message;

  private final Integer status;

  private final List<ErrorLocation> locations;

  private final List<String> paths;

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public Integer getStatus() {
    return status;
  }

  @Override
  public List<ErrorLocation> getLocations() {
    return locations;
  }

  @Override
  public List<String> getPaths() {
    return paths;
  }

  @Override
  public String toString() {
    return "GraphQlPageError{"
        + "message=" + message
        + ", status=" + status
        + ", locations=" + locations
        + ", paths=" + paths
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GraphQlPageError) {
      GraphQlPageError that = (GraphQlPageError) o;
      // Fields are compared in declaration order with null-safe equals, stopping at the first
      // mismatch. Status uses Integer.equals, so two separate Integer objects holding 404 still
      // match.
      return (((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage())))
          && (((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus())))
          && (((this.locations == null) ? (that.getLocations() == null) : this.locations.equals(that.getLocations())))
          && (((this.paths == null) ? (that.getPaths() == null) : this.paths.equals(that.getPaths())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field step is h = h * 1000003 ^ fieldHash, with int overflow wrapping and a null field
    // adding 0, so the same value in a different field hashes differently.
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (status == null) ? 0 : status.hashCode();
    h *= 1000003;
    h ^= (locations == null) ? 0 : locations.hashCode();
    h *= 1000003;
    h ^= (paths == null) ? 0 : paths.hashCode();
    return h;
  }

}
