/*
 * Builds and holds one instance of each Retrofit interface used by the app, all pointing at one
 * base URL and sharing one request interceptor. The constructor reads connection settings first,
 * then builds two adapters, and only then creates the interfaces, because each step needs the
 * results of the one before. The non-caching interfaces come from WebserviceFactory. The others
 * come from a plain RestAdapter whose JsonModelConverter is built around that factory. Getters
 * return the shared instances, and checkJsonContentType helps callers decide whether an error body
 * can be read as JSON.
 */
package de.jallalio.app.android.webservices;

import android.content.Context;
import android.text.TextUtils;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.retrofit.JsonModelConverter;
import de.jallalio.app.android.retrofit.WebserviceFactory;

import java.io.File;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Response;

public class Webservices {

    private final WishListInterface wishlistInterface;
    private final PurchasedVideosInterface purchasedVideosInterface;
    private final RentedVideosInterface rentedVideosInterface;
    /**
     * Two AssetInterface instances exist. This one is built by the non-caching factory, and
     * assetQueryInterface by the model adapter.
     */
    private final AssetInterface assetInterface;
    private final AssetInterface assetQueryInterface;
    private final PlaylistInterface playlistInterface;
    private final LicenseStatusInterface licenseStatusInterface;
    private final SearchSuggestionsInterface searchSuggestionsInterface;
    private final RatingInterface ratingInterface;
    private final LocaleResourceInterface localeResourceInterface;
    private final BundlesInterface bundlesInterface;
    private final RecommendationsInterface recommendationsInterface;
    private final TeaseringInterface teaseringInterface;
    private final LoginInterface loginInterface;
    private final WebsiteGetterInterface websiteGetterInterface;
    /**
     * apiKey, appId, clientType and shopTypeJallalio are read by the interceptor lambda when each
     * request is made, not when it is built.
     */
    private String apiKey;
    private String appId;
    private String shopTypeJallalio;
    private String clientType;
    private String baseUrl;
    private WebserviceFactory webserviceBaseFactory;
    private RestAdapter modelAdapter;

    /**
     * The context's application context must be a JallalioApplication, or the cast throws
     * ClassCastException.
     */
    public Webservices(Context context, String appId, String apiKey) {

        JallalioApplication mxdApplication = (JallalioApplication) context.getApplicationContext();
        this.apiKey = apiKey;
        this.appId = appId;
        // Must run before initRetrofit, which passes baseUrl to both adapters and builds the
        // interceptor that reads clientType and shopTypeJallalio.
        initConnectionSettings(mxdApplication);
        initRetrofit(mxdApplication);

        // Created only after initRetrofit, because webserviceBaseFactory and modelAdapter are null
        // until then. The purchased and rented interfaces are non-caching.
        wishlistInterface = modelAdapter.create(WishListInterface.class);
        // Purchases and rentals bypass caching, so these lists are fetched again on each request.
        purchasedVideosInterface = webserviceBaseFactory.createNonCachingInterface(PurchasedVideosInterface.class);
        rentedVideosInterface = webserviceBaseFactory.createNonCachingInterface(RentedVideosInterface.class);
        assetInterface = webserviceBaseFactory.createNonCachingInterface(AssetInterface.class);
        // Same interface type as assetInterface, but built by the model adapter, whose converter
        // can read AssetContainer.
        assetQueryInterface = modelAdapter.create(AssetInterface.class);
        playlistInterface = modelAdapter.create(PlaylistInterface.class);
        licenseStatusInterface = modelAdapter.create(LicenseStatusInterface.class);
        searchSuggestionsInterface = modelAdapter.create(SearchSuggestionsInterface.class);
        ratingInterface = modelAdapter.create(RatingInterface.class);
        localeResourceInterface = webserviceBaseFactory.createNonCachingInterface(LocaleResourceInterface.class);
        bundlesInterface = webserviceBaseFactory.createNonCachingInterface(BundlesInterface.class);
        recommendationsInterface = webserviceBaseFactory.createNonCachingInterface(RecommendationsInterface.class);
        teaseringInterface = modelAdapter.create(TeaseringInterface.class);
        loginInterface = modelAdapter.create(LoginInterface.class);
        websiteGetterInterface = modelAdapter.create(WebsiteGetterInterface.class);
    }

    public PurchasedVideosInterface getPurchasedVideosInterface() {
        return purchasedVideosInterface;
    }

