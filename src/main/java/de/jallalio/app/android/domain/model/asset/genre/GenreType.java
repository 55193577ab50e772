/*
 * Genre levels whose weights order genres before subgenres and subgenres before unknown types.
 * fromString never throws: any value starting with an underscore is GENRE, exactly "Subgenre" is
 * SUBGENRE, and anything else, null included, is UNKNOWN.
 */
package de.jallalio.app.android.domain.model.asset.genre;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Genre type.
 */
public enum GenreType {
    GENRE(0),
    SUBGENRE(1),
    UNKNOWN(2);

    private int mWeight;

    GenreType(final int weight) {
        mWeight = weight;
    }

    @JsonCreator
    public static GenreType fromString(String type) {
        if(type != null) {
            if(type.startsWith("_")) {
                return GENRE;
            } else if(type.equals("Subgenre")) {
                return SUBGENRE;
            }
        }
        return UNKNOWN;
    }

    int getWeight() {
        return mWeight;
    }
}
