/*
 * Represents a layout block that holds an ordered list of CMS components plus an optional link,
 * decoded from JSON by Jackson. The layout string is turned into a `LayoutType`, and the component
 * list is never null once created.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ComponentContainer {

  private static final String JSON_FIELD_LAYOUT = "layout";

  private static final String JSON_FIELD_CONTAINER = "container";

  private static final String JSON_FIELD_LINK = "link";

  @JsonCreator
  public static ComponentContainer create(
      @JsonProperty(JSON_FIELD_LAYOUT) LayoutType layout,
      @JsonProperty(JSON_FIELD_CONTAINER) List<CmsComponent> components,
      @JsonProperty(JSON_FIELD_LINK) Link link
  ) {
    // A missing `container` array becomes an empty list and a present one is wrapped read-only, so
    // callers can iterate without null checks but cannot modify it. The `link` value is passed
    // through and may be null.
    return new AutoValue_ComponentContainer(layout,
        components != null ? Collections.unmodifiableList(components) : Collections.emptyList(),
        link);
  }

  @JsonProperty(JSON_FIELD_LAYOUT)
  @GraphQlType(String.class)
  public abstract LayoutType getLayout();

  @JsonProperty(JSON_FIELD_CONTAINER)
  public abstract List<CmsComponent> getComponents();

  @JsonProperty(JSON_FIELD_LINK)
  public abstract Link getLink();

}
