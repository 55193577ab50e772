/*
 * Declares a read-only domain-model asset; the type is fully qualified because the simple name
 * Asset means this interface.
 */
package de.jallalio.vop.common.stepdata.asset

interface Asset {
    val asset: de.jallalio.app.android.domain.model.Asset
}
