/*
 * JSON wrapper holding the license list found under licenseStatusList.
 */
package de.jallalio.app.android.download.licensevalidation.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class AssetLicenseContainer {
    private static final String JSON_FIELD_LICENSE_STATUS_LIST = "licenseStatusList";

    @JsonCreator
    public static AssetLicenseContainer create(@JsonProperty(JSON_FIELD_LICENSE_STATUS_LIST) List<AssetLicense> assetLicenseList) {
        // A missing or null list becomes an empty list, so callers never see null. A present list
        // is wrapped as a read-only view, which still reflects later changes to the list passed
        // in.
        return new AutoValue_AssetLicenseContainer(assetLicenseList != null
                ? Collections.unmodifiableList(assetLicenseList)
                : Collections.<AssetLicense>emptyList());
    }

    @JsonProperty(JSON_FIELD_LICENSE_STATUS_LIST)
    public abstract List<AssetLicense> getAssetLicenseList();
}
