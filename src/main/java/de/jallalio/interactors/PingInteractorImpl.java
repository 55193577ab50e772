/*
 * Turns a ping call into a Boolean: any success emits true, an HTTP error response emits false,
 * and every other failure is rethrown.
 */
package de.jallalio.interactors;

import de.jallalio.network.services.PingService;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.Exceptions;
import rx.Single;

public class PingInteractorImpl implements PingInteractor {

    private final PingService pingService;

    public PingInteractorImpl(PingService pingService) {
        this.pingService = pingService;
    }

    @Override
    public Single<Boolean> isInTrainNow() {
        // The ping is subscribed on the io scheduler and its result delivered on the computation
        // scheduler before being mapped.
        return pingService.ping().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.computation()).map(v -> true).onErrorReturn(e -> {
            if (e instanceof HttpException) {
                return false;
            } else {
                // Failures other than HTTP errors go on to the subscriber's error path instead of
                // being reported as false.
                throw Exceptions.propagate(e);
            }
        });
    }

}
