/*
 * Immutable teaser payload that joins the main text block, the phone and tablet background images
 * and an Asset. Jackson builds it through create from the keys main, images and asset, the same
 * top-level names AutoValue_Media.GRAPH_QUERY requests, and the getters write those keys back out.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.Asset;

@AutoValue
public abstract class Media {

    @JsonProperty(JSON_FIELD_MAIN)
    public abstract Main getMain();

    @JsonProperty(JSON_FIELD_IMAGES)
    public abstract TeaserImages getImages();

    @JsonProperty(JSON_FIELD_ASSET)
    public abstract Asset getAsset();

    @JsonCreator
    public static Media create(@JsonProperty(JSON_FIELD_MAIN) Main main,
                               @JsonProperty(JSON_FIELD_IMAGES) TeaserImages images,
                               @JsonProperty(JSON_FIELD_ASSET) Asset asset) {
        return new AutoValue_Media(main, images, asset);
    }

    private static final String JSON_FIELD_MAIN = "main";
    private static final String JSON_FIELD_IMAGES = "images";
    private static final String JSON_FIELD_ASSET = "asset";
}
