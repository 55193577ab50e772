/*
 * Narrows OrderId to a writable orderId for steps that must set it.
 */
package de.jallalio.vop.common.stepdata.order

interface MutableOrderId : OrderId {
    override var orderId: Int
}
