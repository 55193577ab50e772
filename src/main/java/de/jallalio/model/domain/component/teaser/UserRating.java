/*
 * Immutable average user rating held as a float under the JSON key averageRating, so a
 * whole-number reply such as 4 is kept as 4.0.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserRating {

    @JsonProperty(JSON_FIELD_AVERAGE_RATING)
    public abstract float getAverageRating();

    @JsonCreator
    public static UserRating create(@JsonProperty(JSON_FIELD_AVERAGE_RATING) float averageRating) {
        return new AutoValue_UserRating(averageRating);
    }

    private static final String JSON_FIELD_AVERAGE_RATING = "averageRating";
}
