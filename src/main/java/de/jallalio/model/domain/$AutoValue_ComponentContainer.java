/*
 * Immutable value holding a layout, a required list of CmsComponent and an optional link, with the
 * component list exposed to Jackson under the JSON key "container" rather than "components".
 * Equality and hashing cover all three fields in declaration order, so two containers match only
 * when layout, list contents and link all match.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;

import java.util.List;

abstract class $AutoValue_ComponentContainer extends ComponentContainer {

  $AutoValue_ComponentContainer(
      LayoutType layout,
      List<CmsComponent> components,
      Link link) {
    this.layout = layout;
    // Only the list is mandatory, while layout and link may be null; getComponents, equals and
    // hashCode rely on components never being null.
    if (components == null) {
      throw new NullPointerException("Null components");
    }
    this.components = components;
    this.link = link;
  }

  private final LayoutType layout;

  private final List<CmsComponent> components;

  private final Link link;

  @Override
  @GraphQlType(String.class)
  @JsonProperty("layout")
  public LayoutType getLayout() {
    return layout;
  }

  @Override
  @JsonProperty("container")
  public List<CmsComponent> getComponents() {
    return components;
  }

  @Override
  @JsonProperty("link")
  public Link getLink() {
    return link;
  }

  @Override
  public String toString() {
    return "ComponentContainer{"
        + "layout=" + layout
        + ", components=" + components
        + ", link=" + link
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ComponentContainer) {
      ComponentContainer that = (ComponentContainer) o;
      // Compares through the other object's getters, so any ComponentContainer subclass with the
      // same values counts as equal.
      return ((this.layout == null) ? (that.getLayout() == null) : this.layout.equals(that.getLayout()))
           && (this.components.equals(that.getComponents()))
           && ((this.link == null) ? (that.getLink() == null) : this.link.equals(that.getLink()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (layout == null) ? 0 : layout.hashCode();
    h *= 1000003;
    h ^= components.hashCode();
    h *= 1000003;
    h ^= (link == null) ? 0 : link.hashCode();
    return h;
  }

}
