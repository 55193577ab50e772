package de.jallalio.interactors;

import de.jallalio.network.services.PingService;

import retrofit2.adapter.rxjava.HttpException;

import rx.exceptions.a_2;
import rx.k;

public class PingInteractorImpl implements PingInteractor {

    private final PingService pingService;

    public PingInteractorImpl(PingService pingService) {
        this.pingService = pingService;
    }

    @Override
    public k<Boolean> isInTrainNow() {
        // Any reply counts as true and an HttpException counts as false. Every other error is
        // thrown out of the handler, so the stream still fails on it.
        return pingService.ping().b(rx.g.a_2.d()).a(rx.g.a_2.c()).d(v -> true).e(e -> {
            if (e instanceof HttpException) {
                return false;
            } else {
                throw a_2.a(e);
            }
        });
    }

}
