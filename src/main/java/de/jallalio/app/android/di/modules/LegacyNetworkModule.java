/*
 * Builds the older HTTP stack: an OkHttp client with a small disk cache and 30-second timeouts, a
 * Retrofit RestAdapter on top of it, and a separate NewWebservice built from the app id and key.
 * provideRestAdapter points the client at the injected base URL, converts bodies with the given
 * ObjectMapper and attaches an interceptor. That interceptor stamps every request with key and id
 * query parameters, device and client headers, a path parameter and, for online sessions, the
 * session cookie. The session is read inside the interceptor, so a login or logout takes effect on
 * the next request without rebuilding the adapter.
 */
package de.jallalio.app.android.di.modules;

import android.content.Context;

import timber.log.Timber;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import de.jallalio.app.android.R;
import de.jallalio.app.android.webservices.NewWebservice;
import de.jallalio.app.android.webservices.Webservices;
import de.jallalio.common.annotations.DeviceId;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.network.NetworkModule;
import de.jallalio.network.interceptors.IdentificationRequestInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.JacksonConverter;

/**
 * This module provides an old network stack.
 */
@Deprecated
public class LegacyNetworkModule {

    private static final String HEADER_DEVICE_ID = "DeviceId";

    /**
     * OkHttp takes the cache limit in bytes, so 10 * 1024 caps the disk cache at 10240 bytes.
     */
    private static final int HTTP_CACHE_SIZE = 10 * 1024;

    private static final String ACCEPT = "Accept";
    private static final String APPLICATION_VND_JALLALIO_IM_V8_JSON = "application/vnd.jallalio.im.v8+json";

    private static final String X_JALLALIO_CAPABILITY = "X-Jallalio-Capability";

    private static final String COOKIE = "Cookie";
    private static final String JSESSIONID = "JSESSIONID=";

    private static final String SHOP_TYPE = "shop_type";
    private static final String HEADER_SHORT_TYPE = "shoptype";
    private static final String CLIENTTYPE = "clienttype";

    private static final String APIKEY = "apikey";
    private static final String APPID = "appid";

    @AppScope
    @Deprecated
    OkHttpClient provideOkClient(Context application) {
        // Set up the okhttp cache
        File httpCacheDirectory = new File(application.getCacheDir().getAbsolutePath(), "HttpCache");
        // The variable starts as null so that a failed construction below still leaves a value to
        // hand to setCache.
        Cache cache = null;
        try {
            cache = new Cache(httpCacheDirectory, HTTP_CACHE_SIZE);
        } catch (Exception e) {
            // The failure is only logged, and the client is still built and returned with the null
            // cache.
            Timber.w(e, "Could not createWithStaticValue http cache");
        }

        OkHttpClient okClient = new OkHttpClient();
        okClient.setCache(cache);
        // Read, write and connect each get their own 30-second limit; none of them bounds the
        // total time of a call.
        okClient.setReadTimeout(30, TimeUnit.SECONDS);
        okClient.setWriteTimeout(30, TimeUnit.SECONDS);
        okClient.setConnectTimeout(30, TimeUnit.SECONDS);

        return okClient;
    }


    @AppScope
    @Deprecated
    RestAdapter provideRestAdapter(Context context, LoginInteractor loginInteractor, OkHttpClient okClient,
            @NetworkModule.InterfaceManagerUrl String ifmUrl, @DeviceId String deviceId,
            @IdentificationRequestInterceptor.AppId String appId,
            @IdentificationRequestInterceptor.ApiKey String apiKey, ObjectMapper objectMapper) {
        // Logging is fixed to NONE, so headers that carry the key, device id and session cookie
        // are not written to the log.
        RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;

        return new RestAdapter.Builder()
                .setClient(new OkClient(okClient))
                .setRequestInterceptor(createRequestInterceptor(context, loginInteractor, deviceId, appId, apiKey))
                .setEndpoint(ifmUrl)
                .setConverter(new JacksonConverter(objectMapper))
                .setLogLevel(logLevel)
                .build();
    }

    @AppScope
    @Deprecated
    NewWebservice provideNewWebservice(Context context,
            @IdentificationRequestInterceptor.AppId String appId,
            @IdentificationRequestInterceptor.ApiKey String apiKey) {
        Webservices webservices = new Webservices(context, appId, apiKey);
        return new NewWebservice(webservices);
    }

    private RequestInterceptor createRequestInterceptor(Context context, LoginInteractor loginInteractor,
            String deviceId, String appId, String apiKey) {
        // Retrofit calls this for each request, so every value added below is applied per call.
        // The strings from Context resources are looked up anew each time.
        return facade -> {
            facade.addQueryParam(APIKEY, apiKey);
            facade.addQueryParam(APPID, appId);
            facade.addHeader(HEADER_DEVICE_ID, deviceId);
            facade.addHeader(HEADER_SHORT_TYPE, context.getString(R.string.mi_header_short_type_mxd));
            facade.addHeader(CLIENTTYPE, context.getString(R.string.clienttype));
            facade.addHeader(ACCEPT, APPLICATION_VND_JALLALIO_IM_V8_JSON);
            facade.addHeader(X_JALLALIO_CAPABILITY, context.getString(R.string.header_x_jallalio_capability));
            // The session is fetched on every request rather than captured, so the cookie follows
            // the current login state.
            UserSession userSession = loginInteractor.getUserSession();
            if (userSession.isOnlineSession()) {
                // For a session id of abc, this header reads JSESSIONID=abc. Offline sessions send
                // no Cookie header at all.
                facade.addHeader(COOKIE, JSESSIONID + userSession.getSessionId());
            }
            // Fills the shop_type placeholder in endpoint paths with a string resource; an
            // endpoint path without that placeholder is unaffected.
            facade.addPathParam(SHOP_TYPE, context.getString(R.string.jallalio_extension));
        };
    }
}
