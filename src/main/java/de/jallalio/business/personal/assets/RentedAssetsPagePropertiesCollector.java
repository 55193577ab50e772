/*
 * Fills the view properties for the rented-videos account page: area "package", view id ending in
 * "rented", and view type "user".
 */
package de.jallalio.business.personal.assets;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class RentedAssetsPagePropertiesCollector implements ViewPropertiesCollector {

    @Override
    public void collectProperties(ViewProperties properties) {
        properties.area("package")
                .viewId("my-account.myvideos.rented")
                .viewType("user");
    }
}
