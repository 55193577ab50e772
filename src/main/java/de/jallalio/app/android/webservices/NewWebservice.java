/*
 * Forwards app requests to the Retrofit interfaces held by a shared Webservices instance, adding
 * only small pieces of request logic around each call. Some calls return their result directly,
 * some report through a Retrofit Callback, and some return an rx Observable. Methods that need the
 * logged-in customer call injectDI first and then read the customer ID from the injected
 * LoginInteractor. The other methods take the customer ID as an argument. Catalogue and kids rows
 * build their backend filter list with toFilterArray, which puts the row's fixed filters before
 * the user's chosen ones.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.request.NotepadRequest;
import de.jallalio.app.android.drm.LicenseStatusContainer;
import de.jallalio.app.android.webservices.model.AutoLoginRequest;
import de.jallalio.app.android.webservices.model.DeviceLoginRequest;
import de.jallalio.app.android.webservices.model.LoginResponse;
import de.jallalio.app.android.webservices.model.PlaylistContainer;
import de.jallalio.app.android.webservices.model.RatingContainer;
import de.jallalio.app.android.webservices.model.RatingItem;
import de.jallalio.app.android.webservices.model.ResetPasswordRequest;
import de.jallalio.app.android.webservices.model.SuggestionContainer;
import de.jallalio.app.android.webservices.model.TeaserContainer;
import de.jallalio.app.android.webservices.model.WebsiteResponseContainer;
import de.jallalio.app.android.webservices.model.asset.AssetContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.UserService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;

public class NewWebservice {

    /**
     * Stays null until injectDI runs, because the constructor does not inject.
     * NewWebservice_MembersInjector assigns it directly, which is why the field is package-visible
     * rather than private.
     */
    @Inject
    LoginInteractor mLoginInteractor;
    /**
     * Source of every interface used here; set once by the constructor.
     */
    private Webservices mWebservices;

    /**
     * Takes an already built Webservices and does no injection, so creating one does not depend on
     * the application component.
     */
    public NewWebservice(Webservices webservices) {
        mWebservices = webservices;
    }

    private void injectDI() {
        JallalioApplication.getApp().getApplicationComponent().inject(this);
    }

    /**
     * Special function for sushi bar view to apply the correct filter.
     * The page size is only sent when it is positive.
     */
    public Observable<AssetListItemContainer> getAssetsOnWishListSushiBar(int customerID, int pageSize, AssetFilter assetFilter) {

        // A page size of 0 or less chooses the interface overload that has no pageSize parameter,
        // so no page limit is sent.
        if (pageSize > 0 ) {
            return mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, pageSize, assetFilter.getFilter(), "");
        }
        return mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, assetFilter.getFilter(), "");
    }


    /**
     * Does an HTTP call to the backend to remove a given item from the Wishlist
     */
    public Observable<Response> removeFromWishList(int customerID, int assetID) {

        // The empty string fills the same debug query slot that every call in this class passes.
        return mWebservices.getWishlistInterface().removeFromWishList(customerID, assetID, "");
    }


    /**
     * Sorts the rented list alphabetically. getRecentRentedVideosList reaches the same endpoint
     * but sends no sort.
     */
    public void getRentedVideosList(int pagesize, Callback<AssetListItemContainer> callback) {
        injectDI();
        // The customer ID comes from the session of the freshly injected interactor, so the caller
        // never passes it.
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        mWebservices.getRentedVideosInterface().getRentedVideosList(customerID, AssetFilter.ALPHABETICAL.getFilter(), pagesize, "", callback);
    }

    public void getRecentRentedVideosList(int pagesize, Callback<AssetListItemContainer> callback) {
        injectDI();
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        mWebservices.getRentedVideosInterface().getRecentRentedVideosList(customerID, pagesize, "", callback);
    }

    /**
     * Mirrors getRentedVideosList on the purchases endpoint: alphabetical sort, with the customer
     * taken from the session.
     */
    public void getPurchasedVideosList(int pagesize, Callback<AssetListItemContainer> callback) {
        injectDI();
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        mWebservices.getPurchasedVideosInterface().getPurchasedVideosList(customerID, AssetFilter.ALPHABETICAL.getFilter(), pagesize, "", callback);
    }

    public void getRecentPurchasedVideosList(int pagesize, Callback<AssetListItemContainer> callback) {
        injectDI();
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        mWebservices.getPurchasedVideosInterface().getRecentPurchasedVideosList(customerID, pagesize, "", callback);
    }

    /**
     * Synchronous form: the request runs on the calling thread and the parsed asset is returned.
     * The overload below delivers the asset to a Callback instead.
     */
    public VideoAsset getAsset(int assetId) {
        return mWebservices.getAssetInterface().getAsset(assetId, "");
    }

    public void getAsset(int assetId, Callback<VideoAsset> callback) {
        mWebservices.getAssetInterface().getAsset(assetId, "", callback);
    }

    /**
     * Goes through getAssetQueryInterface, not getAssetInterface, because the AssetContainer
     * result must be read by the model adapter's converter.
     */
    public void queryAssets(String query, String sort, boolean disableClientContentFilter, Callback<AssetContainer> callback) {
        mWebservices.getAssetQueryInterface().queryAssets(query, sort, disableClientContentFilter, "", callback);
    }

    /**
     * Same as the overload above, with an explicit start position and page size.
     */
    public void queryAssets(String query, String sort, int pageStart, int pageSize, boolean disableClientContentFilter, Callback<AssetContainer> callback) {
        mWebservices.getAssetQueryInterface().queryAssets(query, sort, pageStart, pageSize, disableClientContentFilter, "", callback);
    }

    /**
     * Synchronous; the answer is the country code as a JSON string, quotes included.
     */
    public String getCountryCode() {
        return mWebservices.getLocaleResourceInterface().getCountryCode("");
    }

    /**
     * Synchronous. videoVersionIds is passed through unchanged as a single string.
     */
    public LicenseStatusContainer getLicenseData(int customerId, String videoVersionIds) {
        return mWebservices.getLicenseStatusInterface().getLicenseData(customerId, videoVersionIds, "");
    }

    public void getPlaylist(int videoVersionId, PlaylistInterface.TransmissionType transmissionType, Callback<PlaylistContainer> callback) {
        mWebservices.getPlaylistInterface().getPlaylist(videoVersionId, transmissionType, "", callback);
    }

    public SuggestionContainer getSuggestions(String searchTerm, int pageStart, int pageSize) {
        return mWebservices.getSearchSuggestionsInterface().getSuggestions(searchTerm, pageStart, pageSize, "");
    }

    public void getCustomerRating(int customerId, int assetId, Callback<RatingContainer> callback) {
        mWebservices.getRatingInterface().getCustomerRating(customerId, assetId, "", callback);
    }

    /**
     * Puts the asset on the customer's wish list.
     */
    public Observable<Response> addToWishList(int customerID, VideoAsset asset) {
        NotepadRequest notepadRequest = new NotepadRequest();
        // Only the content ID is set on the request; the rest of the asset is not sent.
        notepadRequest.setContentId(asset.getId());
        return mWebservices.getWishlistInterface().addToWishList(customerID, notepadRequest, "");
    }

    /**
     * Convenience form that reduces the asset to its ID and reuses the int overload.
     */
    public Observable<Response> removeFromWishList(int customerID, VideoAsset asset) {
        return removeFromWishList(customerID, asset.getId());
    }

    public void getTeaser(String teaserType, String id, Callback<TeaserContainer> callback) {
        mWebservices.getTeaseringInterface().getTeaser(teaserType, "", id, callback);
    }

    public void sendCustomerRating(RatingItem ratingItem, Callback<Response> callback) {
        // Injects first, because the rating is filed under the customer read from the session.
        injectDI();
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        mWebservices.getRatingInterface().sendCustomerRating(customerID, ratingItem, "", callback);
    }

    // Login, account and web pages (legacy login and website interfaces)

    public void sendDeviceLogin(DeviceLoginRequest deviceLoginRequest, Callback<LoginResponse> callback) {
        // Login calls go through the model adapter's LoginInterface and take no customer ID, since
        // they act on the session itself.
        mWebservices.getLoginInterface().sendDeviceLogin(deviceLoginRequest, "", callback);
    }

    public void sendAutoLogin(AutoLoginRequest autoLoginRequest, Callback<LoginResponse> callback) {
        mWebservices.getLoginInterface().sendAutoLogin(autoLoginRequest, "", callback);
    }

    /**
     * The session to end goes out in the mxd-session header; the body is empty.
     */
    public void sendLogout(Callback<Response> callback) {
        mWebservices.getLoginInterface().sendLogout("", "", callback);
    }

    public void sendForgotPasswordRequest(ResetPasswordRequest resetPasswordRequest, Callback<Response> callback) {
        mWebservices.getLoginInterface().sendForgotPasswordRequest(resetPasswordRequest, "", callback);
    }

    public void sendKeepAlive(Callback<Response> callback) {
        mWebservices.getLoginInterface().sendKeepAlive("", callback);
    }

    /**
     * The url is one of the page paths in {@link WebsiteGetterInterface}, the format e.g.
     * {@link WebsiteGetterInterface#FORMAT}.
     */
    public void getWebsite(String url, String format, Callback<WebsiteResponseContainer> callback) {
        mWebservices.getWebsiteGetterInterface().getWebsite(url, format, "", callback);
    }

    /**
     * The search term goes out as "search~term" among the filters; a sort without a backend value
     * (relevance) sends no sort.
     */
    public void searchForAssets(String query, List<BackendFilter> filters, BackendFilter sorting, int page, int pageSize, Callback<AssetListItemContainer> callback) {
        // A null sorting sends a null sort, just like a BackendFilter whose backend value is null.
        String sort = sorting != null ? sorting.getBackendFilter() : null;
        // For example, query "cat" gives "search~cat", while a null or empty query gives null.
        // toFilterArray then drops it, so only the user's filters are sent.
        String search = query != null && !query.isEmpty() ? "search~" + query : null;
        // The search entry is the only fixed filter, so it comes first in the array, ahead of the
        // user's filters.
        mWebservices.getAssetInterface().queryFilterSortSushiBar(toFilterArray(filters, search), sort, page, pageSize, "", callback);
    }

    // Sushi bars: the customer's own lists

    public void getAssetsOnWishListSushiBar(int customerID, int pageSize, BackendFilter filter, Callback<AssetListItemContainer> callback) {
        // Callback variant of the page-size choice: 0 or a negative size uses the overload without
        // pageSize and returns early.
        if (pageSize <= 0) {
            mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, filter.getBackendFilter(), "", callback);
            return;
        }
        mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, pageSize, filter.getBackendFilter(), "", callback);
    }

    /**
     * Observable counterpart of the method above, with the same rule: a positive page size is
     * sent, anything else is left out.
     */
    public Observable<AssetListItemContainer> getAssetsOnWishListSushiBar(int customerID, int pageSize, BackendFilter filter) {
        if (pageSize > 0) {
            return mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, pageSize, filter.getBackendFilter(), "");
        }
        return mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, filter.getBackendFilter(), "");
    }

    /**
     * Uses the unsorted recent-rentals call with a caller-supplied customer ID, so unlike
     * getRentedVideosList it needs no injection.
     */
    public void getRentedVideosSushiBar(int customerID, int pageSize, Callback<AssetListItemContainer> callback) {
        mWebservices.getRentedVideosInterface().getRecentRentedVideosList(customerID, pageSize, "", callback);
    }

    public void getPurchasedVideosSushiBar(int customerID, int pageSize, Callback<AssetListItemContainer> callback) {
        mWebservices.getPurchasedVideosInterface().getRecentPurchasedVideosList(customerID, pageSize, "", callback);
    }

    public void getMySeriesSushiBar(int customerID, Callback<AssetListItemContainer> callback) {
        mWebservices.getBundlesInterface().getMySeriesSushibar(customerID, "", callback);
    }

    // Sushi bars: recommendations

    public void getPersonalizedSVODRecommendationsListSushiBar(int customerID, int maxResults, Callback<AssetListItemContainer> callback) {
        // The personalized and last-watched forms differ only in the type constant. The asset slot
        // stays empty and the trailing null argument is passed unchanged.
        mWebservices.getRecommendationsInterface().getRecommendationsListSushiBar(customerID, UserService.RECO_TYPE_PERSONALIZED, "", maxResults, null, "", callback);
    }

    public void getLastWatchedSVODRecommendationsListSushiBar(int customerID, int maxResults, Callback<AssetListItemContainer> callback) {
        mWebservices.getRecommendationsInterface().getRecommendationsListSushiBar(customerID, UserService.RECO_TYPE_LASTWATCHED, "", maxResults, null, "", callback);
    }

    public void getAssetBasedSVODRecommendationsListSushiBar(int customerID, int assetId, int maxResults, Callback<AssetListItemContainer> callback) {
        // Asks for items similar to one asset: the ID goes out as decimal text, for example 42
        // becomes "42".
        mWebservices.getRecommendationsInterface().getRecommendationsListSushiBar(customerID, "similaritems", String.valueOf(assetId), maxResults, null, "", callback);
    }

    // Sushi bars: series (bundles) and movies (assets). The short forms load the first page.

    public void getNewEpisodesBeforeFreeTvSushiBar(int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // Short forms like this one fix page 1 and forward to the paged overload.
        getNewEpisodesBeforeFreeTvSushiBar(1, pageSize, genre, userFilters, callback);
    }

    public void getNewEpisodesBeforeFreeTvSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // The genre's backend value and the new-before-free-TV filter come before the user's
        // filters, and the request uses the no-sort bundle query. A null genre throws, because its
        // backend value is read before the call.
        mWebservices.getBundlesInterface().queryFilterSortSushiBarBundleNoSort(toFilterArray(userFilters, genre.getBackendFilter(), AssetFilter.NEW_BEFORE_FREE_TV.getFilter()), page, pageSize, "", callback);
    }

    public void getMostViewedSeriesSushiBar(int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getMostViewedSeriesSushiBar(1, pageSize, genre, userFilters, callback);
    }

    public void getMostViewedSeriesSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // Series rows share the bundle query and differ only in the sort they send, here
        // most-viewed and best-rated below.
        mWebservices.getBundlesInterface().queryFilterSortSushiBarBundle(toFilterArray(userFilters, genre.getBackendFilter()), AssetFilter.MOST_VIEWED.getFilter(), page, pageSize, "", callback);
    }

    public void getBestRatedSeriesSushiBar(int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getBestRatedSeriesSushiBar(1, pageSize, genre, userFilters, callback);
    }

    public void getBestRatedSeriesSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        mWebservices.getBundlesInterface().queryFilterSortSushiBarBundle(toFilterArray(userFilters, genre.getBackendFilter()), AssetFilter.BEST_RATED.getFilter(), page, pageSize, "", callback);
    }

    public void getMostViewedMoviesSushiBar(int pageSize, BackendFilter genre, Callback<AssetListItemContainer> callback) {
        // Passes null user filters, which toFilterArray accepts, so only the genre is sent.
        getMostViewedMoviesSushiBar(1, pageSize, genre, null, callback);
    }

    public void getMostViewedMoviesSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // Movie rows use the asset query of the bundles interface, with the same filter layout as
        // the series rows.
        mWebservices.getBundlesInterface().queryFilterSortSushiBarAssets(toFilterArray(userFilters, genre.getBackendFilter()), AssetFilter.MOST_VIEWED.getFilter(), page, pageSize, "", callback);
    }

    public void getNewMoviesSushiBar(int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getNewMoviesSushiBar(1, pageSize, genre, userFilters, callback);
    }

    public void getNewMoviesSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // Combines the new-movies filter with a production-year sort. The genre comes first, then
        // the new-movies filter, then the user's filters.
        mWebservices.getBundlesInterface().queryFilterSortSushiBarAssets(toFilterArray(userFilters, genre.getBackendFilter(), AssetFilter.NEW_MOVIES.getFilter()), AssetFilter.PRODUCTION_YEAR.getFilter(), page, pageSize, "", callback);
    }

    public void getBestRatedMoviesSushiBar(int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getBestRatedMoviesSushiBar(1, pageSize, genre, userFilters, callback);
    }

    public void getBestRatedMoviesSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        mWebservices.getBundlesInterface().queryFilterSortSushiBarAssets(toFilterArray(userFilters, genre.getBackendFilter()), AssetFilter.BEST_RATED.getFilter(), page, pageSize, "", callback);
    }

    public void getLastChanceMoviesSushiBar(int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getLastChanceMoviesSushiBar(1, pageSize, genre, userFilters, callback);
    }

    public void getLastChanceMoviesSushiBar(int page, int pageSize, BackendFilter genre, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // A null sort here means only the genre and last-chance filters decide which movies are
        // returned.
        mWebservices.getBundlesInterface().queryFilterSortSushiBarAssets(toFilterArray(userFilters, genre.getBackendFilter(), AssetFilter.LAST_CHANCE.getFilter()), null, page, pageSize, "", callback);
    }

    // Sushi bars: kids. Each section is one fixed filter, in the callback forms joined by the
    // user's filters.

    public void getKidsVideosNewSushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosNewSushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosNewSushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // Each kids row delegates with one or two fixed AssetFilters, passed in the order they
        // should appear in the request.
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_NEW);
    }

    public Observable<AssetListItemContainer> getKidsVideosNewSushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_NEW);
    }

    public void getKidsVideosTopSeriesSushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosTopSeriesSushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosTopSeriesSushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_SERIES_TOP50);
    }

    public Observable<AssetListItemContainer> getKidsVideosTopSeriesSushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_SERIES_TOP50);
    }

    public void getKidsVideosTopMoviesSushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosTopMoviesSushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosTopMoviesSushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_VIDEOS_TOP50);
    }

    public Observable<AssetListItemContainer> getKidsVideosTopMoviesSushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_VIDEOS_TOP50);
    }

    public void getKidsVideosCartoonSushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosCartoonSushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosCartoonSushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        // Two fixed filters, the general kids filter followed by the genre. For example, the
        // cartoon row sends the KIDS_CONTENT value, then GENRE_CARTOON_SERIES, then any user
        // filters.
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_CARTOON_SERIES);
    }

    public Observable<AssetListItemContainer> getKidsVideosCartoonSushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_CARTOON_SERIES);
    }

    public void getKidsVideosFamilySushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosFamilySushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosFamilySushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_FAMILY);
    }

    public Observable<AssetListItemContainer> getKidsVideosFamilySushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_FAMILY);
    }

    public void getKidsVideosBabySushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosBabySushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosBabySushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_TODDLERS);
    }

    public Observable<AssetListItemContainer> getKidsVideosBabySushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_TODDLERS);
    }

    public void getKidsVideosFairytaleSushiBar(int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsVideosFairytaleSushiBar(1, pageSize, userFilters, callback);
    }

    public void getKidsVideosFairytaleSushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback) {
        getKidsSushiBar(page, pageSize, userFilters, callback, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_FABLE);
    }

    public Observable<AssetListItemContainer> getKidsVideosFairytaleSushiBar(int pageSize) {
        return getKidsSushiBar(pageSize, AssetFilter.KIDS_CONTENT, AssetFilter.GENRE_FABLE);
    }

    /**
     * Shared body of every callback kids row: converts the fixed filters to strings, appends the
     * user's filters, and sends no sort.
     */
    private void getKidsSushiBar(int page, int pageSize, List<BackendFilter> userFilters, Callback<AssetListItemContainer> callback, AssetFilter... sectionFilters) {
        mWebservices.getAssetInterface().queryFilterSortSushiBar(toFilterArray(userFilters, toStrings(sectionFilters)), null, page, pageSize, "", callback);
    }

    /**
     * Observable kids rows always load page 1 with no user filters and call the filter-only query,
     * which takes no sort argument.
     */
    private Observable<AssetListItemContainer> getKidsSushiBar(int pageSize, AssetFilter... sectionFilters) {
        return mWebservices.getAssetInterface().queryFilterSushiBar(toFilterArray(null, toStrings(sectionFilters)), 1, pageSize, "");
    }

    /**
     * Keeps the order of the given filters. No arguments gives an empty array, not null.
     */
    private static String[] toStrings(AssetFilter... filters) {
        String[] strings = new String[filters.length];
        for (int i = 0; i < filters.length; i++) {
            strings[i] = filters[i].getFilter();
        }
        return strings;
    }

    /**
     * The section's own filters first, then the user's; filters without a backend value (ALL) are
     * left out.
     */
    private static String[] toFilterArray(List<BackendFilter> userFilters, String... sectionFilters) {
        // Fixed filters are copied first, so they always come before the user's filters in the
        // result.
        List<String> filters = new ArrayList<>();
        for (String filter : sectionFilters) {
            // Null or empty fixed values are skipped. This lets callers pass an optional value,
            // such as the search term, without checking it first.
            if (filter != null && !filter.isEmpty()) {
                filters.add(filter);
            }
        }
        // A null list is treated as an empty list.
        if (userFilters != null) {
            for (BackendFilter filter : userFilters) {
                // A user filter is skipped when it is null or its backend value is null or empty.
                // For example, section {"f1", null} with user filters whose values are "g1" and ""
                // gives {"f1", "g1"}.
                if (filter != null && filter.getBackendFilter() != null && !filter.getBackendFilter().isEmpty()) {
                    filters.add(filter.getBackendFilter());
                }
            }
        }
        // Returns an empty array, not null, when nothing remains.
        return filters.toArray(new String[0]);
    }
}
