/*
 * Holds a suggestion list that starts as an immutable empty list, so a container read from JSON
 * without the key still returns a usable list.
 */
package de.jallalio.app.android.domain.model;

import de.jallalio.app.android.domain.model.suggestion.Suggestion;

import java.util.Collections;
import java.util.List;

public class SuggestionContainer {

    private List<Suggestion> mSuggestionList = Collections.emptyList();

    public List<Suggestion> getSuggestionList() {
        return mSuggestionList;
    }

    public void setSuggestionList(List<Suggestion> suggestionList) {
        mSuggestionList = suggestionList;
    }

}
