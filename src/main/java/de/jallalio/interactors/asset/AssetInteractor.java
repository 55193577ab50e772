/*
 * Declares the asset operations the app layer depends on: loading assets, series and episodes,
 * paged search and suggestions, wish-list changes, playback and trailer playlists, removal from
 * the resume lane, and customer ratings. Every result comes back as an RxJava Observable or
 * Single. Index pairs bound the slice of results that the server returns.
 */
package de.jallalio.interactors.asset;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.Playlist;
import de.jallalio.app.android.domain.model.SuggestionContainer;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Series;
import de.jallalio.app.android.domain.model.request.SearchQuery;
import de.jallalio.app.android.domain.model.request.VideoTransmissionType;
import de.jallalio.app.android.domain.model.view.UserRatingItem;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface AssetInteractor {

    Observable<Series> loadSeries(int contentId);

    Observable<Asset> loadAsset(int contentId);

    Observable<Episode> getNextEpisode(int seriesId);

    Observable<PagedCollection<Asset>> searchForAssets(SearchQuery query, int fromIdx, int toIdx);

    Observable<PagedCollection<Episode>> loadEpisodes(long seriesId, long fromIdx, long toIdx);

    Observable<List<Asset>> loadTopProspectAssets(int toIdx);

    Observable<SuggestionContainer> getSuggestions(String query, int fromIdx, int toIdx);

    /**
     * The two wish-list overloads differ in how the action is chosen. This one reads the asset's
     * remembered flag and emits the updated asset, while the int overload takes an explicit remove
     * flag and emits the resulting membership as a boolean.
     */
    Observable<Asset> addRemoveFromWishList(Asset asset);

    Single<Boolean> addRemoveFromWishList(int contentId, boolean remove);

    Observable<Playlist> getAssetPlaylist(int videoId, int bookmarkTime, List<VideoTransmissionType> videoTypes);

    Observable<Playlist> getTrailerPlaylist(int videoId, List<VideoTransmissionType> videoTypes);

    Observable<Void> removeFromResumeLane(int assetId);

    Observable<UserRatingItem> getCustomerRating(int assetId);

    Observable<Void> sendCustomerRating(UserRatingItem rating);
}
