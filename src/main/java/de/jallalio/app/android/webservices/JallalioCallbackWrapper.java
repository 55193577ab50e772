package de.jallalio.app.android.webservices;

import android.app.Activity;

import timber.log.Timber;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.interactors.login.LoginInteractor;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This CallbackWrapper class wraps the {@link retrofit.Callback} and handles responses with status
 * code 401 or 403 globally and logs the user out.
 *
 * @param <T> Any arbitrary model class.
 */
@Deprecated
public abstract class JallalioCallbackWrapper<T> implements Callback<T> {

    /**
     * Held weakly so a pending request doesn't keep a finished activity alive; once the activity
     * is gone, the logout check is skipped.
     */
    private final WeakReference<Activity> activityRef;

    /**
     * Creates a new CallbackWrapper.
     *
     * @param activity The calling activity.
     */
    public JallalioCallbackWrapper(final Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void failure(final RetrofitError error) {
        // The logout check runs before the subclass handler, so handleFailure is called after any
        // logout has been started.
        checkForUnauthorized(error);
        this.handleFailure(error);
    }

    @Override
    public final void success(final T t, final Response response) {
        this.handleSuccess(t, response);
    }

    /**
     * Handles a webservice call failure.
     *
     * @param error The error received.
     */
    protected abstract void handleFailure(final RetrofitError error);

    /**
     * Handles a webservice call success.
     *
     * @param t The webservice result object.
     * @param response The response.
     */
    protected abstract void handleSuccess(final T t, final Response response);

    /**
     * Checks if the given {@link retrofit.RetrofitError}'s {@link retrofit.client.Response} has the
     * status code 401 or 403 i.e. the user is unauthorized and the session is no longer valid,
     * and logs out an online session in that case.
     */
    private void checkForUnauthorized(final RetrofitError error) {
        if (error == null) {
            return;
        }

        final Response response = error.getResponse();
        // Errors that have no response, such as network failures, never cause a logout.
        if (response == null) {
            return;
        }
        if (response.getStatus() != HttpURLConnection.HTTP_UNAUTHORIZED &&
            response.getStatus() != HttpURLConnection.HTTP_FORBIDDEN) {
            return;
        }

        final Activity activity = this.activityRef.get();
        if (activity == null) {
            return;
        }

        final LoginInteractor interactor = ((JallalioApplication) activity.getApplicationContext())
                .getApplicationComponent().provideLoginInteractor();
        // Only an online session is logged out. Any other kind of session is left as it is.
        if (!interactor.getUserSession().isOnlineSession()) {
            return;
        }

        // The logout's outcome is only logged. A failed logout doesn't reach handleFailure.
        interactor
                .performLogout()
                .subscribe(
                        () -> Timber.i("Logged out"),
                        throwable -> Timber.e(throwable, "Failed log out")
                );
    }

}
