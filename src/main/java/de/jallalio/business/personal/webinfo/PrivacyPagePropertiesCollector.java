/*
 * Fills view properties for the privacy page with fixed values: area package, view id
 * corporate.legal.privacy and view type corporate. It keeps no state.
 */
package de.jallalio.business.personal.webinfo;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class PrivacyPagePropertiesCollector implements ViewPropertiesCollector {

    @Override
    public void collectProperties(final ViewProperties viewProperties) {
        viewProperties
                .area("package")
                .viewId("corporate.legal.privacy")
                .viewType("corporate");
    }
}
