/*
 * Maps the layout strings found in JSON to enum constants.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum LayoutType {
  TEASER("tmstage"),
  REVIEW_LANE("review-lane"),
  OBJECTIVE_COLLECTION_LANE("objective-collection-lane"),
  OBJECTIVE_COLLECTION_GRID("objective-collection-grid"),
  SUBJECTIVE_COLLECTION_LANE("subjective-collection-lane"),
  FILTER_CHECKBOX("filter-checkbox"),
  FILTER_DROPDOWN("filter-dropdown"),
  UNKNOWN("");

  private String type;

  LayoutType(String type) {
    this.type = type;
  }

  /**
   * Scans all constants for an exact, case-sensitive match, so "review-lane" yields `REVIEW_LANE`.
   * Null or unmatched input yields `UNKNOWN` instead of throwing.
   */
  @JsonCreator
  public static LayoutType fromString(String type) {
    for (LayoutType enumValue : values()) {
      if (enumValue.type.equals(type)) {
        return enumValue;
      }
    }
    return UNKNOWN;
  }
}
