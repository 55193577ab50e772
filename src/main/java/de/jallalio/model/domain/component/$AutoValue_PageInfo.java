/*
 * Holds a paging triple of boxed start, size and total, which Jackson serializes under the same
 * names. Nulls are refused at construction, so every later method can call methods on the fields
 * directly.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * AutoValue implementation for PageInfo.
 */
abstract class $AutoValue_PageInfo extends PageInfo {

  /**
   * The fields are boxed Integer, yet none is null once the constructor has returned.
   */
  private final Integer start;
  private final Integer size;
  private final Integer total;

  $AutoValue_PageInfo(
      Integer start,
      Integer size,
      Integer total) {
    if (start == null) {
      throw new NullPointerException("Null start");
    }
    this.start = start;
    if (size == null) {
      throw new NullPointerException("Null size");
    }
    this.size = size;
    if (total == null) {
      throw new NullPointerException("Null total");
    }
    this.total = total;
  }

  @JsonProperty(value = "start")
  @Override
  public Integer getStart() {
    return start;
  }

  @JsonProperty(value = "size")
  @Override
  public Integer getSize() {
    return size;
  }

  @JsonProperty(value = "total")
  @Override
  public Integer getTotal() {
    return total;
  }

  @Override
  public String toString() {
    return "PageInfo{"
        + "start=" + start + ", "
        + "size=" + size + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageInfo) {
      PageInfo that = (PageInfo) o;
      // Integer.equals compares values, so two separately boxed 300s are equal even when they are
      // not the same object.
      return (this.start.equals(that.getStart()))
           && (this.size.equals(that.getSize()))
           && (this.total.equals(that.getTotal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Integer.hashCode is the int value itself, so a start of 0 leaves the first round at 1 *
    // 1000003 ^ 0 = 1000003.
    h ^= this.start.hashCode();
    h *= 1000003;
    h ^= this.size.hashCode();
    h *= 1000003;
    h ^= this.total.hashCode();
    return h;
  }

}
