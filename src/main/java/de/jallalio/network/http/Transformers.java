package de.jallalio.network.http;

import retrofit2.Response;

import rx.Observable;
import rx.Single;

public class Transformers {
    private Transformers() {
        // Throwing here also blocks instantiation through reflection, not just through the private
        // access.
        throw new UnsupportedOperationException("no instances");
    }

    /**
     * A transformer which lifts the stream through an {@link HttpErrorOperator}.
     */
    public static <T> Observable.Transformer<Response<T>, Response<T>> applyHttpErrorOperator() {
        // Each application creates a fresh HttpErrorOperator for that stream.
        return source -> source.lift(new HttpErrorOperator());
    }

    /**
     * A transformer for a single-valued observable which lifts it through an {@link HttpErrorOperator}.
     */
    public static <T> Single.Transformer<Response<T>, Response<T>> applyHttpErrorOperatorSingle() {
        // Same as applyHttpErrorOperator, with its own HttpErrorOperator per application.
        return source -> source.lift(new HttpErrorOperator<T>());
    }

    /**
     * A transformer which transforms a {@code rx.Observable<retrofit2.Response<T>>} into a {@code rx.Observable<T>},
     * which makes consumers simply receive the response's plain data object if the response was
     * successful or an {@link HttpError} otherwise.
     */
    public static <T> Observable.Transformer<Response<T>, T> applyErrorPropagatingTransformer() {
        // isSuccessful means status 200–299. A 204 goes to body(), while a 401 becomes
        // HttpError(401, …), which HttpLoginErrorChecker then flags.
        return source -> source.flatMap(response -> {
            if (response.isSuccessful()) {
                return Observable.just(response.body());
            } else {
                return Observable.error(new HttpError(response.code(), response.errorBody()));
            }
        });
    }
}
