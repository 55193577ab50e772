/*
 * Holds the production year as display text. The value is either a single year or a span, for
 * example 1999 and 2004 formatted as "1999 - 2004".
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser.metadata;

public class MetadataProductionYear implements MetadataItem<String> {

    private String productionYear;

    public MetadataProductionYear(int year) {
        this.productionYear = String.valueOf(year);
    }

    public MetadataProductionYear(int yearFrom, int yearTo) {
        this.productionYear = String.format("%d - %d", yearFrom, yearTo);
    }

    @Override
    public String getValue() {
        return productionYear;
    }
}
