/*
 * Immutable holder for a Page's component list, which Jackson writes under "components" and which
 * alone drives equality, hashing and text form.
 */
package de.jallalio.app.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Page extends Page {
  private final List<CmsComponent> components;

  AutoValue_Page(
      List<CmsComponent> components) {
    // Rejecting null here lets equals and hashCode use the list unchecked.
    if (components == null) {
      throw new NullPointerException("Null components");
    }
    this.components = components;
  }

  @JsonProperty("components")
  @Override
  public List<CmsComponent> getComponents() {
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
      // Accepts any Page and compares in order, element by element.
      return this.components.equals(that.getComponents());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Yields 1000003 XOR the list's hash.
    h *= 1000003;
    h ^= components.hashCode();
    return h;
  }

}
