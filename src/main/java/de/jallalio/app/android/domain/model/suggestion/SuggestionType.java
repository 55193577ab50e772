/*
 * Kinds of search suggestions, read from JSON by lowercase type keys and matched
 * case-insensitively.
 */
package de.jallalio.app.android.domain.model.suggestion;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum SuggestionType {

    /**
     * SearchType has a constant of the same name for each of these, which
     * SearchType.fromSuggestion relies on.
     */
    MOVIE("movie"), SERIES("series"), ACTOR("actor"), DIRECTOR("director"), STUDIO("studio");

    private final String mType;

    SuggestionType(String type) {
        mType = type;
    }

    @JsonCreator
    public static SuggestionType fromString(String type) {
        for (SuggestionType suggestionType : values()) {
            if (suggestionType.mType.equalsIgnoreCase(type)) {
                return suggestionType;
            }
        }

        return null;
    }

}
