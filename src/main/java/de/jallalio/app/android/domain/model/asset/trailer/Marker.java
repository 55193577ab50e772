/*
 * Maps uppercase wire strings, each identical to its constant's name, to Marker values through
 * fromString, which Jackson uses as the creator.
 */
package de.jallalio.app.android.domain.model.asset.trailer;

import com.fasterxml.jackson.annotation.JsonCreator;

@SuppressWarnings("unused")
public enum Marker {
  BONUS         ("BONUS"),
  FEATURETTE    ("FEATURETTE"),
  INTERVIEW     ("INTERVIEW"),
  MAIN          ("MAIN"),
  MAKING_OF     ("MAKING_OF"),
  MXP_COLLECTION("MXP_COLLECTION"),
  MXP_REVIEW    ("MXP_REVIEW"),
  MXP_SPECIAL   ("MXP_SPECIAL"),
  PREVIEW       ("PREVIEW"),
  PROMO         ("PROMO"),
  TRAILER       ("TRAILER"),
  UNKNOWN       ("");

  private final String mName;

  Marker(String name) {
    this.mName = name;
  }

  @JsonCreator
  public static Marker fromString(String data) {
    for (Marker markerType : Marker.values()) {
      // The comparison is case-sensitive, so "trailer" matches nothing; null and the empty string
      // also end at UNKNOWN.
      if (markerType.mName.equals(data)) {
        return markerType;
      }
    }
    return UNKNOWN;
  }
}
