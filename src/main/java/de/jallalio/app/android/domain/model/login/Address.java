/*
 * Immutable postal address of a customer, built by Jackson through create from five named JSON
 * properties and written back under the same keys by the annotated getters. create passes the
 * values unchecked to AutoValue_Address, so any of them may be null.
 */
package de.jallalio.app.android.domain.model.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Address {
    private static final String JSON_COUNTRY = "country";
    private static final String JSON_CITY = "city";
    private static final String JSON_STREET = "street";
    private static final String JSON_STREET_NUMBER = "streetNumber";
    private static final String JSON_ZIP_CODE = "zipCode";

    /**
     * Each parameter key matches the key on its getter, so an address read from JSON is written
     * out under the same names.
     */
    @JsonCreator
    public static Address create(@JsonProperty(JSON_COUNTRY) String country, @JsonProperty(JSON_CITY) String city, @JsonProperty(JSON_STREET) String street, @JsonProperty(JSON_STREET_NUMBER) String streetNumber,
            @JsonProperty(JSON_ZIP_CODE) String zipCode) {
        return new AutoValue_Address(country, city, street, streetNumber, zipCode);
    }

    @JsonProperty(JSON_COUNTRY)
    public abstract String getCountry();

    @JsonProperty(JSON_STREET)
    public abstract String getStreet();

    @JsonProperty(JSON_STREET_NUMBER)
    public abstract String getStreetNumber();

    @JsonProperty(JSON_ZIP_CODE)
    public abstract String getZipCode();

    @JsonProperty(JSON_CITY)
    public abstract String getCity();
}
