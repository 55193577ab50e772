/*
 * Concrete UserRating built by UserRating.create; the query fetches only averageRating, which is
 * read as a float.
 */
package de.jallalio.model.domain.component.teaser;

public final class AutoValue_UserRating extends $AutoValue_UserRating {
    public static final String GRAPH_QUERY = "{averageRating}";

    AutoValue_UserRating(float averageRating) {
        super(averageRating);
    }
}
