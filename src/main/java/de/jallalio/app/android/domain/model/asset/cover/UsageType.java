/*
 * Image usage kinds keyed by their wire strings. Jackson builds them through fromString, which
 * needs an exact, case-sensitive match and throws IllegalArgumentException for any other value,
 * null included.
 */
package de.jallalio.app.android.domain.model.asset.cover;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum  UsageType {

    COVER("cover"),
    POSTER("poster"),
    COVER_BIG("coverBig");

    private String mType;

    UsageType(String type) {
        mType = type;
    }

    @JsonCreator
    public static UsageType fromString(String usage) {
        for(UsageType usageType : values()) {
            if(usageType.mType.equals(usage)) {
                return usageType;
            }
        }
        throw new IllegalArgumentException(String.format("Cannot Find Usage for type '%s'", usage));
    }
}
