/*
 * Immutable image reference made of a numeric id and a path. Jackson reads it through create from
 * the keys id and fullpath, and the getters write the same keys back.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TeaserImage {

    @JsonProperty(JSON_FIELD_ID)
    public abstract int getId();

    /**
     * Returns the value read from the JSON key fullpath, so the getter name and the wire name
     * differ.
     */
    @JsonProperty(JSON_FIELD_FULL_PATH)
    public abstract String getUrl();

    @JsonCreator
    public static TeaserImage create(@JsonProperty(JSON_FIELD_ID) int id, @JsonProperty(JSON_FIELD_FULL_PATH) String fullPath) {
        return new AutoValue_TeaserImage(id, fullPath);
    }

    private static final String JSON_FIELD_ID = "id";
    private static final String JSON_FIELD_FULL_PATH = "fullpath";
}
