/*
 * Response wrapper whose "data" field is read straight into a Component and whose "errors" list is
 * normalized in the factory, so the factory never hands a null error list to the value it builds.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.Component;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class GraphQlComponentResponse {

  private static final String JSON_FIELD_DATA = "data";
  private static final String JSON_FIELD_ERRORS = "errors";

  @JsonCreator
  public static GraphQlComponentResponse create(
      @JsonProperty(JSON_FIELD_DATA) Component data,
      @JsonProperty(JSON_FIELD_ERRORS) List<GraphQlPageError> errors) {
    // A missing errors field becomes an empty list, and a present one is wrapped read-only so
    // callers cannot change it.
    return new AutoValue_GraphQlComponentResponse(data, errors != null
        ? Collections.unmodifiableList(errors)
        : Collections.emptyList());
  }

  public abstract Component getData();
  public abstract List<GraphQlPageError> getErrors();

}
