/*
 * Concrete TeaserImage; its query asks for fullpath, which TeaserImage.create stores as the url.
 */
package de.jallalio.model.domain.component.teaser;

public final class AutoValue_TeaserImage extends $AutoValue_TeaserImage {
    public static final String GRAPH_QUERY = "{id fullpath}";

    AutoValue_TeaserImage(int id, String url) {
        super(id, url);
    }
}
