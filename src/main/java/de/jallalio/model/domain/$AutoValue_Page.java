/*
 * Immutable wrapper around one nullable Page.Components value, which Jackson reads and writes
 * under the key "components".
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Page extends Page {

  $AutoValue_Page(
      Components components) {
    this.components = components;
  }

  private final Components components;

  @Override
  @JsonProperty("components")
  public Components getComponents() {
    return components;
  }

  @Override
  public String toString() {
    return "Page{"
        + "components=" + components
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page) {
      Page that = (Page) o;
      // The comparison is null-safe: two pages with null components are equal, and null never
      // matches a non-null value.
      return (this.components == null) ? (that.getComponents() == null) : this.components.equals(that.getComponents());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Null components hash to 1 * 1000003 ^ 0 = 1000003.
    h ^= (components == null) ? 0 : components.hashCode();
    return h;
  }

}
