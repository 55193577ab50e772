/*
 * Builds the Retrofit instance for the heartbeat service from the asset's service URL and
 * broadcasts it through the feature host. That broadcast creates the interactors in the
 * HeartbeatServiceFeature subclasses. A missing URL is reported as registration error code 1, and
 * no Retrofit instance is created.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.interactors.heartbit.HeartbeatException;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * This feature has the responsibility to create the {@link Retrofit} Instance for the {@link de.jallalio.network.services.HeartbeatService}.
 */
public class HeartbeatRetrofitFeature extends PlayerActivityFeature {

    /**
     * Both are set by inject(this) in onPlayableAsset, and only after the URL check has passed.
     */
    ObjectMapper mObjectMapper;
    OkHttpClient mClient;

    @Override
    protected void onPlayableAsset(PlayableAsset asset) {
        if (TextUtils.isEmpty(asset.getHeartbeatServiceUrl())) {
            final HeartbeatException notProvided = new HeartbeatException(1, "no Heartbeat Service URL provided");
            getFeatureHost().dispatchOnHeartbeatRegistrationError(notProvided);
            return;
        }
        // Injection is postponed until a URL is known, so assets without a heartbeat never resolve
        // these dependencies.
        getContext().getComponent().inject(this);
        String baseUrl = asset.getHeartbeatServiceUrl();
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }
        getFeatureHost().dispatchOnHeartbeatRetrofitCreated(buildHeartbeatRetrofit(baseUrl, mClient, mObjectMapper));
    }

    /**
     * Uses RxJava call adapters so that service methods return Observables. It uses Jackson with
     * the injected mapper for request and response bodies.
     */
    Retrofit buildHeartbeatRetrofit(String baseUrl, OkHttpClient client, ObjectMapper objectMapper) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(client).build();
    }
}
