/*
 * Groups the TARGET key with the Model getters that AssetOverviewTracker reads to build its view
 * id.
 */
package de.jallalio.business.catalog.asset.overview;

public interface AssetOverviewMvp {

    String TARGET = "AssetOverviewMvp";

    interface Model {

        String getComponentHeadline();

        String getPageFilter();

        String getPrevPageIdentifier();

    }

}
