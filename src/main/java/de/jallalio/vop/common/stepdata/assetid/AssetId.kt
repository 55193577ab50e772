/*
 * Read-only Int asset id; CheckAvsPinStep requires it in its step data.
 */
package de.jallalio.vop.common.stepdata.assetid

interface AssetId {
    val assetId: Int
}
