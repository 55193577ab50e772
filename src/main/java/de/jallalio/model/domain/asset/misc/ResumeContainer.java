/*
 * Public value type for resume progress: Jackson passes the playtimePercentage field to create,
 * which wraps it in the concrete subclass, and the annotated getter writes it back under the same
 * key.
 */
package de.jallalio.model.domain.asset.misc;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResumeContainer {
    private static final String JSON_FIELD_PLAYTIME_PERCENTAGE = "playtimePercentage";

    @JsonCreator
    public static ResumeContainer create(@JsonProperty(JSON_FIELD_PLAYTIME_PERCENTAGE) final int playtimePercentage) {
        return new AutoValue_ResumeContainer(playtimePercentage);
    }

    @JsonProperty(JSON_FIELD_PLAYTIME_PERCENTAGE)
    public abstract int getPlaytimePercentage();
}
