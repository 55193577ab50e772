/*
 * Loads the asset list for one sushi-bar section and delivers it through the support Loader
 * framework. Each result is wrapped in a SushiLoaderResponse that says whether the data is fresh,
 * cached or an error. loadDataAsync picks the web service call from the SectionType and passes
 * this loader as the Retrofit callback, so results come back through success and failure.
 * onStartLoading re-delivers any cached result, starts a new request and subscribes to the
 * wishlist observable; onReset drops the cached data and unsubscribes. update forces a reload when
 * a wishlist change touches an asset in the current list.
 */
package de.jallalio.app.android.ui.loader;

import android.support.v4.content.Loader;
import android.util.Log;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.observable.WishlistObservable;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SushiLoader extends Loader<SushiLoader.SushiLoaderResponse> implements
        Callback<AssetListItemContainer>, Observer {

    public static final String CONTENT_TYPE = "SectionType";

    /**
     * Pairs the returned container with how it was obtained; items is null for ERROR. As an inner
     * class, each instance is tied to its loader.
     */
    public class SushiLoaderResponse {
        private AssetListItemContainer items;
        private ResponseType responseType;

        public SushiLoaderResponse(AssetListItemContainer items, ResponseType responseType) {
            this.items = items;
            this.responseType = responseType;
        }

        public AssetListItemContainer getItems() {
            return items;
        }

        public void setItems(AssetListItemContainer items) {
            this.items = items;
        }

        public ResponseType getResponseType() {
            return responseType;
        }

        public void setResponseType(ResponseType responseType) {
            this.responseType = responseType;
        }
    }

    /**
     * Indicates the type of response
     */
    public enum ResponseType {
        /**
         * ERROR means the request failed and there are no items. NEW_DATA means the items were
         * just received from the server. OLD_DATA means the cached mData was re-delivered on
         * start.
         */
        ERROR, NEW_DATA, OLD_DATA
    }

    /**
     * Last successful response. It is re-delivered as OLD_DATA on start, scanned by update and
     * cleared in onReset.
     */
    private AssetListItemContainer mData;
    private final SectionType mContentType;
    /**
     * Total the server reports for the section, or -1 while unknown. It is reset before each
     * request and read by hasMore.
     */
    private int mTotalAvailableSize;
    /**
     * Item cap passed to every request except MY_SERIES.
     */
    private final int mMaxResults;
    /**
     * Read only by the asset-based recommendations request.
     */
    private int mCurrentAssetId;
    private BackendFilter mBackendFilter;

    /**
     * Never returns null: an unset filter falls back to BackendFilter.ALL.
     */
    public BackendFilter getGenreFilter() {
        return mBackendFilter != null ? mBackendFilter : BackendFilter.ALL;
    }

    public void setGenreFilter(BackendFilter genreFilter) {
        this.mBackendFilter = genreFilter;
    }

    /**
     * True only when the effective filter has a non-empty backend string, so with no filter set
     * the answer depends on ALL's string.
     */
    public boolean hasGenreFilter() {
        return getGenreFilter() != null && StringUtils.isNotEmpty(getGenreFilter().getBackendFilter());
    }

    /**
     * Leaves mMaxResults at 0 and mCurrentAssetId at its default of 0. The other constructors set
     * mCurrentAssetId to -1 or to a given id.
     */
    public SushiLoader(JallalioApplication context, SectionType contentType) {
        super(context);
        this.mContentType = contentType;
        this.mTotalAvailableSize = -1;
        mMaxResults = 0;
    }

    public SushiLoader(JallalioApplication context, SectionType contentType, int maxResults) {
        super(context);
        this.mContentType = contentType;
        this.mMaxResults = maxResults;
        this.mTotalAvailableSize = -1;
        mCurrentAssetId = -1;
    }

    public SushiLoader(JallalioApplication context, SectionType contentType, int assetId, int maxResults) {
        super(context);
        this.mCurrentAssetId = assetId;
        this.mContentType = contentType;
        this.mMaxResults = maxResults;
        this.mTotalAvailableSize = -1;
    }

    public SushiLoader(JallalioApplication context, SectionType contentType, int maxResults, BackendFilter genreFilter) {
        super(context);
        this.mContentType = contentType;
        this.mMaxResults = maxResults;
        this.mTotalAvailableSize = -1;
        this.mCurrentAssetId = -1;
        this.mBackendFilter = genreFilter;
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        // Cached data is shown at once as OLD_DATA while the fresh request below runs, so a
        // restart with existing data does not wait for the network.
        if (mData != null) {
            deliverResult(new SushiLoaderResponse(mData, ResponseType.OLD_DATA));
        }

        loadDataAsync();

        // java.util.Observable.addObserver ignores an observer that is already registered, so
        // repeated starts do not add duplicates.
        JallalioApplication.getApp().getWishlistObservable().addObserver(this);
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Dropping the cache means the next start delivers nothing until a new response arrives.
        mData = null;
        JallalioApplication.getApp().getWishlistObservable().deleteObserver(this);
    }

    @Override
    protected void onForceLoad() {
        // Reached through forceLoad, including the reload that onContentChanged triggers from
        // update.
        super.onForceLoad();
        loadDataAsync();
    }

    private void loadDataAsync() {
        // Reset assetCount
        mTotalAvailableSize = -1;
        JallalioApplication ctx = JallalioApplication.getApp();
        NewWebservice webservices = ctx.getWebservices();
        int customerId = ctx.getCustomerId();

        // Every case passes this loader as the callback. A section type that is not listed reaches
        // default, sends no request and so delivers no result.
        switch (mContentType) {
            case WISHLIST:
                webservices.getAssetsOnWishListSushiBar(customerId, mMaxResults,
                        BackendFilter.WISHLIST_SERIES_AND_MOVIES, this);
                break;
            case WISHLIST_SERIES:
                webservices.getAssetsOnWishListSushiBar(customerId, mMaxResults,
                        BackendFilter.WISHLIST_SERIES, this);
                break;
            case WISHLIST_MOVIES:
                webservices.getAssetsOnWishListSushiBar(customerId, mMaxResults,
                        BackendFilter.WISHLIST_MOVIES, this);
                break;
            case RECOMMENDATIONS_PERSONALIZED:
                webservices.getPersonalizedSVODRecommendationsListSushiBar(customerId, mMaxResults, this);
                break;
            case RECOMMENDATIONS_LASTWATCHED:
                webservices.getLastWatchedSVODRecommendationsListSushiBar(customerId, mMaxResults, this);
                break;
            case MY_SERIES:
                webservices.getMySeriesSushiBar(customerId, this);
                // Set after the request is issued. When success runs later, it sees a positive
                // value and keeps 10 instead of the server total, so hasMore compares the list
                // against 10.
                mTotalAvailableSize = 10;
                break;
            case MOST_VIEWED_SERIES:
                // Genre-filtered sections use getGenreFilter, so an unset filter sends ALL.
                webservices.getMostViewedSeriesSushiBar(mMaxResults, getGenreFilter(), null, this);
                break;
            case MOST_VIEWED_MOVIES:
                webservices.getMostViewedMoviesSushiBar(mMaxResults, getGenreFilter(), this);
                break;
            case NEW_EPISODES_BEFORE_FREE_TV:
                webservices.getNewEpisodesBeforeFreeTvSushiBar(mMaxResults, getGenreFilter(), null, this);
                break;
            case BEST_RATED_SERIES:
                webservices.getBestRatedSeriesSushiBar(mMaxResults, getGenreFilter(), null, this);
                break;
            case NEW_MOVIES:
                webservices.getNewMoviesSushiBar(mMaxResults, getGenreFilter(), null, this);
                break;
            case RENTED_CONTENT:
                webservices.getRentedVideosSushiBar(customerId, mMaxResults, this);
                break;
            case PURCHASED_CONTENT:
                webservices.getPurchasedVideosSushiBar(customerId, mMaxResults, this);
                break;
            case BEST_RATED_MOVIES:
                webservices.getBestRatedMoviesSushiBar(mMaxResults, getGenreFilter(), null, this);
                break;
            case LAST_CHANCE:
                webservices.getLastChanceMoviesSushiBar(mMaxResults, getGenreFilter(), null, this);
                break;
            case RECOMMENDATIONS_ASSET_BASED:
                webservices.getAssetBasedSVODRecommendationsListSushiBar(customerId, mCurrentAssetId, mMaxResults,
                        this);
                break;
            case KIDS_NEW:
                webservices.getKidsVideosNewSushiBar(mMaxResults, null, this);
                break;
            case KIDS_TOP_SERIES:
                webservices.getKidsVideosTopSeriesSushiBar(mMaxResults, null, this);
                break;
            case KIDS_TOP_MOVIES:
                webservices.getKidsVideosTopMoviesSushiBar(mMaxResults, null, this);
                break;
            case KIDS_CARTOON:
                webservices.getKidsVideosCartoonSushiBar(mMaxResults, null, this);
                break;
            case KIDS_FAMILY:
                webservices.getKidsVideosFamilySushiBar(mMaxResults, null, this);
                break;
            case KIDS_BABY:
                webservices.getKidsVideosBabySushiBar(mMaxResults, null, this);
                break;
            case KIDS_FAIRYTALE:
                webservices.getKidsVideosFairytaleSushiBar(mMaxResults, null, this);
                break;
            default:
                break;
        }
    }

    /**
     * Indicates if there are more results available for the current contentType <code>true</code> if there are more
     * results, <code>false</code> otherwise
     */
    public boolean hasMore() {
        // Example: a total of 45 with 20 items loaded gives true. A total of -1 (unknown or
        // reset), no data, or 45 of 45 items gives false.
        return mTotalAvailableSize > 0 && mData != null && mData.getAssetList().size() < mTotalAvailableSize;
    }

    @Override
    public void success(AssetListItemContainer sushiBarItemContainer, Response response) {
        mData = sushiBarItemContainer;
        // Takes the server total only when no preset exists, so MY_SERIES keeps its 10. Other
        // sections start at -1 from loadDataAsync and adopt the page total.
        if (mTotalAvailableSize <= 0) {
            mTotalAvailableSize = mData.getPageInfo().getTotal();
        }
        deliverResult(new SushiLoaderResponse(mData, ResponseType.NEW_DATA));
    }

    @Override
    public void failure(RetrofitError error) {
        // Cached mData is left untouched, so a later start can still re-deliver it as OLD_DATA.
        deliverResult(new SushiLoaderResponse(null, ResponseType.ERROR));
        Log.d(this.getClass().toString(), error.getMessage());
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only wishlist changes matter here; any other observable is ignored.
        if (observable == null || !(observable instanceof WishlistObservable)) {
            return;
        }

        WishlistObservable wishlistObservable = (WishlistObservable) observable;

        // With no data loaded, a change cannot affect anything shown, so no reload is started.
        if (mData == null || mData.getAssetList() == null || mData.getAssetList().size() == 0) {
            return;
        }

        Iterator<VideoAsset> iterator = mData.getAssetList().iterator();
        while (iterator.hasNext()) {
            VideoAsset asset = iterator.next();
            // One affected asset is enough. onContentChanged reloads at once if the loader is
            // started, otherwise it marks the content as changed for the next start, and the scan
            // stops.
            if (wishlistObservable.isAffected(asset, data)) {
                onContentChanged();
                break;
            }
        }
    }
}
