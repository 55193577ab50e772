/*
 * Customer record read from and written to JSON, with helpers that classify how much of it is
 * known. A customer built by create(int) holds only an id, so it reports isOfflineUser true and
 * isFullyFetched false. One read from JSON with both email and address present counts as fully
 * fetched. getCountry and isAustrian read through the nested postal Address and tolerate its
 * absence.
 */
package de.jallalio.app.android.domain.model.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Customer {

    /**
     * Only email and address are checked; names and geo restrictions may still be null for a
     * customer counted as fully fetched.
     */
    public boolean isFullyFetched() {
        return getEmail() != null && getAddress() != null;
    }

    /**
     * A customer holding only its id, as create(int) makes when no stored customer can be read.
     */
    public boolean isOfflineUser() {
        return getEmail() == null && getAddress() == null && getGeoRestrictions() == null
                && getFirstName() == null && getLastName() == null;
    }

    public String getCountry() {
        if (getAddress() == null) {
            return null;
        }
        return getAddress().getCountry();
    }

    public boolean isAustrian() {
        // Calling equals on the constant keeps this null-safe: with no address, getCountry returns
        // null and the result is false. The match is case-sensitive, so "at" does not count.
        return COUNTRY_AT.equals(getCountry());
    }

    private static final String JSON_CUSTOMER_ID = "customerId";
    private static final String JSON_EMAIL = "email";
    private static final String JSON_ADDRESS = "address";
    private static final String JSON_GEO_RESTRICTIONS = "geoRestrictions";
    private static final String JSON_FIRST_NAME = "firstName";
    private static final String JSON_LAST_NAME = "lastName";

    private static final String COUNTRY_AT = "AT";
    public static final String COUNTRY_DE = "DE";

    @JsonCreator
    public static Customer create(@JsonProperty(JSON_CUSTOMER_ID) int customerId, @JsonProperty(JSON_EMAIL) String email, @JsonProperty(JSON_ADDRESS) Address address,
            @JsonProperty(JSON_GEO_RESTRICTIONS) GeoRestrictions geoRestrictions,
            @JsonProperty(JSON_FIRST_NAME) String firstName, @JsonProperty(JSON_LAST_NAME) String lastName) {
        return new AutoValue_Customer(customerId, email, address, geoRestrictions, firstName, lastName);
    }

    public static Customer create(int customerId) {
        return Customer.create(customerId, null, null, null, null, null);
    }

    @JsonProperty(JSON_CUSTOMER_ID)
    public abstract int getCustomerId();

    @JsonProperty(JSON_EMAIL)
    public abstract String getEmail();

    @JsonProperty(JSON_ADDRESS)
    public abstract Address getAddress();

    @JsonProperty(JSON_GEO_RESTRICTIONS)
    public abstract GeoRestrictions getGeoRestrictions();

    @JsonProperty(JSON_FIRST_NAME)
    public abstract String getFirstName();

    @JsonProperty(JSON_LAST_NAME)
    public abstract String getLastName();
}
