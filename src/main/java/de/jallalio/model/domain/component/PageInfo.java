/*
 * Offset-style paging data: start, size and total read from JSON through create, each null
 * replaced by 0.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * does not support relay / paging based on GraphQl PageInfo, the next-relay-cursor or other cursor-pagination features.
 */
@AutoValue
public abstract class PageInfo {

  private static final String JSON_FIELD_TOTAL = "total";
  private static final String JSON_FIELD_START = "start";
  private static final String JSON_FIELD_SIZE = "size";

  @JsonCreator
  public static PageInfo create(
      @JsonProperty(JSON_FIELD_START) final Integer start,
      @JsonProperty(JSON_FIELD_SIZE) final Integer size,
      @JsonProperty(JSON_FIELD_TOTAL) final Integer total) {
    // Because of these defaults, values built here return 0 rather than null from the Integer
    // getters, so a missing field cannot be told apart from a sent 0.
    return new AutoValue_PageInfo(
        start != null ? start : 0,
        size != null ? size : 0,
        total != null ? total : 0);
  }

  @JsonProperty(JSON_FIELD_TOTAL)
  public abstract Integer getTotal();

  @JsonProperty(JSON_FIELD_SIZE)
  public abstract Integer getSize();

  @JsonProperty(JSON_FIELD_START)
  public abstract Integer getStart();
}
