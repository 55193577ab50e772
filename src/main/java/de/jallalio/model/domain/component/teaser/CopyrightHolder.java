package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CopyrightHolder {

    @JsonProperty(JSON_FIELD_NAME)
    public abstract String getName();

    @JsonCreator
    public static CopyrightHolder create(@JsonProperty(JSON_FIELD_NAME) String name) {
        return new AutoValue_CopyrightHolder(name);
    }

    /**
     * Must stay a compile-time constant, because annotation attributes accept nothing else.
     */
    private static final String JSON_FIELD_NAME = "name";
}
