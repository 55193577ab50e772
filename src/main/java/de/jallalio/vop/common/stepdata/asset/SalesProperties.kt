/*
 * Exposes a sales-properties container that may be null, so every reader must handle its absence.
 */
package de.jallalio.vop.common.stepdata.asset

import de.jallalio.app.android.domain.model.asset.salesproperties.SalesPropertiesContainer

interface SalesProperties {
    val salesProperties: SalesPropertiesContainer?
}
