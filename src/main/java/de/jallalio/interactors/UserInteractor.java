/*
 * Declares loading recommended, similar and series assets as lists, and enriching a paged asset
 * collection with per-user data.
 */
package de.jallalio.interactors;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;

import java.util.List;

import rx.Observable;

public interface UserInteractor {

    Observable<List<Asset>> loadRecommendations(String type, int limit);

    Observable<List<Asset>> loadSimilarAssets(int assetId, int limit);

    Observable<List<Asset>> loadMySeries();

    Observable<PagedCollection<Asset>> fetchAssetUserData(PagedCollection<Asset> assets);
}
