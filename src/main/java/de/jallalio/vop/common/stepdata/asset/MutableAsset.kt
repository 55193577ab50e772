/*
 * Lets holders replace their domain-model asset; the type is fully qualified, since the simple
 * name Asset is this package's interface.
 */
package de.jallalio.vop.common.stepdata.asset

interface MutableAsset {
    var asset: de.jallalio.app.android.domain.model.Asset
}
