/*
 * Concrete value class behind GeoRestrictions, holding the access, data and address status values
 * passed by GeoRestrictions.create. Unlike the Address and Customer classes, its getters carry no
 * JSON annotations. equals and hashCode cover all three fields and allow each to be null.
 */
package de.jallalio.app.android.domain.model.login;

final class AutoValue_GeoRestrictions extends GeoRestrictions {
  private final GeoRestrictions.Access access;

  private final GeoRestrictions.Data data;

  /**
   * This is the GeoRestrictions.Address status enum, not the postal Address class of this package.
   */
  private final GeoRestrictions.Address address;

  AutoValue_GeoRestrictions(
      GeoRestrictions.Access access,
      GeoRestrictions.Data data,
      GeoRestrictions.Address address) {
    this.access = access;
    this.data = data;
    this.address = address;
  }

  @Override
  public GeoRestrictions.Access getAccess() {
    return access;
  }

  @Override
  public GeoRestrictions.Data getData() {
    return data;
  }

  @Override
  public GeoRestrictions.Address getAddress() {
    return address;
  }

  @Override
  public String toString() {
    return "GeoRestrictions{"
        + "access=" + access + ", "
        + "data=" + data + ", "
        + "address=" + address
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GeoRestrictions) {
      GeoRestrictions that = (GeoRestrictions) o;
      // The enum fields compare by equals, which for enums is identity; data delegates to the
      // equals of GeoRestrictions.Data.
      return ((this.access == null) ? (that.getAccess() == null) : this.access.equals(that.getAccess()))
          && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
          && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (access == null) ? 0 : this.access.hashCode();
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    return h;
  }

}
