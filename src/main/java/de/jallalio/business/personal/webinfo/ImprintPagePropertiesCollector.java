/*
 * Fills view properties for the imprint page with fixed values: area package, view id
 * corporate.legal.imprint and view type corporate. It keeps no state.
 */
package de.jallalio.business.personal.webinfo;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class ImprintPagePropertiesCollector implements ViewPropertiesCollector {

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        viewProperties
                .area("package")
                .viewId("corporate.legal.imprint")
                .viewType("corporate");
    }
}
