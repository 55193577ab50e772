package de.jallalio.network.http;

import retrofit2.Response;

import rx.g_2;
import rx.k;

public class Transformers {
    private Transformers() {
        // Throwing here also blocks instantiation through reflection, not just through the private
        // access.
        throw new UnsupportedOperationException("no instances");
    }

    /**
     * A transformer which lifts the stream through an {@link HttpErrorOperator}.
     */
    public static <T> g_2.c_2<Response<T>, Response<T>> applyHttpErrorOperator() {
        // Each application creates a fresh HttpErrorOperator for that stream.
        return source -> source.a(new HttpErrorOperator());
    }

    /**
     * A transformer for a single-valued observable which lifts it through an {@link HttpErrorOperator}.
     */
    public static <T> k.b_2<Response<T>, Response<T>> applyHttpErrorOperatorSingle() {
        // Same as applyHttpErrorOperator, with its own HttpErrorOperator per application.
        return source -> source.a(new HttpErrorOperator<T>());
    }

    /**
     * A transformer which transforms a {@code rx.g_2<retrofit2.Response<T>>} into a {@code rx.g_2<T>},
     * which makes consumers simply receive the response's plain data object if the response was
     * successful or an {@link HttpError} otherwise.
     */
    public static <T> g_2.c_2<Response<T>, T> applyErrorPropagatingTransformer() {
        // isSuccessful means status 200–299. A 204 goes to body(), while a 401 becomes
        // HttpError(401, …), which HttpLoginErrorChecker then flags.
        return source -> source.c(response -> {
            if (response.isSuccessful()) {
                return g_2.a(response.body());
            } else {
                return g_2.a(new HttpError(response.code(), response.errorBody()));
            }
        });
    }
}
