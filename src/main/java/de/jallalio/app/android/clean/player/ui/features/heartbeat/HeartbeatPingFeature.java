/*
 * Keeps the heartbeat session alive by pinging the service at the interval given at registration.
 * A 406 reply is turned into a termination cause, and other replies are ignored. The error
 * converter must be set in onHeartbeatRetrofitCreated before the first 406 can be handled. The
 * ping subscription is cancelled when a termination or a finish is dispatched. The interactor it
 * uses is the one inherited from HeartbeatServiceFeature.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import de.jallalio.app.android.clean.player.ui.BaseActivityFeatureHost;
import de.jallalio.app.android.domain.model.heartbeat.TerminationCause;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * This feature has the responsibility to ping the Heartbeat Service. As soon as a 406 Response is received it dispatches that the
 * Heartbeat process should terminate.
 */
public class HeartbeatPingFeature extends HeartbeatServiceFeature {
    /**
     * Holds the running ping loop so that stopPing can cancel it. It is null before registration.
     */
    private Subscription mPingSubscription;
    /**
     * Parses the JSON body of a 406 reply into HeartbeatError.
     */
    private Converter<ResponseBody, HeartbeatError> mErrorConverter;

    @Override
    protected void onHeartbeatRetrofitCreated(Retrofit retrofit) {
        super.onHeartbeatRetrofitCreated(retrofit);
        // Taking the converter from the same Retrofit instance means error bodies use that
        // instance's configured converter factories.
        mErrorConverter = retrofit.responseBodyConverter(HeartbeatError.class, new Annotation[0]);
    }

    @Override
    protected void onHeartbeatRegistered(final String token, final int interval) {
        // The first ping fires at once, and later pings follow every interval milliseconds. With
        // interval 30000, pings go out at 0 s, 30 s, 60 s and so on. Results are observed on the
        // main thread before they are dispatched. An error ends the Rx stream, so pinging stops
        // after the first failure.
        mPingSubscription = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
                .flatMap(i -> mHeartbeatInteractor.pingHeartbeat(token))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a -> ((BaseActivityFeatureHost)getFeatureHost()).dispatchOnHeartbeatPing(a),
                        e -> ((BaseActivityFeatureHost) getFeatureHost()).dispatchOnHeartbeatError(e));
    }

    /**
     * Pinging stops as soon as any feature dispatches a termination.
     */
    @Override
    protected void onHeartbeatTermination(TerminationCause cause) {
        stopPing();
    }

    @Override
    protected void onHeartbeatPing(Response<Void> response) {
        // heartbeat server rejects users with an error message - should stop playback!
        if (response.code() == 406) {
            // An unreadable error body is reported as a heartbeat error, and no termination is
            // dispatched in that case.
            try {
                final HeartbeatError error = mErrorConverter.convert(response.errorBody());
                // The reason string from the server is mapped to a TerminationCause and sent to
                // all features through the host.
                getFeatureHost().dispatchOnHeartbeatTermination(TerminationCause.fromString(error.getReason()));
            } catch (IOException e) {
                getFeatureHost().dispatchOnHeartbeatError(e);
            }
        }
    }

    @Override
    protected void onHeartbeatFinished() {
        stopPing();
    }

    /**
     * Guarded so that a missing or already cancelled subscription is left alone.
     */
    private void stopPing() {
        if (mPingSubscription != null && !mPingSubscription.isUnsubscribed()) {
            mPingSubscription.unsubscribe();
        }
    }

    /**
     * Jackson data holder for the 406 body. Only its "reason" field is read.
     */
    private static class HeartbeatError {
        private String reason;

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
