/*
 * Collection types keyed by the strings the JSON uses; fromString compares the input against each
 * constant's string and returns UNKNOWN when nothing matches.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * The Enumeration represents the different collection types.
 *
 */
public enum CollectionType {
  /**
   * Category "Weiterschauen"
   */
  RESUME_LIST("resume-list"),

  ASSET_LIST("asset-list"),

  /**
   * FallBack if unknown
   */
  UNKNOWN("");

  private String type;

  CollectionType(String type) {
    this.type = type;
  }

  @JsonCreator
  public static CollectionType fromString(String string) {
    for (CollectionType collectionType : CollectionType.values()) {
      // Null or differently cased input, such as Asset-List, matches nothing and falls through to
      // UNKNOWN.
      if (collectionType.type.equals(string)) {
        return collectionType;
      }
    }
    return UNKNOWN;
  }

}
