package de.jallalio.network.http;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * Passes successful responses on and turns any other response into an {@link HttpError}.
 */
public class HttpErrorOperator<T> implements Observable.Operator<Response<T>, Response<T>> {

    @Override
    public Subscriber<? super Response<T>> call(final Subscriber<? super Response<T>> child) {
        return new Subscriber<Response<T>>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(Response<T> response) {
                if (response.isSuccessful()) {
                    child.onNext(response);
                } else {
                    unsubscribe();
                    child.onError(new HttpError(response.code(), response.errorBody()));
                }
            }
        };
    }
}
