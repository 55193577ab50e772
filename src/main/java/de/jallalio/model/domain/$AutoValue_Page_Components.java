/*
 * Immutable value holding the page's required list of ComponentContainer, which Jackson handles
 * under the key "container"; equality and hashing delegate to that list.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_Page_Components extends Page.Components {

  $AutoValue_Page_Components(
      List<ComponentContainer> containers) {
    // The list must not be null, which lets equals and hashCode use it without a check; an empty
    // list is accepted.
    if (containers == null) {
      throw new NullPointerException("Null container");
    }
    this.container = containers;
  }

  private final List<ComponentContainer> container;

  @Override
  @JsonProperty("container")
  public List<ComponentContainer> getContainer() {
    return container;
  }

  @Override
  public String toString() {
    return "Components{"
        + "container=" + container
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Page.Components) {
      Page.Components that = (Page.Components) o;
      return (this.container.equals(that.getContainer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR the list's own hash.
    h ^= container.hashCode();
    return h;
  }

}
