/*
 * Describes one error entry with message, status, source locations and path segments; the factory
 * gives each missing field of the error a default, so readers need no null checks on them.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class GraphQlPageError {

  private static final String JSON_FIELD_LOCATIONS = "locations";
  private static final String JSON_FIELD_MESSAGE = "message";
  private static final String JSON_FIELD_STATUS = "status";
  private static final String JSON_FIELD_PATH = "path";

  @JsonCreator
  public static GraphQlPageError create(
      @JsonProperty(JSON_FIELD_MESSAGE) String message,
      @JsonProperty(JSON_FIELD_STATUS) Integer status,
      @JsonProperty(JSON_FIELD_LOCATIONS) List<ErrorLocation> locations,
      @JsonProperty(JSON_FIELD_PATH) List<String> paths) {
    // An absent message becomes the empty string and an absent status becomes 0, so a JSON error
    // like {"message":"x"} yields status 0 with empty location and path lists.
    message = (message == null) ? "" : message;
    return new AutoValue_GraphQlPageError(message,
        (status != null) ? status : 0,
        (locations != null) ? Collections.unmodifiableList(locations) : Collections.emptyList(),
        (paths != null) ? Collections.unmodifiableList(paths) : Collections.emptyList());
  }

  public abstract List<ErrorLocation> getLocations();
  public abstract String getMessage();
  public abstract List<String> getPaths();
  public abstract Integer getStatus();

  /**
   * One line and column position of an error; unlike the outer factory, this one supplies no
   * default when either value is missing.
   */
  @AutoValue
  public abstract static class ErrorLocation {

    private static final String JSON_FIELD_COLUMN = "column";
    private static final String JSON_FIELD_LINE = "line";

    @JsonCreator
    public static ErrorLocation create(
        @JsonProperty(JSON_FIELD_LINE) Integer line,
        @JsonProperty(JSON_FIELD_COLUMN) Integer column) {
      return new AutoValue_GraphQlPageError_ErrorLocation(line, column);
    }

    public abstract Integer getColumn();
    public abstract Integer getLine();

  }
}
