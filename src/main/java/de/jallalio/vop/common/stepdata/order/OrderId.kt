/*
 * Exposes an integer order id, with EMPTY_ORDER_ID (-1) as the shared sentinel for an empty id.
 */
package de.jallalio.vop.common.stepdata.order

interface OrderId {

    val orderId: Int

    companion object {
        const val EMPTY_ORDER_ID = -1
    }
}
