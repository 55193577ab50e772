/*
 * Fills the view properties for the purchased-videos account page: area "package", view id ending
 * in "purchased", and view type "user".
 */
package de.jallalio.business.personal.assets;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class PurchasedAssetsPagePropertiesCollector implements ViewPropertiesCollector {

    @Override
    public void collectProperties(ViewProperties properties) {
        properties.area("package")
                .viewId("my-account.myvideos.purchased")
                .viewType("user");
    }
}
