/*
 * Turns an asset-overview page's model into a tracking view event. trackPage reads the filter,
 * headline and previous-page id from the model and puts them in a collector, which goes to the
 * inherited trackingManager. The collector always sets area "package" and view type "inspiration",
 * and builds the view id from the three strings.
 */
package de.jallalio.business.catalog.asset.overview;

import android.text.TextUtils;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class AssetOverviewTracker extends BasePageTracker<Object, AssetOverviewMvp.Model> {

    AssetOverviewTracker(TrackingComponent assetOverviewComponent) {
        super(assetOverviewComponent.trackingManager());
    }

    @Override
    protected void trackPage(AssetOverviewMvp.Model data) {
        trackView(data.getPageFilter(), data.getComponentHeadline(), data.getPrevPageIdentifier());
    }

    /**
     * A fresh collector is built for each call, holding the strings as they were at that moment.
     */
    private void trackView(String pageFilter, String headLine, String prevPage) {
        AssetCollectionPropertiesCollector viewPropertiesCollector =
            new AssetCollectionPropertiesCollector(pageFilter, headLine, prevPage);

        trackingManager.trackView(viewPropertiesCollector);
    }

    class AssetCollectionPropertiesCollector implements ViewPropertiesCollector {

        String pageFilter;
        String componentHeadline;
        String prevPageIdentifier;

        AssetCollectionPropertiesCollector(String pageFilter, String componentHeadline,
                String prevPageIdentifier) {
            this.pageFilter = pageFilter;
            this.componentHeadline = componentHeadline;
            this.prevPageIdentifier = prevPageIdentifier;
        }

        @Override
        public void collectProperties(ViewProperties viewProperties) {
            viewProperties.area("package").viewType("inspiration");

            // Example: prevPageIdentifier "home" and componentHeadline "Top" give
            // "content.collection.homeTop", with no separator between them; adding pageFilter
            // "drama" gives "content.collection.homeTop.drama". A null or empty filter takes the
            // shorter form.
            if (TextUtils.isEmpty(pageFilter)) {
                viewProperties.viewId("content.collection.%s%s", prevPageIdentifier, componentHeadline);
            } else {
                viewProperties.viewId("content.collection.%s%s.%s", prevPageIdentifier, componentHeadline, pageFilter);
            }
        }
    }

}
