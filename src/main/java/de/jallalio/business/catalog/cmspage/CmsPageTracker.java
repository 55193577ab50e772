/*
 * Maps a CMS page model to a tracking view event based on its page path. trackPage chooses one
 * collector for each known path and passes the current filter only to the series and movie
 * collectors. It then sends the collector through the inherited trackingManager.
 */
package de.jallalio.business.catalog.cmspage;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class CmsPageTracker extends BasePageTracker<Object, CmsPageMvp.Model> {

    CmsPageTracker(TrackingComponent component) {
        super(component.trackingManager());
    }

    @Override
    protected void trackPage(CmsPageMvp.Model data) {
        trackPage(data.getPagePath(), data.getCurrentFilter());
    }

    private void trackPage(String pagePath, String currentPagePosition) {
        ViewPropertiesCollector viewPropertiesCollector =
            createPagePropertiesCollector(pagePath, currentPagePosition);

        // Paths other than the four constants get no collector, so those pages are left out of
        // tracking without any error.
        if (viewPropertiesCollector == null) {
            return;
        }

        trackingManager.trackView(viewPropertiesCollector);
    }

    private ViewPropertiesCollector createPagePropertiesCollector(String pagePath, String currentFilter) {
        // A switch on a String throws NullPointerException for a null path. Matching is exact and
        // case-sensitive, so "/Filme" falls through to default.
        switch (pagePath) {
            case CmsPageMvp.Model.HOME_CMS_PAGE_PATH:
                return new HomePagePropertiesCollector();
            case CmsPageMvp.Model.SERIES_CMS_PAGE_PATH:
                return new SeriesPagePropertiesCollector(currentFilter);
            case CmsPageMvp.Model.MOVIES_CMS_PAGE_PATH:
                return new MoviePagePropertiesCollector(currentFilter);
            case CmsPageMvp.Model.KIDS_CMS_PAGE_PATH:
                return new KidsPagePropertiesCollector();
            default:
                return null;
        }
    }
}
