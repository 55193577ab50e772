package de.jallalio.app.android.clean.common.navigation;

import de.jallalio.model.domain.Asset;

/**
 * Opens the detail screen of an asset of the page model.
 */
public interface AssetNavigationManager {

    void openAssetDetailsScreen(Asset asset);
}
