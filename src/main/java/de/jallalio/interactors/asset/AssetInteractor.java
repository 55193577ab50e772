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

import rx.g_2;
import rx.k;

/**
 * Asset, playlist, wish list, resume lane and rating operations. Calls for the current customer
 * take the customer id from the login session rather than from a parameter.
 */
public interface AssetInteractor {

    g_2<Series> loadSeries(int contentId);

    g_2<Asset> loadAsset(int contentId);

    g_2<Episode> getNextEpisode(int seriesId);

    g_2<PagedCollection<Asset>> searchForAssets(SearchQuery query, int fromIdx, int toIdx);

    g_2<PagedCollection<Episode>> loadEpisodes(long seriesId, long fromIdx, long toIdx);

    g_2<List<Asset>> loadTopProspectAssets(int toIdx);

    g_2<SuggestionContainer> getSuggestions(String query, int fromIdx, int toIdx);

    /**
     * Picks add or remove from asset.isRemembered(), then flips that flag on the same asset object
     * once the request succeeds.
     */
    g_2<Asset> addRemoveFromWishList(Asset asset);

    /**
     * The result is !remove, so it is true after an add and false after a remove.
     */
    k<Boolean> addRemoveFromWishList(int contentId, boolean remove);

    g_2<Playlist> getAssetPlaylist(int videoId, int bookmarkTime, List<VideoTransmissionType> videoTypes);

    g_2<Playlist> getTrailerPlaylist(int videoId, List<VideoTransmissionType> videoTypes);

    g_2<Void> removeFromResumeLane(int assetId);

    g_2<UserRatingItem> getCustomerRating(int assetId);

    g_2<Void> sendCustomerRating(UserRatingItem rating);
}
