/*
 * Wraps the "page" object of a page response, letting Jackson build it through create and write it
 * back under the same key.
 */
package de.jallalio.model.graphql;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.Page;

@AutoValue
public abstract class GraphQlPageData {

  private static final String JSON_FIELD_PAGE = "page";

  @JsonCreator
  public static GraphQlPageData create(
      @JsonProperty(JSON_FIELD_PAGE) Page page) {
    return new AutoValue_GraphQlPageData(page);
  }

  @JsonProperty(JSON_FIELD_PAGE)
  public abstract Page getPage();

}
