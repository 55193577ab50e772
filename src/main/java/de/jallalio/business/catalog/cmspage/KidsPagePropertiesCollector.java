/*
 * Sets view type "inspiration" and a fixed kids overview view id; the tracker never passes the
 * kids page's current filter here.
 */
package de.jallalio.business.catalog.cmspage;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class KidsPagePropertiesCollector implements ViewPropertiesCollector {

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        viewProperties.viewType("inspiration").viewId("content.collection.kids-subhome.overview");
    }
}
