/*
 * Exposes the VopOrderType; CheckAvsPinStep lowercases its name for the model.
 */
package de.jallalio.vop.common.stepdata.order

import de.jallalio.business.vop.common.VopOrderType

interface OrderType {
    val orderType: VopOrderType
}
