/*
 * Callback that receives the domain asset behind a tapped grid cover.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import de.jallalio.model.domain.Asset;

public interface AssetClickListener {
    void onAssetClick(Asset asset);
}
