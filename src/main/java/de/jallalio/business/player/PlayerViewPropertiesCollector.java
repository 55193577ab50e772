/*
 * Holds a player view's asset type name and id, and writes them into view properties along with
 * area package and view type player.
 */
package de.jallalio.business.player;

import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

class PlayerViewPropertiesCollector implements ViewPropertiesCollector {
    private final String assetType;
    private final int assetId;

    PlayerViewPropertiesCollector(String assetType, int assetId) {
        this.assetType = assetType;
        this.assetId = assetId;
    }

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        // The asset type is passed for the %s placeholder of the view id; for example, episode
        // gives components.player.episode.midroll.
        viewProperties
                .area("package")
                .assetId(assetId)
                .viewType("player")
                .viewId("components.player.%s.midroll", assetType);
    }
}
