/*
 * Handles the reset screen's events by checking the typed address, then connectivity, and only
 * then asking LoginInteractor for a reset, with the answer delivered on the main thread. After
 * attach it registers itself as the view's callbacks; before detach it cancels pending requests
 * and removes that registration, so a late answer never reaches a detached view. Every outcome
 * reaches the view as a string resource through showSuccessSnackbar or showInputErrorMessage.
 * Imprint and privacy clicks go straight to NavigationManager.
 */
package de.jallalio.app.android.clean.page.passphrase;

import android.text.TextUtils;
import android.util.Patterns;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.mvp.MVPAbstractPresenter;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.domain.model.request.EmailRequest;
import de.jallalio.core.app.ActivityScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@ActivityScope
public class ResetPassphrasePresenter extends MVPAbstractPresenter<ResetPassphrase> implements ResetPassphrase.Callbacks {
    private ConnectivityInteractor mConnectivityInteractor;
    private LoginInteractor mLoginInteractor;
    private NavigationManager mNavigationManager;
    /**
     * Collects reset requests so they can be cancelled together on detach; clear keeps it usable
     * for a later attach.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public ResetPassphrasePresenter(ConnectivityInteractor connectivityInteractor,
            LoginInteractor loginInteractor, NavigationManager navigationManager) {
        mConnectivityInteractor = connectivityInteractor;
        mLoginInteractor = loginInteractor;
        mNavigationManager = navigationManager;
    }

    @Override
    protected void afterAttachView(ResetPassphrase view) {
        super.afterAttachView(view);
        view.setCallbacks(this);
    }

    @Override
    protected void beforeDetachView(ResetPassphrase view) {
        // Cancels requests before removing the callbacks so no pending answer calls getView after
        // detach.
        mCompositeSubscription.clear();
        view.setCallbacks(null);
        super.beforeDetachView(view);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onNewPassphraseRequested(String inputText) {
        // Check if input is a valid e-mail address
        if (!emailAddressIsValid(inputText)) {
            getView().showInputErrorMessage(R.string.passphrase_failure_email);
            return;
        }

        // Check for connectivity
        if (!mConnectivityInteractor.hasDataConnection()) {
            getView().showInputErrorMessage(R.string.request_failed_no_connection);
            return;
        }

        // Request a new passphrase via an async API call
        mCompositeSubscription.add(
                mLoginInteractor.performResetPassphrase(new EmailRequest(inputText))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onSuccess, this::onError)
        );
    }

    @Override
    public void onValidateEmailAddress(String input) {
        // Check if input is a valid e-mail address
        if (!emailAddressIsValid(input)) {
            getView().showInputErrorMessage(R.string.passphrase_failure_email);
        }
    }

    @Override
    public void onImprintClicked() {
        mNavigationManager.goToImprint();
    }

    @Override
    public void onPrivacyClicked() {
        mNavigationManager.goToPrivacy();
    }

    /**
     * The reset call delivers no value, so the argument is ignored and any emission counts as
     * success.
     */
    void onSuccess(Void aVoid) {
        showSuccessAndFinish();
    }

    void onError(Throwable e) {
        // Only LoginException codes are inspected: 103003 gives the internal-error message and
        // 304003 the invalid-address message, while other codes and other exceptions fall through
        // to the internal-error message.
        if (e instanceof LoginInteractor.LoginException) {
            int code = ((LoginInteractor.LoginException) e).getErrorCode();
            if (code == 103003) {
                getView().showInputErrorMessage(R.string.passphrase_failure_internal_error);
                return;
            }

            if (code == 304003) {
                getView().showInputErrorMessage(R.string.passphrase_failure_email);
                return;
            }
        }

        getView().showInputErrorMessage(R.string.passphrase_failure_internal_error);
    }

    private boolean emailAddressIsValid(String input) {
        return !TextUtils.isEmpty(input) && Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }

    private void showSuccessAndFinish() {
        // Only shows the snackbar; the screen closes when the user taps the snackbar's action.
        getView().showSuccessSnackbar(R.string.passphrase_success);
    }
}
