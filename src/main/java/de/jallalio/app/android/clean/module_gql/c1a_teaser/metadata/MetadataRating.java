/*
 * Rating for the rating bar. A null rating becomes 0f, so the view's float unboxing never fails.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

public class MetadataRating implements MetadataItem<Float> {

    private Float value;

    public MetadataRating(Float value) {
        this.value = value;
    }

    @Override
    public Float getValue() {
        return value != null ? value : 0f;
    }
}
