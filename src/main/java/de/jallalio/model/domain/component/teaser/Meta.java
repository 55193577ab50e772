/*
 * Immutable wrapper of a single int id under the JSON key id; because it is a primitive, the id
 * can never be null.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Meta {

    @JsonProperty(JSON_FIELD_ID)
    public abstract int getId();

    @JsonCreator
    public static Meta create(@JsonProperty(JSON_FIELD_ID) int id) {
        return new AutoValue_Meta(id);
    }

    private static final String JSON_FIELD_ID = "id";
}
