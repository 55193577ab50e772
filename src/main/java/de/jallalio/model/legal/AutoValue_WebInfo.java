/*
 * Immutable holder of a list of Component entries; equality, hashing and text follow that list
 * alone.
 */
package de.jallalio.model.legal;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Collections;
import java.util.List;

final class AutoValue_WebInfo extends WebInfo {

  /**
   * Kept as given and not copied; a null list is accepted and equals only another null.
   */
  AutoValue_WebInfo(List<Component> components) {
    this.components = components;
  }

  private final List<Component> components;

  @Override
  public List<Component> getComponents() {
    return components;
  }

  @Override
  public String toString() {
    return "WebInfo{"
        + "components=" + components
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebInfo) {
      WebInfo that = (WebInfo) o;
      // Component order matters, because List.equals compares element by element.
      return (((this.components == null) ? (that.getComponents() == null) : this.components.equals(that.getComponents())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes as 1000003 ^ 1, since an empty List's hashCode is 1.
    h ^= (components == null) ? 0 : components.hashCode();
    return h;
  }

}
