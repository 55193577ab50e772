/*
 * Wraps the single component that sits under the `component` key of a response. It also builds the
 * GraphQL request that fetches one component by id, with paging and a filter list.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.graphql.request.GraphQlRequest;

import java.util.List;

@AutoValue
public abstract class Component {

  private static final String JSON_FIELD_COMPONENT = "component";

  /**
   * Jackson resolves the nested object's concrete class through the type info on `CmsComponent`.
   */
  @JsonCreator
  public static Component create(@JsonProperty(JSON_FIELD_COMPONENT) CmsComponent component) {
    return new AutoValue_Component(component);
  }

  @JsonProperty(JSON_FIELD_COMPONENT)
  public abstract CmsComponent getComponent();

  /**
   * The id is sent as a string and the extend-filter flag is always true. For example,
   * `createRequest(42, 20, 0, filters)` requests id "42", starting at 0 with page size 20.
   */
  public static GraphQlRequest createRequest(int componentId, int pageSize, int start,
      List<String> components) {
    return new AutoValue_Component.GraphQlRequestBuilder()
        .setId(String.valueOf(componentId))
        .setPageStart(start)
        .setPageSize(pageSize)
        .setFilterList(components)
        .setExtendFilter(true)
        .build();
  }

  interface Builder {

    Builder setId(String id);

    Builder setPageStart(int start);

    Builder setPageSize(int size);

    Builder setFilterList(List<String> filters);

    Builder setExtendFilter(boolean extend);

    GraphQlRequest build();
  }
}
