/*
 * Playback status wrapper read from and written to JSON as a single status string. Incoming
 * strings map to Status through fromString. getStatus, annotated with JsonValue, writes each
 * constant back as its wire string, e.g. POSSIBLE_AFTER_REMOVAL as "possible_after_removal".
 */
package de.jallalio.app.android.domain.model.login;

import timber.log.Timber;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Playback {
    private static final String JSON_STATUS = "status";

    @JsonCreator
    public static Playback create(@JsonProperty(JSON_STATUS) Status status) {
        // A missing status becomes UNDEFINED because the value class throws on null.
        return new AutoValue_Playback(status == null ? Status.UNDEFINED : status);
    }

    public enum Status {
        ENABLED("enabled"),
        POSSIBLE("possible"),
        POSSIBLE_AFTER_REMOVAL("possible_after_removal"),
        NOT_POSSIBLE("not_possible"),
        UNDEFINED("undefined");

        private String status;

        Status(String status) {
            this.status = status;
        }

        @JsonCreator
        public static Status fromString(String status) {
            for (Status playbackStatus : values()) {
                if (playbackStatus.status.equals(status)) {
                    return playbackStatus;
                }
            }
            // An unmatched string, including null, is logged and mapped to UNDEFINED, the same
            // constant that "undefined" matches directly.
            Timber.wtf("Playback Status '%s' is not defined", status);
            return UNDEFINED;
        }

        @JsonValue
        public String getStatus() {
            return status;
        }
    }

    @JsonProperty(JSON_STATUS)
    public abstract Status getStatus();
}
