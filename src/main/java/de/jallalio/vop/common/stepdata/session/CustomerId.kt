/*
 * Customer id as an Int; CheckAvsPinStep sends it with the PIN check.
 */
package de.jallalio.vop.common.stepdata.session

interface CustomerId {
    val customerId: Int
}
