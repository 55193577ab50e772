/*
 * Wraps a duration for display. The int constructor always stores a value, so the null fallback to
 * 0 is never reached.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

public class MetadataDuration implements MetadataItem<Integer> {

    private Integer duration;

    public MetadataDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public Integer getValue() {
        return duration != null ? duration : 0;
    }
}
