/*
 * Sets view type "homepage" and view id "home.customer" for the home CMS path, taking no input
 * from the page.
 */
package de.jallalio.business.catalog.cmspage;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

class HomePagePropertiesCollector implements ViewPropertiesCollector {
    @Override
    public void collectProperties(ViewProperties viewProperties) {
        viewProperties.viewType("homepage").viewId("home.customer");
    }
}