    public RentedVideosInterface getRentedVideosInterface() {
        return rentedVideosInterface;
    }

    public WishListInterface getWishlistInterface() {
        return wishlistInterface;
    }

    public AssetInterface getAssetInterface() {
        return assetInterface;
    }

    /**
     * The asset queries, whose AssetContainer the factory's converter does not read.
     */
    public AssetInterface getAssetQueryInterface() {
        return assetQueryInterface;
    }

    public PlaylistInterface getPlaylistInterface() {
        return playlistInterface;
    }

    public LicenseStatusInterface getLicenseStatusInterface() {
        return licenseStatusInterface;
    }

    public SearchSuggestionsInterface getSearchSuggestionsInterface() {
        return searchSuggestionsInterface;
    }

    public RatingInterface getRatingInterface() {
        return ratingInterface;
    }

    public LocaleResourceInterface getLocaleResourceInterface() {
        return localeResourceInterface;
    }

    public BundlesInterface getBundlesInterface() {
        return bundlesInterface;
    }

    public RecommendationsInterface getRecommendationsInterface() {
        return recommendationsInterface;
    }

    public TeaseringInterface getTeaseringInterface() {
        return teaseringInterface;
    }

    public LoginInterface getLoginInterface() {
        return loginInterface;
    }

    public WebsiteGetterInterface getWebsiteGetterInterface() {
        return websiteGetterInterface;
    }

    /**
     * True when the body is declared as JSON, the vendor type the Accept header asks for included,
     * so it may be read as a {@link de.jallalio.app.android.webservices.model.GenericErrorMessage}.
     */
    public static boolean checkJsonContentType(Response response) {
        // A missing body counts as not JSON. Any mime type containing "json" matches, for example
        // "application/json; charset=UTF-8" gives true and "text/html" gives false. The response
        // itself must not be null.
        String mimeType = response.getBody() != null ? response.getBody().mimeType() : null;
        return mimeType != null && mimeType.contains("json");
    }

    /**
     * Initializes the connection settings.
     */
    private void initConnectionSettings(JallalioApplication app) {
        // The base URL comes from the application component, and the shop type and client type
        // come from string resources.
        this.baseUrl = app.getApplicationComponent().provideInterfaceManagerUrl();
        this.shopTypeJallalio = app.getString(R.string.jallalio_extension);
        this.clientType = app.getString(R.string.clienttype);
    }
    /**
     * Initializes Retrofit.
     */
    private void initRetrofit(JallalioApplication app) {
        // Runs for every request on both adapters, so the session is read fresh each time and a
        // new login takes effect on the next call.
        RequestInterceptor requestInterceptor = requestFacade -> {
            requestFacade.addQueryParam("apikey", this.apiKey);
            requestFacade.addQueryParam("appid", this.appId);
            requestFacade.addHeader("clienttype", this.clientType);
            requestFacade.addHeader("platform", "mobile");
            requestFacade.addHeader("Client", "mxd_package");
            requestFacade.addHeader("Accept", "application/vnd.jallalio.im.v8+json");
            requestFacade.addHeader("X-Jallalio-Capability", app.getString(R.string.header_x_jallalio_capability));

            String sessionId = app.getSessionId();
            // Without a session, or with an empty one, the mxd-session header is left out entirely
            // rather than sent blank.
            if (!TextUtils.isEmpty(sessionId)) {
                requestFacade.addHeader("mxd-session", sessionId);
            }
            // Fills the {shop_type} segment that starts every path, such as the wishlist and
            // purchases URLs.
            requestFacade.addPathParam("shop_type", this.shopTypeJallalio);
        };
        // Offline responses go to an "HttpCache" folder inside the app's cache directory.
        File offlineCacheDir = new File(app.getApplicationContext().getCacheDir().getAbsolutePath(), "HttpCache");

        // Built first because the model adapter's converter is constructed around this factory.
        webserviceBaseFactory = new WebserviceFactory(this.baseUrl, requestInterceptor, app.getCache(), offlineCacheDir);
        // The models that the factory's converter does not read go to the same endpoint, with the same
        // request interceptor, through an adapter whose converter reads them.
        modelAdapter = new RestAdapter.Builder().setEndpoint(this.baseUrl).setRequestInterceptor(requestInterceptor)
                .setConverter(new JsonModelConverter(webserviceBaseFactory)).build();
    }

}
