/*
 * Adds the build version to every outgoing OkHttp request as the app-version header, then passes
 * the request down the chain.
 */
package de.jallalio.network.interceptors;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AppVersionHeaderInterceptor implements Interceptor {

    /**
     * Qualifier that tells the injector which String is the build version.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BuildVersion {
    }

    private static final String HEADER_APP_VERSION = "x-jallalio-app-version";

    private final String buildVersion;

    AppVersionHeaderInterceptor(@BuildVersion String buildVersion) {
        this.buildVersion = buildVersion;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // addHeader appends rather than replaces, so a request that already carries this header is
        // sent with both values.
        builder.addHeader(HEADER_APP_VERSION, buildVersion);

        return chain.proceed(builder.build());
    }
}
