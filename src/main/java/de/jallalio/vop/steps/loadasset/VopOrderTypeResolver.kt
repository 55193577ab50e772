/*
 * Maps an asset's sales properties to an order type by checking buy, then rent download, then rent
 * streaming, and taking the first with a green entry.
 */
package de.jallalio.vop.steps.loadasset

import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer
import de.jallalio.business.vop.common.VopOrderType

class VopOrderTypeResolver {

    /**
     * A null container, or one with no green entry, throws IllegalArgumentException.
     */
    fun resolve(salesPropertiesContainer: SalesPropertiesContainer?) = when {
        salesPropertiesContainer?.salesPropertiesBuy?.isGreen == true -> VopOrderType.EST
        salesPropertiesContainer?.salesPropertiesRent?.purchaseOptionsDownload?.any { it.isGreen } == true -> VopOrderType.SVOD
        salesPropertiesContainer?.salesPropertiesRent?.purchaseOptionsStreaming?.any { it.isGreen } == true -> VopOrderType.TVOD
        else -> throw IllegalArgumentException("Unsupported order type from $salesPropertiesContainer")
    }
}
