/*
 * Concrete TeaserImages for the phone and tablet backgrounds; its query nests TeaserImage's {id
 * fullpath} under each key, and Media's query repeats this text.
 */
package de.jallalio.model.domain.component.teaser;

public final class AutoValue_TeaserImages extends $AutoValue_TeaserImages {
    public static final String GRAPH_QUERY = "{ backgroundPhone {id fullpath} backgroundTablet {id fullpath}}";

    AutoValue_TeaserImages(TeaserImage backgroundPhone, TeaserImage backgroundTablet) {
        super(backgroundPhone, backgroundTablet);
    }
}
