/*
 * Concrete value class behind Customer, holding the id, email, postal Address, GeoRestrictions and
 * the two name parts passed by Customer.create. Getters carry the JSON keys for writing out.
 * equals and hashCode cover all six fields and recurse into the nested Address and GeoRestrictions
 * through their own equals and hashCode. Only customerId is primitive; every reference field may
 * be null, which Customer.create(int) relies on.
 */
package de.jallalio.app.android.domain.model.login;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Customer extends Customer {
  private final int customerId;

  private final String email;

  private final Address address;

  private final GeoRestrictions geoRestrictions;

  private final String firstName;

  private final String lastName;

  AutoValue_Customer(
      int customerId,
      String email,
      Address address,
      GeoRestrictions geoRestrictions,
      String firstName,
      String lastName) {
    this.customerId = customerId;
    this.email = email;
    this.address = address;
    this.geoRestrictions = geoRestrictions;
    this.firstName = firstName;
    this.lastName = lastName;
  }

  @JsonProperty(value = "customerId")
  @Override
  public int getCustomerId() {
    return customerId;
  }

  @JsonProperty(value = "email")
  @Override
  public String getEmail() {
    return email;
  }

  @JsonProperty(value = "address")
  @Override
  public Address getAddress() {
    return address;
  }

  @JsonProperty(value = "geoRestrictions")
  @Override
  public GeoRestrictions getGeoRestrictions() {
    return geoRestrictions;
  }

  @JsonProperty(value = "firstName")
  @Override
  public String getFirstName() {
    return firstName;
  }

  @JsonProperty(value = "lastName")
  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String toString() {
    // address and geoRestrictions are appended through their own toString, so the text nests, e.g.
    // address=Address{country=...}.
    return "Customer{"
        + "customerId=" + customerId + ", "
        + "email=" + email + ", "
        + "address=" + address + ", "
        + "geoRestrictions=" + geoRestrictions + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Customer) {
      Customer that = (Customer) o;
      // The int id is compared with ==, the reference fields with the same null-aware test as the
      // other value classes, with address and geoRestrictions delegating to their own equals.
      return (this.customerId == that.getCustomerId())
          && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
          && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
          && ((this.geoRestrictions == null) ? (that.getGeoRestrictions() == null) : this.geoRestrictions.equals(that.getGeoRestrictions()))
          && ((this.firstName == null) ? (that.getFirstName() == null) : this.firstName.equals(that.getFirstName()))
          && ((this.lastName == null) ? (that.getLastName() == null) : this.lastName.equals(that.getLastName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The id is XORed in directly rather than hashed, e.g. customerId 3 turns 1000003 into 1000000
    // before the next multiplication; the multiplications wrap silently on int overflow.
    h = (h * 1000003) ^ customerId;
    h *= 1000003;
    h ^= (email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (geoRestrictions == null) ? 0 : this.geoRestrictions.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    return h;
  }

}
