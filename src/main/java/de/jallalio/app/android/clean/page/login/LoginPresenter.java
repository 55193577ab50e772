/*
 * Drives the login screen by validating the e-mail and password the view reports, showing any
 * problem on one of two view fields, and otherwise starting a device login through the login
 * interactor. The login result is observed on the Android main thread. On success it dispatches a
 * login-successful event, stores the customer e-mail through the view, and either resumes a
 * pending deep link or opens purchased videos and closes the screen. Failures become localized
 * messages. Navigation clicks go straight to the navigation manager, and the view holds this
 * presenter as its callbacks only while attached.
 */
package de.jallalio.app.android.clean.page.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.domain.model.Login;
import de.jallalio.business.personal.login.LoginMvp;
import de.jallalio.common.mvp.BaseViewPresenter;
import de.jallalio.common.mvp.callbacks.events.OnResumeEvent;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import rx.android.schedulers.AndroidSchedulers;

@ActivityScope
public class LoginPresenter extends BaseViewPresenter<LoginMvp.LoginPresenter, LoginMvp.LoginView>
        implements PageCallbacks, LoginMvp.LoginPresenter {

    /**
     * validateRequest returns this value when every check passes. Any other result is a string
     * resource id shown directly as the error text, which relies on Android resource ids never
     * being 0.
     */
    private static final int NO_ERROR = 0;
    private NavigationManager navigationManager;

    private LoginInteractor loginInteractor;
    private ConnectivityInteractor connectivityInteractor;
    /**
     * Holds the Activity passed to the constructor; it is used only to resolve error strings.
     */
    private Context context;
    private DeepLinkHandler deepLinkHandler;

    LoginPresenter(NavigationManager navigationManager, LoginInteractor loginInteractor,
                   ConnectivityInteractor connectivityInteractor, Activity context,
                   DeepLinkHandler deepLinkHandler, PresenterCallbacksResolver presenterCallbacksResolver) {
        this.navigationManager = navigationManager;
        this.loginInteractor = loginInteractor;
        this.connectivityInteractor = connectivityInteractor;
        this.context = context;
        this.deepLinkHandler = deepLinkHandler;
        presenterCallbacksResolver.resolveCallbacks(this, LoginMvp.class.getSimpleName());
    }

    @Override
    protected void onViewAttached(LoginMvp.LoginView view) {
        view.setCallbacks(this);
    }

    @Override
    protected void onViewDetached(LoginMvp.LoginView view) {
        // Clears the callbacks so a detached view can no longer call into this presenter.
        view.setCallbacks(null);
    }

    @Override
    public void onForgotPasswordClicked(String email) {
        navigationManager.goToForgotPassword(email);
    }

    @Override
    public void onLoginClicked(String email, String password) {
        // Only the e-mail is trimmed; the password is validated and sent as typed. Both the checks
        // and the login request use the trimmed address, and email must not be null.
        final String trimmedMail = email.trim();

        int requestError = validateRequest(trimmedMail, password);

        // field 0 is the mail field, field 1 the password field
        if (requestError != NO_ERROR && requestError != R.string.login_error_passphrase_missing) {
            requireView().setErrorMessage(0, context.getString(requestError));
            return;
        }

        if (requestError != NO_ERROR) {
            requireView().setErrorMessage(1, context.getString(requestError));
            return;
        }

        // Runs only when all checks passed; observing on the main thread lets onSuccess and
        // onError touch the view.
        loginInteractor.performDeviceLogin(trimmedMail, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(login -> onSuccess(login), e -> onError(e));
    }

    @Override
    public void onImprintClicked() {
        navigationManager.goToImprint();
    }

    @Override
    public void onPrivacyClicked() {
        navigationManager.goToPrivacy();
    }


    @Override
    public void onBackPressed() {
        navigationManager.navigateUp();
    }

    @Override
    public void onResume() {
        dispatchEvent(new OnResumeEvent<>(this));
    }

    /**
     * Checks run in order and the first failure wins, so "foo" with an empty password reports only
     * the e-mail error. Connectivity is checked only once both fields are valid.
     */
    private int validateRequest(String mail, String password) {
        if (TextUtils.isEmpty(mail) || !Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            return R.string.login_error_email;
        }
        if (TextUtils.isEmpty(password)) {
            return R.string.login_error_passphrase_missing;
        }

        if (!connectivityInteractor.hasDataConnection()) {
            return R.string.login_error_no_internet;
        }
        return NO_ERROR;
    }

    private void onSuccess(Login login) {
        // The response can arrive after the view detached; every later step needs the view, so it
        // stops here.
        if (!isViewAttached()) {
            return;
        }
        dispatchEvent(new LoginMvp.OnLoginSuccessfulEvent(this));
        requireView().saveSharedPreferences(login.getCustomer().getEmail());
        requireView().hideSoftKeyboard();
        // Returns whether a pending deep link took over navigation. Only when it did not does the
        // default route run: purchased videos open first, then the login screen closes.
        final boolean deeplinkHandled = deepLinkHandler.handlePendingDeepLink(navigationManager);

        if (!deeplinkHandled) {
            navigationManager.goToPurchasedVideos();
            navigationManager.closeCurrentScreen();
        }
    }

    private void onError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        // Any failure that is not a LoginException is shown as the no-internet message on the mail
        // field.
        if (!(throwable instanceof LoginInteractor.LoginException)) {
            requireView().setErrorMessage(0, context.getString(R.string.login_error_no_internet));
            return;
        }

        LoginMvp.LoginView view = requireView();
        LoginInteractor.LoginException e = (LoginInteractor.LoginException) throwable;
        // Each listed server code maps to the message named in its case, and codes sharing a
        // message are grouped. Any other code shows the general error and is logged with its
        // value.
        switch (e.getErrorCode()) {
            case 304002:
                view.setErrorMessage(0, context.getString(R.string.login_error_account_locked));
                break;
            case 304010:
            case 304014:
            case 304025:
                view.setErrorMessage(0, context.getString(R.string.login_error_pending_activation));
                break;
            case 101011:
                view.setErrorMessage(0, context.getString(R.string.login_error_no_package));
                break;
            case 301003:
                view.setErrorMessage(0, context.getString(R.string.login_error_max_devices));
                break;
            case 101001:
                view.setErrorMessage(0, context.getString(R.string.login_error_session_timeout));
                break;
            default:
                view.setErrorMessage(0, context.getString(R.string.login_error_general));
                timber.log.Timber.e("loginFailed: Unhandled error code=%d", e.getErrorCode());
                break;
        }
    }
}
