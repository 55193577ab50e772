/*
 * Season count for series teasers. The int constructor means getValue never returns null, so the
 * view's null check always passes.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

public class MetadataSeries implements MetadataItem<Integer> {

    private Integer seasonNumber;

    public MetadataSeries(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    @Override
    public Integer getValue() {
        return seasonNumber;
    }
}
