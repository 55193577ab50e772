/*
 * Redeclares the read-only orderType from OrderType as var, so one object serves both the reading
 * and writing views.
 */
package de.jallalio.vop.common.stepdata.order

import de.jallalio.business.vop.common.VopOrderType

interface MutableOrderType : OrderType {

    override var orderType: VopOrderType
}
