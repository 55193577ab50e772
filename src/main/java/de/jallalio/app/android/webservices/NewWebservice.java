package de.jallalio.app.android.webservices;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.domain.model.asset.AssetFilter;
import de.jallalio.app.android.domain.model.request.NotepadRequest;
import de.jallalio.app.android.drm.LicenseStatusContainer;
import de.jallalio.app.android.webservices.model.PlaylistContainer;
import de.jallalio.app.android.webservices.model.RatingContainer;
import de.jallalio.app.android.webservices.model.SuggestionContainer;
import de.jallalio.app.android.webservices.model.asset.AssetContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.client.Response;

import rx.Observable;
import rx.g_2;

public class NewWebservice {

    /**
     * Filled only by injectDI(), so it stays null until one of the rented or purchased list
     * methods has run.
     */
    @Inject
    LoginInteractor mLoginInteractor;
    private Webservices mWebservices;

    public NewWebservice(Webservices webservices) {
        mWebservices = webservices;
    }

    /**
     * Runs on every list request, replacing mLoginInteractor with whatever the component provides
     * at that moment.
     */
    private void injectDI() {
        JallalioApplication.getApp().getApplicationComponent().inject(this);
    }

    /**
     * Special function for sushi bar view to apply the correct filter.
     * The page size is only sent when it is positive.
     */
    public g_2<AssetListItemContainer> getAssetsOnWishListSushiBar(int customerID, int pageSize, AssetFilter assetFilter) {

        // A page size of zero or less uses the overload without pageSize, so no pageSize parameter
        // is sent.
        if (pageSize > 0 ) {
            return g_2.wrap(mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, pageSize, assetFilter.getFilter(), ""));
        }
        return g_2.wrap(mWebservices.getWishlistInterface().getAssetsOnWishListSushiBar(customerID, assetFilter.getFilter(), ""));
    }


    /**
     * Does an HTTP call to the backend to remove a given item from the Wishlist
     */
    public g_2<Response> removeFromWishList(int customerID, int assetID) {

        return g_2.wrap(mWebservices.getWishlistInterface().removeFromWishList(customerID, assetID, ""));
    }


    public void getRentedVideosList(int pagesize, Callback<AssetListItemContainer> callback) {
        // Injection must happen before the session is read, or mLoginInteractor may still be null.
        injectDI();
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        // This sorts alphabetically. The recent variant below sends no sort parameter.
        mWebservices.getRentedVideosInterface().getRentedVideosList(customerID, AssetFilter.ALPHABETICAL.getFilter(), pagesize, "", callback);
    }

    public void getRecentRentedVideosList(int pagesize, Callback<AssetListItemContainer> callback) {
        injectDI();
        int customerID = mLoginInteractor.getUserSession().getCustomerId();
        mWebservices.getRentedVideosInterface().getRecentRentedVideosList(customerID, pagesize, "", callback);
    }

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

    public VideoAsset getAsset(int assetId) {
        return mWebservices.getAssetInterface().getAsset(assetId, "");
    }

    public void getAsset(int assetId, Callback<VideoAsset> callback) {
        mWebservices.getAssetInterface().getAsset(assetId, "", callback);
    }

    public void queryAssets(String query, String sort, boolean disableClientContentFilter, Callback<AssetContainer> callback) {
        mWebservices.getAssetInterface().queryAssets(query, sort, disableClientContentFilter, "", callback);
    }

    public void queryAssets(String query, String sort, int pageStart, int pageSize, boolean disableClientContentFilter, Callback<AssetContainer> callback) {
        mWebservices.getAssetInterface().queryAssets(query, sort, pageStart, pageSize, disableClientContentFilter, "", callback);
    }

    /**
     * Synchronous; the answer is the country code as a JSON string, quotes included.
     */
    public String getCountryCode() {
        return mWebservices.getLocaleResourceInterface().getCountryCode("");
    }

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
    public g_2<Response> addToWishList(int customerID, VideoAsset asset) {
        NotepadRequest notepadRequest = new NotepadRequest();
        notepadRequest.setContentId(asset.getId());
        return g_2.wrap(mWebservices.getWishlistInterface().addToWishList(customerID, notepadRequest, ""));
    }

    public g_2<Response> removeFromWishList(int customerID, VideoAsset asset) {
        return removeFromWishList(customerID, asset.getId());
    }
}
