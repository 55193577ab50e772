/*
 * Concrete immutable AssetLicense that keeps its three values in final fields and gives
 * value-based equality, hashing and text form. It also holds the Builder that AssetLicense.builder
 * hands out. The builder collects values one at a time and checks the required ones only in build,
 * so setters can be called in any order.
 */
package de.jallalio.app.android.download.licensevalidation.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

final class AutoValue_AssetLicense extends AssetLicense {

  private final int assetId;
  /**
   * Stored as the given Date object, so changing that Date afterwards changes this license.
   */
  private final Date validityEndDate;
  private final Status status;

  private AutoValue_AssetLicense(
      int assetId,
      Date validityEndDate,
      Status status) {
    this.assetId = assetId;
    this.validityEndDate = validityEndDate;
    this.status = status;
  }

  @JsonProperty("assetId")
  @Override
  public int getAssetId() {
    return assetId;
  }

  @JsonProperty("validityEndDate")
  @Override
  public Date getValidityEndDate() {
    return validityEndDate;
  }

  @JsonProperty("status")
  @Override
  public Status getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "AssetLicense{"
        + "assetId=" + assetId + ", "
        + "validityEndDate=" + validityEndDate + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AssetLicense and compares through its getters. The end date may be null on
    // either side, while status is never null because the builder rejects it.
    if (o instanceof AssetLicense) {
      AssetLicense that = (AssetLicense) o;
      return (this.assetId == that.getAssetId())
          && ((this.validityEndDate == null) ? (that.getValidityEndDate() == null) : this.validityEndDate.equals(that.getValidityEndDate()))
          && (this.status.equals(that.getStatus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying the running value by 1000003 and then XOR-ing the
    // field's hash, so field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.assetId;
    h *= 1000003;
    h ^= (validityEndDate == null) ? 0 : this.validityEndDate.hashCode();
    h *= 1000003;
    h ^= this.status.hashCode();
    return h;
  }

  static final class Builder extends AssetLicense.Builder {
    /**
     * Boxed so that an unset id stays null and can be told apart from 0.
     */
    private Integer assetId;
    private Date validityEndDate;
    private Status status;
    Builder() {
    }
    @Override
    public AssetLicense.Builder setAssetId(int assetId) {
      this.assetId = assetId;
      return this;
    }
    @Override
    public AssetLicense.Builder setValidityEndDate(Date validityEndDate) {
      this.validityEndDate = validityEndDate;
      return this;
    }
    @Override
    public AssetLicense.Builder setStatus(Status status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public AssetLicense build() {
      // Collects the name of every unset required field; with neither set, the message reads
      // "Missing required properties: assetId status".
      String missing = "";
      if (assetId == null) {
        missing += " assetId";
      }
      if (status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AssetLicense(
          this.assetId,
          this.validityEndDate,
          this.status);
    }
  }

}
