package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CopyrightHolder extends CopyrightHolder {

  AutoValue_CopyrightHolder(String name) {
    this.name = name;
  }

  private final String name;

  @Override
  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return "CopyrightHolder{"
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CopyrightHolder) {
      CopyrightHolder that = (CopyrightHolder) o;
      return (((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null name hashes to 1000003.
    h ^= (name == null) ? 0 : name.hashCode();
    return h;
  }

}
