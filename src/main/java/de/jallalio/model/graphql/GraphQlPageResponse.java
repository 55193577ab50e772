/*
 * Top-level reply to a page query, read by Jackson from "data" and "errors". Data is passed on
 * even when it is absent, while errors is always a non-null, read-only list that callers can
 * iterate without checks.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class GraphQlPageResponse {

  private static final String JSON_FIELD_DATA = "data";
  private static final String JSON_FIELD_ERRORS = "errors";

  @JsonCreator
  public static GraphQlPageResponse create(@JsonProperty(JSON_FIELD_DATA) GraphQlPageData data,
      @JsonProperty(JSON_FIELD_ERRORS) List<GraphQlPageError> errors) {
    return new AutoValue_GraphQlPageResponse(data, errors != null
        ? Collections.unmodifiableList(errors) : Collections.emptyList());
  }

  public abstract GraphQlPageData getData();

  public abstract List<GraphQlPageError> getErrors();

}
