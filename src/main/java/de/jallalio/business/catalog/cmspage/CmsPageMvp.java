/*
 * Declares the tracking target key and the CMS page model, whose four path constants are the only
 * paths CmsPageTracker turns into view events.
 */
package de.jallalio.business.catalog.cmspage;

public interface CmsPageMvp {

    String TARGET = "CmsPageMvp";

    interface Model {
        String SERIES_CMS_PAGE_PATH = "/serien";
        String KIDS_CMS_PAGE_PATH = "/kids";
        String MOVIES_CMS_PAGE_PATH = "/filme";
        String HOME_CMS_PAGE_PATH = "/home_2018";

        String getPagePath();

        String getCurrentFilter();
    }

}
