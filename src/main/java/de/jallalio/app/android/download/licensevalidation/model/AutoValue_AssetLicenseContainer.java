/*
 * Concrete immutable AssetLicenseContainer whose equality and hash depend solely on the license
 * list.
 */
package de.jallalio.app.android.download.licensevalidation.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_AssetLicenseContainer extends AssetLicenseContainer {

  private final List<AssetLicense> assetLicenseList;

  AutoValue_AssetLicenseContainer(
      List<AssetLicense> assetLicenseList) {
    // Rejects a null list at construction; AssetLicenseContainer.create already turns null into an
    // empty list before reaching here.
    if (assetLicenseList == null) {
      throw new NullPointerException("Null assetLicenseList");
    }
    this.assetLicenseList = assetLicenseList;
  }

  @JsonProperty("licenseStatusList")
  @Override
  public List<AssetLicense> getAssetLicenseList() {
    return assetLicenseList;
  }

  @Override
  public String toString() {
    return "AssetLicenseContainer{"
        + "assetLicenseList=" + assetLicenseList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AssetLicenseContainer) {
      AssetLicenseContainer that = (AssetLicenseContainer) o;
      // Delegates to List.equals, so two containers match only when their lists hold equal
      // licenses in the same order.
      return (this.assetLicenseList.equals(that.getAssetLicenseList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.assetLicenseList.hashCode();
    return h;
  }

}
