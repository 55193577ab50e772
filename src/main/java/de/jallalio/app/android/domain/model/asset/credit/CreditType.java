/*
 * Credit roles with their wire strings. getType returns the string, and fromString, used by
 * Jackson, maps it back by exact, case-sensitive match. An unknown value or null throws
 * IllegalArgumentException and so fails deserialization.
 */
package de.jallalio.app.android.domain.model.asset.credit;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * Enum to model the type of Credit.
 */
public enum CreditType {

    ACTOR("actor"),
    AUTHOR("author"),
    SUPPORTING_ACTOR("supportingActor"),
    DIRECTOR("director"),
    GENRE("genre");

    public String getType() {
        return mType;
    }

    private String mType;

    CreditType(String type) {
        mType = type;
    }

    @JsonCreator
    public static CreditType fromString(String type) {
        for(CreditType creditType : values()) {
            if(creditType.mType.equals(type)) {
                return creditType;
            }
        }
        throw new IllegalArgumentException(String.format("No CreditType for '%s'", type));
    }
}
