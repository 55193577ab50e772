/*
 * Immutable pair of background images, one TeaserImage for phone and one for tablet. Jackson
 * builds it through create from the keys backgroundPhone and backgroundTablet and writes them back
 * through the matching getters. Media's query requests the same two keys in its images block, so
 * renaming a key means changing that query too.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TeaserImages {

    @JsonProperty(JSON_FIELD_BACKGROUND_PHONE)
    public abstract TeaserImage getBackgroundPhone();
    @JsonProperty(JSON_FIELD_BACKGROUND_TABLET)
    public abstract TeaserImage getBackgroundTablet();

    @JsonCreator
    public static TeaserImages create(@JsonProperty(JSON_FIELD_BACKGROUND_PHONE) TeaserImage backgroundPhone, @JsonProperty(JSON_FIELD_BACKGROUND_TABLET) TeaserImage backgroundTablet) {
        return new AutoValue_TeaserImages(backgroundPhone, backgroundTablet);
    }

    private static final String JSON_FIELD_BACKGROUND_PHONE = "backgroundPhone";
    private static final String JSON_FIELD_BACKGROUND_TABLET = "backgroundTablet";
}
