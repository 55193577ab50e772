/*
 * Concrete VideoTrailer; the query lists id, marker and duration in the same order the constructor
 * takes them.
 */
package de.jallalio.model.domain.component.teaser;

public final class AutoValue_VideoTrailer extends $AutoValue_VideoTrailer {
    public static final String GRAPH_QUERY = "{id marker duration}";

    AutoValue_VideoTrailer(int id, String marker, int duration) {
        super(id, marker, duration);
    }
}
