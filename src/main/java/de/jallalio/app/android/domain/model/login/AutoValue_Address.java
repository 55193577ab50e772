/*
 * Concrete value class behind Address, holding the five strings passed by Address.create and
 * giving them value semantics. toString lists the fields in constructor order, and equals and
 * hashCode compare and mix all five, accepting null for each.
 */
package de.jallalio.app.android.domain.model.login;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Address extends Address {
  private final String country;

  private final String city;

  private final String street;

  private final String streetNumber;

  private final String zipCode;

  /**
   * Nothing is validated here, which is why equals and hashCode guard every field against null.
   */
  AutoValue_Address(
      String country,
      String city,
      String street,
      String streetNumber,
      String zipCode) {
    this.country = country;
    this.city = city;
    this.street = street;
    this.streetNumber = streetNumber;
    this.zipCode = zipCode;
  }

  @JsonProperty(value = "country")
  @Override
  public String getCountry() {
    return country;
  }

  @JsonProperty(value = "city")
  @Override
  public String getCity() {
    return city;
  }

  @JsonProperty(value = "street")
  @Override
  public String getStreet() {
    return street;
  }

  @JsonProperty(value = "streetNumber")
  @Override
  public String getStreetNumber() {
    return streetNumber;
  }

  @JsonProperty(value = "zipCode")
  @Override
  public String getZipCode() {
    return zipCode;
  }

  @Override
  public String toString() {
    return "Address{"
        + "country=" + country + ", "
        + "city=" + city + ", "
        + "street=" + street + ", "
        + "streetNumber=" + streetNumber + ", "
        + "zipCode=" + zipCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Address is accepted and read through its getters, so two addresses with equal fields
    // compare equal however they were built.
    if (o instanceof Address) {
      Address that = (Address) o;
      // Two nulls count as equal; a null on only one side makes the result false.
      return ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()))
          && ((this.city == null) ? (that.getCity() == null) : this.city.equals(that.getCity()))
          && ((this.street == null) ? (that.getStreet() == null) : this.street.equals(that.getStreet()))
          && ((this.streetNumber == null) ? (that.getStreetNumber() == null) : this.streetNumber.equals(that.getStreetNumber()))
          && ((this.zipCode == null) ? (that.getZipCode() == null) : this.zipCode.equals(that.getZipCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by XOR after a multiplication by 1000003, so field order matters and
    // a null contributes 0, e.g. a null country leaves h at 1000003 after the first two steps.
    int h = 1;
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (street == null) ? 0 : this.street.hashCode();
    h *= 1000003;
    h ^= (streetNumber == null) ? 0 : this.streetNumber.hashCode();
    h *= 1000003;
    h ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
    return h;
  }

}
