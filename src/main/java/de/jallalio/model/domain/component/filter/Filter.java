/*
 * Immutable filter choice read from JSON through Jackson. create is the @JsonCreator, unknown JSON
 * fields are ignored, and the getters write the same three field names back out.
 */
package de.jallalio.model.domain.component.filter;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One choice of a filter collection: the name shown, and the key and value sent with the page
 * query.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public final class Filter {

  private static final String JSON_FIELD_NAME = "name";
  private static final String JSON_FIELD_KEY = "key";
  private static final String JSON_FIELD_VALUE = "value";

  private final String name;
  private final String key;
  private final String value;

  /**
   * Absent fields become empty strings.
   */
  @JsonCreator
  public static Filter create(@JsonProperty(JSON_FIELD_NAME) String name,
                              @JsonProperty(JSON_FIELD_KEY) String key,
                              @JsonProperty(JSON_FIELD_VALUE) String value) {
    // Replacing nulls with empty strings lets equals and hashCode call methods on every field
    // without null checks.
    return new Filter(name != null ? name : "", key != null ? key : "", value != null ? value : "");
  }

  private Filter(String name, String key, String value) {
    this.name = name;
    this.key = key;
    this.value = value;
  }

  @JsonProperty(JSON_FIELD_NAME)
  public String getName() {
    return name;
  }

  @JsonProperty(JSON_FIELD_KEY)
  public String getKey() {
    return key;
  }

  @JsonProperty(JSON_FIELD_VALUE)
  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Filter)) {
      return false;
    }
    Filter that = (Filter) o;
    // The fields are never null after create, so plain equals is enough.
    return name.equals(that.name) && key.equals(that.key) && value.equals(that.value);
  }

  @Override
  public int hashCode() {
    // Combines the three hashes with multiplier 31. For name "a", key "b" and value "c" it gives
    // (97 * 31 + 98) * 31 + 99 = 96354.
    return (name.hashCode() * 31 + key.hashCode()) * 31 + value.hashCode();
  }
}
