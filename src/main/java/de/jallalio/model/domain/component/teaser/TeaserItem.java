/*
 * Immutable teaser slot that combines a numeric id, a name and its Media content. Jackson calls
 * create with the keys id, name and media. The constants are named SLOT_ID and SLOT_NAME, but the
 * wire keys are plain id and name.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TeaserItem {

    @JsonProperty(JSON_FIELD_SLOT_ID)
    public abstract int getId();

    @JsonProperty(JSON_FIELD_SLOT_NAME)
    public abstract String getName();

    @JsonProperty(JSON_FIELD_MEDIA)
    public abstract Media getMedia();

    @JsonCreator
    public static TeaserItem create(@JsonProperty(JSON_FIELD_SLOT_ID) int id,
                                    @JsonProperty(JSON_FIELD_SLOT_NAME) String name,
                                    @JsonProperty(JSON_FIELD_MEDIA) Media media) {
        return new AutoValue_TeaserItem(id, name, media);
    }

    private static final String JSON_FIELD_SLOT_ID = "id";
    private static final String JSON_FIELD_SLOT_NAME = "name";
    private static final String JSON_FIELD_MEDIA = "media";
}
