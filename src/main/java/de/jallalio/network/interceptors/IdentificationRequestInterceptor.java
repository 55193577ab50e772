/*
 * Stamps every outgoing OkHttp request with client identification. The API key and app id go into
 * the URL as query parameters, and device id, short type, language, platform, accept type, client
 * package and client type go in as headers. Every value comes from the constructor, with each
 * String selected by its own qualifier annotation. intercept only reads these values, so every
 * request passing through one instance gets the same ones.
 */
package de.jallalio.network.interceptors;

import de.jallalio.common.annotations.DeviceId;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class IdentificationRequestInterceptor implements Interceptor {

    /**
     * Each of these qualifiers marks one of the constructor's String parameters, so the injector
     * can tell the parameters apart.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AppId {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ApiKey {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface HeaderShortType {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface HeaderAcceptLanguage {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Platform {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ClientJallalioPackage {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ClientJallalioType {
    }

    private static final String HEADER_ACCEPT = "Accept";

    private static final String HEADER_CLIENT = "client";

    private static final String HEADER_CLIENTTYPE = "clienttype";

    private static final String HEADER_PLATFORM = "platform";

    private static final String HEADER_ACCEPT_LANGUAGE = "accept-language";

    @SuppressWarnings("WeakerAccess")
    public static final String HEADER_DEVICE_ID = "DeviceId";

    @SuppressWarnings("WeakerAccess")
    public static final String HEADER_SHORT_TYPE = "shoptype";

    private static final String APPID = "appid";

    private static final String APIKEY = "apikey";

    /**
     * Sent as the Accept header on every request, asking for this versioned JSON media type.
     */
    private static final String APPLICATION_VND_JALLALIO_IM_V8_JSON = "application/vnd.jallalio.im.v8+json";

    private String headerAcceptLanguage;
    private String headerShortType;
    private String platform;
    private String clientJallalioPackage;
    private String clientJallalioType;
    private final String appId;
    private final String apiKey;
    private String deviceId;

    IdentificationRequestInterceptor(
            @DeviceId String deviceId,
            @AppId String appId,
            @ApiKey String apiKey,
            @HeaderShortType String headerShortType,
            @HeaderAcceptLanguage String headerAcceptLanguage,
            @Platform String platform,
            @ClientJallalioPackage String clientJallalioPackage,
            @ClientJallalioType String clientJallalioType) {
        this.deviceId = deviceId;
        this.appId = appId;
        this.apiKey = apiKey;
        this.headerShortType = headerShortType;
        this.headerAcceptLanguage = headerAcceptLanguage;
        this.platform = platform;
        this.clientJallalioPackage = clientJallalioPackage;
        this.clientJallalioType = clientJallalioType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // The URL is rebuilt first because the request builder below takes the finished HttpUrl.
        // addQueryParameter appends, so a URL that already has apikey ends up with it twice, for
        // example ?apikey=a becomes ?apikey=a&apikey=K&appid=I.
        HttpUrl modifiedUrl = request.url()
                .newBuilder()
                .addQueryParameter(APIKEY, apiKey)
                .addQueryParameter(APPID, appId)
                .build();

        // addHeader adds rather than replaces, so any same-named header already on the request is
        // kept alongside these.
        request = request
                .newBuilder()
                .url(modifiedUrl)
                .addHeader(HEADER_DEVICE_ID, deviceId)
                .addHeader(HEADER_SHORT_TYPE, headerShortType)
                .addHeader(HEADER_ACCEPT_LANGUAGE, headerAcceptLanguage)
                .addHeader(HEADER_PLATFORM, platform)
                .addHeader(HEADER_ACCEPT, APPLICATION_VND_JALLALIO_IM_V8_JSON)
                .addHeader(HEADER_CLIENT, clientJallalioPackage)
                .addHeader(HEADER_CLIENTTYPE, clientJallalioType)
                .build();

        // Only the modified request is passed on, and the original one is discarded.
        return chain.proceed(request);
    }

}
