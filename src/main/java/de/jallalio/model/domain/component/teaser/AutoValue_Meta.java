/*
 * Concrete Meta value; GRAPH_QUERY requests only the id that Meta reads.
 */
package de.jallalio.model.domain.component.teaser;

public final class AutoValue_Meta extends $AutoValue_Meta {
    public static final String GRAPH_QUERY = "{id}";

    AutoValue_Meta(int id) {
        super(id);
    }
}
