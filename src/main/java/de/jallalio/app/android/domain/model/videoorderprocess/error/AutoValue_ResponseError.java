/*
 * Immutable value holding an error code and geo restrictions, instantiated by
 * ResponseError.create; equality and hashing cover both fields, and geoRestrictions may be null.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.error;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.login.GeoRestrictions;

final class AutoValue_ResponseError extends ResponseError {

    private final int errorCode;
    private final GeoRestrictions geoRestrictions;

    AutoValue_ResponseError(
        int errorCode,
        GeoRestrictions geoRestrictions) {
        this.errorCode = errorCode;
        this.geoRestrictions = geoRestrictions;
    }

    @Override
    @JsonProperty("errorCode")
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    @JsonProperty("geoRestrictions")
    public GeoRestrictions getGeoRestrictions() {
        return geoRestrictions;
    }

    @Override
    public String toString() {
        return "ResponseError{"
            + "errorCode=" + errorCode + ", "
            + "geoRestrictions=" + geoRestrictions
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ResponseError, not just this class, and reads the other side through its
        // getters; a null geoRestrictions equals only another null.
        if (o instanceof ResponseError) {
            ResponseError that = (ResponseError) o;
            return (this.errorCode == that.getErrorCode())
                && ((this.geoRestrictions == null) ? (that.getGeoRestrictions() == null) : this.geoRestrictions.equals(that.getGeoRestrictions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap. For
        // errorCode 5 and null geoRestrictions: 1000003 ^ 5 = 1000006, then 1000006 * 1000003
        // wraps to -718379950, and XOR with 0 leaves -718379950.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.errorCode;
        h$ *= 1000003;
        h$ ^= (geoRestrictions == null) ? 0 : geoRestrictions.hashCode();
        return h$;
    }

}
