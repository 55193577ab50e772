/*
 * Opening step payload that wraps a mutable BaseData reference and emits "@class" as StartStep.
 * Unlike the other mutable payloads, it defines equality, based solely on baseData.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

public class StartPayload {
    private static final String CLASS_NAME = "StartStep";

    private BaseData baseData;

    public StartPayload(BaseData baseData) {
        this.baseData = baseData;
    }

    public BaseData getBaseData() {
        return baseData;
    }

    public void setBaseData(BaseData baseData) {
        this.baseData = baseData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass means a subclass instance never equals a StartPayload. Two
        // payloads with null baseData are equal, and hashCode returns 0 for both to match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StartPayload that = (StartPayload) o;

        return baseData != null ? baseData.equals(that.baseData) : that.baseData == null;
    }

    @Override
    public int hashCode() {
        return baseData != null ? baseData.hashCode() : 0;
    }

    @JsonProperty("@class")
    public String getClassName() {
        return CLASS_NAME;
    }
}
