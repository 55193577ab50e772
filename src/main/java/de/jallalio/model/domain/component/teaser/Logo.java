/*
 * Immutable wrapper around one Images value under the JSON key images. In Media's query that key
 * selects five named image variants, each with url, raw_width and raw_height.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.component.Images;

@AutoValue
public abstract class Logo {

    @JsonProperty(JSON_FIELD_IMAGES)
    public abstract Images getImages();

    @JsonCreator
    public static Logo create(@JsonProperty(JSON_FIELD_IMAGES) Images images) {
        return new AutoValue_Logo(images);
    }

    private static final String JSON_FIELD_IMAGES = "images";
}
