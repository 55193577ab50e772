/*
 * Maps the click-target strings found in JSON to enum constants, with Jackson calling fromValue
 * during deserialization and INACTIVE as the catch-all.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum ClickTargetType {
    ASSET("Asset"),
    BUNDLE("Bundle"),
    MULTI_ASSET("Multiasset"),
    INACTIVE("inactive");

    public final String asset;

    ClickTargetType(String asset) {
        this.asset = asset;
    }

    @JsonCreator
    public static ClickTargetType fromValue(String value) {
        ClickTargetType[] values = ClickTargetType.values();
        for (ClickTargetType clickTargetType : values) {
            if (clickTargetType.asset.equals(value)) {
                return clickTargetType;
            }
        }
        return INACTIVE;
    }
}
