/*
 * Immutable holder of a single CmsComponent, which Jackson reads and writes under the key
 * "component", with equality based on that one field.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Component extends Component {

  $AutoValue_Component(
      CmsComponent component) {
    this.component = component;
  }

  private final CmsComponent component;

  @Override
  @JsonProperty("component")
  public CmsComponent getComponent() {
    return component;
  }

  @Override
  public String toString() {
    return "Component{"
        + "component=" + component
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Component) {
      Component that = (Component) o;
      return (this.component == null) ? (that.getComponent() == null) : this.component.equals(that.getComponent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1, is multiplied by 1000003 and is XORed with the field's hash, so a null
    // component gives 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (component == null) ? 0 : component.hashCode();
    return h;
  }

}
