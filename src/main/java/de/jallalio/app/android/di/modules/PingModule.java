package de.jallalio.app.android.di.modules;

import de.jallalio.app.android.di.annotations.PingUrl;
import de.jallalio.network.services.PingService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * A module for providing a service which sends pings
 */
public class PingModule {

    /**
     * Both timeouts are 5 seconds, so a stalled connect or a stalled read each gives up after
     * about 5 seconds.
     */
    private static final int PING_CONNECTION_TIMEOUT_SEC = 5;
    private static final int PING_READ_TIMEOUT_SEC = 5;

    /**
     * Provides a service which sends pings
     *
     * @param adapterFactory     call adapter factory
     * @param pingUrl            base url of the ping service
     * @return {@link PingService} service which sends pings
     */
    PingService providePingService(CallAdapter.Factory adapterFactory,
            @PingUrl String pingUrl) {
        // Each call builds a new Retrofit and a new OkHttpClient, so services returned here share
        // no client.
        return provideRetrofit(adapterFactory, pingUrl).create(PingService.class);
    }

    /**
     * Provides a retrofit instance
     *
     * @param adapterFactory     call adapter factory
     * @param pingUrl            base url of the ping service
     * @return {@link Retrofit} the retrofit
     */
    private Retrofit provideRetrofit(CallAdapter.Factory adapterFactory, String pingUrl) {
        // Retrofit's baseUrl rejects a URL whose path does not end in "/", so pingUrl must end
        // with one.
        return new Retrofit.Builder()
                .baseUrl(pingUrl)
                .addCallAdapterFactory(adapterFactory)
                .client(provideOkHttpClient())
                .build();
    }

    /**
     * Provides a instance of okhttp3 client; set read and connect timeout values
     *
     * @return {@link OkHttpClient}
     */
    private OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .readTimeout(PING_READ_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(PING_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .build();
    }
}
