/*
 * RxJava 1 operator for lift on a stream of Retrofit responses. Each subscription gets a wrapper
 * that forwards successful responses and turns the first unsuccessful one into an HttpError,
 * ignoring every event after it.
 */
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
        // Passing child to the constructor shares its subscription list, so unsubscribing the
        // child also unsubscribes upstream.
        return new Subscriber<Response<T>>(child) {
            // After an HttpError the stream has ended for the child; later events are dropped.
            private boolean done;

            @Override
            public void onCompleted() {
                if (!done) {
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(Response<T> response) {
                if (done) {
                    return;
                }
                // isSuccessful covers codes 200 to 299: a 204 passes on, while a 401 ends the
                // stream with an HttpError of code 401.
                if (response.isSuccessful()) {
                    child.onNext(response);
                } else {
                    done = true;
                    child.onError(new HttpError(response.code(), response.errorBody()));
                }
            }
        };
    }
}
