/*
 * Usage categories for covers, each paired with the string Jackson reads; fromString returns the
 * first constant whose string matches the input exactly.
 */
package de.jallalio.model.domain.asset.cover;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum UsageType {
    COVER("cover"),
    POSTER("poster"),
    COVER_BIG("coverBig"),
    UNKNOWN("");

    private String type;

    UsageType(final String name) {
        type = name;
    }

    @JsonCreator
    public static UsageType fromString(final String s) {
        for (UsageType type : UsageType.values()) {
            if (type.type.equals(s)) {
                return type;
            }
        }
        // Input that is unmatched, differently cased or null ends here as UNKNOWN, while an empty
        // string already matches UNKNOWN inside the loop.
        return UNKNOWN;
    }
}
