/*
 * Immutable trailer entry with an int id, a marker string and an int duration, bound to the keys
 * id, marker and duration. create takes them in that order, matching the {id marker duration}
 * selection in Media's query.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VideoTrailer {

    @JsonProperty(JSON_FIELD_ID)
    public abstract int getId();

    @JsonProperty(JSON_FIELD_MARKER)
    public abstract String getMarker();

    @JsonProperty(JSON_FIELD_DURATION)
    public abstract int getDuration();

    @JsonCreator
    public static VideoTrailer create(@JsonProperty(JSON_FIELD_ID) int id, @JsonProperty(JSON_FIELD_MARKER) String marker, @JsonProperty(JSON_FIELD_DURATION) int duration) {
        return new AutoValue_VideoTrailer(id, marker, duration);
    }

    private static final String JSON_FIELD_ID = "id";
    private static final String JSON_FIELD_MARKER = "marker";
    private static final String JSON_FIELD_DURATION = "duration";
}
