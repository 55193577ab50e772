/*
 * Geo restriction status of a customer, made of an access level, a data completeness state and an
 * address status, each parsed from a JSON string. Every enum stores its wire string and parses
 * through a fromString creator that scans values(). Any string it does not know falls back to
 * UNKNOWN after a Timber.wtf log, so fromString never throws on an unexpected value.
 */
package de.jallalio.app.android.domain.model.login;

import timber.log.Timber;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GeoRestrictions {

    private static final String JSON_ACCESS = "access";
    private static final String JSON_DATA = "data";
    private static final String JSON_ADDRESS = "address";

    @JsonCreator
    public static GeoRestrictions create(@JsonProperty(JSON_ACCESS) Access access,
            @JsonProperty(JSON_DATA) Data data,
            @JsonProperty(JSON_ADDRESS) Address address) {
        return new AutoValue_GeoRestrictions(access, data, address);
    }

    public enum Access {
        ACQUIRE("acquire"),
        CONSUME("consume"),
        RESTRICTED("restricted"),
        DENIED("denied"),
        /**
         * The empty string matches here directly, so an empty value is accepted silently, while a
         * null or unrecognised one is logged first.
         */
        UNKNOWN("");

        private final String access;

        Access(String access) {
            this.access = access;
        }

        @JsonCreator
        public static Access fromString(String access) {
            for (Access a : values()) {
                // Matching is exact and case-sensitive, so "Acquire" ends in UNKNOWN. A null
                // argument never matches because equals is called on the stored string.
                if (a.access.equals(access)) {
                    return a;
                }
            }
            Timber.wtf("Unknown Access '%s'", access);
            return UNKNOWN;
        }
    }

    /**
     * Inside GeoRestrictions this enum shadows the postal Address class, so getAddress and the
     * create parameter refer to it.
     */
    public enum Address {
        NOT_CONFIRMED("notConfirmed"),
        MISSING("missing"),
        UNKNOWN("");

        private final String address;

        Address(String address) {
            this.address = address;
        }

        @JsonCreator
        public static Address fromString(String address) {
            for (Address a : values()) {
                if (a.address.equals(address)) {
                    return a;
                }
            }
            Timber.wtf("Unknown Address '%s'", address);
            return UNKNOWN;
        }
    }

    @AutoValue
    public abstract static class Data {
        private static final String JSON_STATE = "state";

        @JsonCreator
        public static Data create(@JsonProperty(JSON_STATE) State state) {
            return new AutoValue_GeoRestrictions_Data(state);
        }

        public enum State {
            COMPLETE("complete"),
            INCOMPLETE("incomplete"),
            UNKNOWN("");

            private final String state;

            State(String state) {
                this.state = state;
            }

            @JsonCreator
            public static State fromString(String state) {
                for (State s : values()) {
                    if (s.state.equals(state)) {
                        return s;
                    }
                }
                Timber.wtf("Unknown state '%s'", state);
                return UNKNOWN;
            }
        }

        public abstract State getState();
    }

    public abstract Access getAccess();

    public abstract Data getData();

    public abstract Address getAddress();
}
