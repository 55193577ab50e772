package de.jallalio.app.android.clean.common.navigation.internal;

import timber.log.Timber;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.asset.Episode;
import de.jallalio.model.domain.asset.Movie;
import de.jallalio.model.domain.asset.Season;
import de.jallalio.model.domain.asset.Series;

import java.util.List;

/**
 * Opens movie or series details for a page model asset; seasons and episodes open their series.
 */
class AssetNavigationManagerImpl implements AssetNavigationManager {

    private final NavigationManager navigationManager;

    AssetNavigationManagerImpl(final NavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    @Override
    public void openAssetDetailsScreen(final Asset asset) {
        if (asset instanceof Movie) {
            navigationManager.goToMovieDetails(asset.getId());
        } else if (asset instanceof Series) {
            navigationManager.goToSeriesDetails(asset.getId());
        } else if (asset instanceof Season) {
            openSeries(((Season) asset).getParentIdList());
        } else if (asset instanceof Episode) {
            openSeries(((Episode) asset).getGrandParentIdList());
        } else {
            Timber.d("No details screen for asset %s", asset);
        }
    }

    private void openSeries(final List<Integer> seriesIds) {
        if (seriesIds != null && !seriesIds.isEmpty()) {
            navigationManager.goToSeriesDetails(seriesIds.get(0));
        } else {
            Timber.d("No series id for season or episode");
        }
    }
}
