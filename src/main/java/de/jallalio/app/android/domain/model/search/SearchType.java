/*
 * Names the kinds of search, by lowercase keys that become the prefix of a query in SearchQuery.
 */
package de.jallalio.app.android.domain.model.search;

import de.jallalio.app.android.domain.model.suggestion.SuggestionType;

public enum SearchType {
  SEARCH("search"),
  MOVIE("movie"),
  SERIES("series"),
  ACTOR("actor"),
  DIRECTOR("director"),
  STUDIO("studio"),
  GENRE("genre");

  private final String mType;

  SearchType(String type) {
    mType = type;
  }

  /**
   * Unlike the other enums here, an unmatched or null input falls back to SEARCH instead of
   * returning null.
   */
  public static SearchType fromString(String type) {
    for (SearchType searchType : values()) {
      if (searchType.mType.equalsIgnoreCase(type)) {
        return searchType;
      }
    }
    return SEARCH;
  }

  /**
   * SuggestionType does not override toString, so this matches the constant name: MOVIE gives
   * "MOVIE", which matches "movie" case-insensitively. A null type throws NullPointerException.
   */
  public static SearchType fromSuggestion(SuggestionType type) {
    return fromString(type.toString());
  }

  @Override
  public String toString() {
    if (mType != null) {
      return mType.toLowerCase();
    }
    return null;
  }
}
