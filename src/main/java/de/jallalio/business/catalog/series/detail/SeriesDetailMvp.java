package de.jallalio.business.catalog.series.detail;

/**
 * The MVP contract for the Series Detail Screen.
 */
public interface SeriesDetailMvp {

    /**
     * Target name of this contract as a plain string, kept apart from the interface name.
     */
    String TARGET = "SeriesDetailMvp";

    /**
     * Only the title is needed; the rest of the view id is fixed.
     */
    interface Model {
        String getAssetTitle();
    }

}
