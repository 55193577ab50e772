/*
 * Immutable genre entry with a value and a type. Jackson builds it through create and writes it
 * back through the getters, both keyed by the two constants at the bottom.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Genre {

    @JsonProperty(JSON_FIELD_VALUE)
    public abstract String getValue();
    @JsonProperty(JSON_FIELD_GENRE_TYPE)
    public abstract String getType();

    @JsonCreator
    public static Genre create(@JsonProperty(JSON_FIELD_VALUE) String value, @JsonProperty(JSON_FIELD_GENRE_TYPE) String type) {
        return new AutoValue_Genre(value, type);
    }

    private static final String JSON_FIELD_VALUE = "value";
    private static final String JSON_FIELD_GENRE_TYPE = "genreType";
}
