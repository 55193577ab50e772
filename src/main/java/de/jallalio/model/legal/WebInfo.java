/*
 * Holds the content components read from a JSON "components" array, each carrying one "content"
 * string. Both factories fill absent values with empties, so a bare {} becomes an info with no
 * components, and {"components":[{}]} becomes one component with empty content.
 */
package de.jallalio.model.legal;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class WebInfo {

  private static final String JSON_FIELD_COMPONENTS = "components";
  /**
   * Declared on the outer class so that the nested Component's annotations can refer to it.
   */
  private static final String JSON_FIELD_CONTENT = "content";

  @JsonCreator
  public static WebInfo create(@JsonProperty(JSON_FIELD_COMPONENTS) List<Component> components) {
    return new AutoValue_WebInfo(components != null
        ? Collections.unmodifiableList(components)
        : Collections.emptyList());
  }

  @JsonProperty(JSON_FIELD_COMPONENTS)
  public abstract List<Component> getComponents();

  @AutoValue
  public abstract static class Component {
    @JsonCreator
    public static Component create(@JsonProperty(JSON_FIELD_CONTENT) String content) {
      return new AutoValue_WebInfo_Component((content != null) ? content : "");
    }

    @JsonProperty(JSON_FIELD_CONTENT)
    public abstract String getContent();
  }

}
