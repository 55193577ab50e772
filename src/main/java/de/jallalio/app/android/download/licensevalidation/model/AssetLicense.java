/*
 * Immutable license record for one asset: its id, an optional validity end date and a status.
 * Instances come from the builder, from two local shortcuts for expired and EST licenses, or from
 * JSON through the creator. The creator's property names are the same constants the getters use
 * when writing JSON. Validity is judged by status alone.
 */
package de.jallalio.app.android.download.licensevalidation.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Calendar;
import java.util.Date;

@AutoValue
public abstract class AssetLicense {
    private static final String JSON_FIELD_ASSET_ID = "assetId";
    private static final String JSON_FIELD_VALIDITY_END_DATE = "validityEndDate";
    private static final String JSON_FIELD_STATUS = "status";

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setAssetId(int assetId);
        public abstract Builder setValidityEndDate(Date validityEndDate);
        public abstract Builder setStatus(Status status);

        public abstract AssetLicense build();
    }

    public static Builder builder() {
        return new AutoValue_AssetLicense.Builder();
    }

    /**
     * Status EXPIRED with no end date; the builder allows a null date but not a null status.
     */
    public static AssetLicense buildAssetLicenseExpired(int assetId) {
        return builder()
                .setAssetId(assetId)
                .setValidityEndDate(null)
                .setStatus(Status.EXPIRED)
                .build();
    }

    /**
     * Provides a fake AssetLicense for EST bundles which cannot expire.
     * 100 years of validity should be enough for the next few generations.
     *
     * @param assetId the asset we want to put a bundle info on
     * @return an AssetLicense object with 100 years validity
     */
    public static AssetLicense buildAssetLicenseEST(int assetId) {
        // Starts from the current time in the default time zone and locale, so the end date is now
        // plus 100 calendar years.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 100);

        return builder()
                .setAssetId(assetId)
                .setValidityEndDate(calendar.getTime())
                .setStatus(Status.OKAY)
                .build();
    }

    @JsonCreator
    public static AssetLicense create(@JsonProperty(JSON_FIELD_ASSET_ID) int assetId,
                                      @JsonProperty(JSON_FIELD_VALIDITY_END_DATE) Date validityEndDate,
                                      @JsonProperty(JSON_FIELD_STATUS) Status status) {
        return builder()
                .setAssetId(assetId)
                .setValidityEndDate(validityEndDate)
                .setStatus(status)
                .build();
    }

    /**
     * Only the status counts: an OKAY license whose end date has passed still reports valid, and
     * every other status reports invalid.
     */
    public boolean isValid() {
        return getStatus() == Status.OKAY;
    }

    @JsonProperty(JSON_FIELD_ASSET_ID)
    public abstract int getAssetId();

    @JsonProperty(JSON_FIELD_VALIDITY_END_DATE)
    public abstract Date getValidityEndDate();

    @JsonProperty(JSON_FIELD_STATUS)
    public abstract Status getStatus();

    public enum Status {
        OKAY("okay"),
        EXPIRED("expired"),
        VIDEO_NO_LONGER_AVAILABLE("videoNoLongerAvailable"),
        PACKAGE_NOT_AVAILABLE("packageNotAvailable"),
        PACKAGE_EXPIRED("packageExpired");

        /**
         * Text that incoming status strings are matched against when parsing.
         */
        private String status;

        Status(String status) {
            this.status = status;
        }

        /**
         * Matches the incoming text ignoring case, so "Expired" and "EXPIRED" both give EXPIRED.
         * Any text matching none of the five values, including null, ends in
         * IllegalArgumentException.
         */
        @JsonCreator
        public static Status fromString(String status) {
            for (Status entry : Status.values()) {
                if (entry.status.equalsIgnoreCase(status)) {
                    return entry;
                }
            }

            throw new IllegalArgumentException(String.format("Illegal license status: %s", status));
        }
    }
}
