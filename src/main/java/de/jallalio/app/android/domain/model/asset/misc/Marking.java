/*
 * Maps the wire strings listed beside each constant to Marking values, and Jackson calls
 * fromString to do this during deserialization. A string that matches no constant becomes UNKNOWN
 * instead of failing, and so do null and the empty string.
 */
package de.jallalio.app.android.domain.model.asset.misc;

import com.fasterxml.jackson.annotation.JsonCreator;

@SuppressWarnings("unused")
public enum Marking {
  NONE          ("none"),
  HD            ("hd"),
  HD_PIFF       ("hdPiff"),
  HD_ON_TV_ONLY ("hdStbOnly"),
  HAS_DTS       ("hasDts"),
  HAS_DTO       ("hasDto"),
  OMU           ("omu"),
  IN_PREMIUM_INCLUDED ("inPremiumIncluded"),
  UNKNOWN       ("");

  private String name;

  Marking(String name) {
    this.name = name;
  }

  @JsonCreator
  public static Marking fromString(String data) {
    for (Marking markingType : Marking.values()) {
      // The match is case-sensitive, so "HD" does not equal "hd" and falls through to UNKNOWN.
      if (markingType.name.equals(data)) {
        return markingType;
      }
    }
    return UNKNOWN;
  }

  public String getName() {
    return name;
  }
}
