/*
 * Declares the JSON shape of an error response, an errorCode and geoRestrictions, and deserializes
 * it through the create factory, which returns the concrete immutable value.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.error;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;

@AutoValue
public abstract class ResponseError {

    private static final String JSON_ERROR_CODE = "errorCode";
    private static final String JSON_GEO_RESTRICTIONS = "geoRestrictions";

    /**
     * Jackson calls this as the creator and binds each parameter by the same key constants the
     * getters use, so reading and writing share one key set.
     */
    @JsonCreator
    public static ResponseError create(@JsonProperty(JSON_ERROR_CODE) int errorCode, @JsonProperty(JSON_GEO_RESTRICTIONS) GeoRestrictions geoRestrictions) {
        return new AutoValue_ResponseError(errorCode, geoRestrictions);
    }

    @JsonProperty(JSON_ERROR_CODE)
    public abstract int getErrorCode();

    @JsonProperty(JSON_GEO_RESTRICTIONS)
    public abstract GeoRestrictions getGeoRestrictions();
}
