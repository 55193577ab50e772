/*
 * Abstract value base for Seasons wrapping one PageInfo, written to JSON as "pageInfo", with
 * equality and hashing over that one field.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.model.domain.component.PageInfo;

abstract class $AutoValue_Seasons extends Seasons {

  $AutoValue_Seasons(PageInfo pageInfo) {
    this.pageInfo = pageInfo;
  }

  private final PageInfo pageInfo;

  @Override
  @JsonProperty("pageInfo")
  public PageInfo getPageInfo() {
    return pageInfo;
  }

  @Override
  public String toString() {
    return "Seasons{"
        + "pageInfo=" + pageInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Seasons) {
      Seasons that = (Seasons) o;
      // Two Seasons with a null pageInfo are equal; otherwise PageInfo's equals decides, read
      // through the other side's getter.
      return (((this.pageInfo == null) ? (that.getPageInfo() == null) : this.pageInfo.equals(that.getPageInfo())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null pageInfo gives 1000003.
    h ^= (pageInfo == null) ? 0 : pageInfo.hashCode();
    return h;
  }

}
