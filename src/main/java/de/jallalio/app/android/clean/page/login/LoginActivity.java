/*
 * Shows the login form, keeping an email box, a password box and a progress login button, and
 * passes user actions to the LoginMvp.LoginPresenter set through setCallbacks. The injected
 * mPresenter is attached during onActivitySetUp, after ButterKnife has bound the views. The last
 * saved email is put back into the email box and focus moves to the password box. Error state
 * moves between the two text boxes: an email error pushes the password box down, and editing or
 * resubmitting restores the normal spacing. Every UI event checks mCallbacks for null first, so
 * events that arrive before setCallbacks are dropped.
 */
package de.jallalio.app.android.clean.page.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.ConnectionRestrictionDialogHelper;
import de.jallalio.app.android.clean.common.helper.GoogleCastHelper;
import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.helper.SearchHelper;
import de.jallalio.app.android.clean.common.onboard.OnboardHelper;
import de.jallalio.app.android.clean.module.ProgressButtonWidget;
import de.jallalio.app.android.clean.page.PageCallbacks;
import de.jallalio.app.android.di.components.ActivityComponent;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.business.personal.login.LoginMvp;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import java.util.List;

/**
 * Login Activity view displays the login form and the needed fields.
 */
public class LoginActivity extends BaseActivity implements LoginMvp.LoginView {

    /**
     * Intent extra for the up-navigation flag; onActivitySetUp reads it with a default of false.
     */
    private static final String EXTRA_UP_NAVIGATION = "upNavigation";
    /**
     * Also serves as the SharedPreferences key for the last email, which saveSharedPreferences
     * writes and onActivitySetUp reads.
     */
    public static final String EXTRA_KEY_EMAIL = "keyMail";
    //field for email login box
    @BindView(R.id.login_email_box)
    TextInputLayout mEmailBox;

    //field for password login box
    @BindView(R.id.login_password_box)
    TextInputLayout mPasswordBox;

    @BindView(R.id.login_button)
    ProgressButtonWidget mLoginButton;

    /**
     * Package-private, like mConnectivityInteractor and mSharedPreferences, so that
     * LoginActivity_MembersInjector can assign it directly; it must be set before onActivitySetUp
     * calls attachView.
     */
    LoginPresenter mPresenter;

    ConnectivityInteractor mConnectivityInteractor;

    SharedPreferences mSharedPreferences;

    /**
     * When true, the system back key also notifies the presenter before the default back handling
     * runs.
     */
    private boolean mBackNavigatesUp;

    /**
     * The presenter that receives UI events; stays null until setCallbacks runs.
     */
    private LoginMvp.LoginPresenter mCallbacks;

    public static Intent buildIntent(Activity intentSource, final boolean upNavigation) {
        Intent intent = new Intent(intentSource, LoginActivity.class);
        intent.putExtra(EXTRA_UP_NAVIGATION, upNavigation);
        return intent;
    }

    @Override
    protected void onActivitySetUp(final Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);

        setContentView(R.layout.activity_login);
        // Binding must come before attachView and before any access to mEmailBox or mPasswordBox
        // below.
        ButterKnife.bind(this);
        mPresenter.attachView(this);

        final Intent requestIntent = Preconditions.checkNotNull(getIntent());
        mBackNavigatesUp = requestIntent.getBooleanExtra(EXTRA_UP_NAVIGATION, false);
        // checkNotNull fails if the activity has no action bar; otherwise the home button is shown
        // as up.
        Preconditions.checkNotNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // The empty default means a missing key and a stored empty string are handled the same way
        // by isEmpty.
        final String lastEmail = mSharedPreferences.getString(EXTRA_KEY_EMAIL, "");
        if (!TextUtils.isEmpty(lastEmail)) {
            Preconditions.checkNotNull(mEmailBox.getEditText()).setText(lastEmail);
            // Focus is requested through Utils.postOnUIThread rather than directly within this
            // setup call.
            Utils.postOnUIThread(() -> mPasswordBox.requestFocus());
        }
    }

    @Override
    public void injectWith(final ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // Starts from the base activity's helper list, removes four helpers and adds
        // OnboardHelper; List.remove leaves the list unchanged when a class is not in it.
        List<Class<? extends BaseHelper>> helpers = super.getHelpers();

        helpers.remove(ConnectionRestrictionDialogHelper.class);
        helpers.remove(SearchHelper.class);
        helpers.remove(GoogleCastHelper.class);
        helpers.remove(MainMenuHelper.class);
        helpers.add(OnboardHelper.class);

        return helpers;
    }

    @Override
    public void setCallbacks(final LoginMvp.LoginPresenter presenter) {
        mCallbacks = presenter;
        // The presenter is also registered as page callbacks only when it implements
        // PageCallbacks.
        if (mCallbacks instanceof PageCallbacks) {
            setPageCallbacks((PageCallbacks) mCallbacks);
        }
    }

    @Override
    public void setErrorMessage(int textField, String errorMessage) {
        // 0 selects the email box and 1 the password box; for any other value only the progress is
        // hidden.
        switch (textField) {
            case 0: // email field
                mEmailBox.setErrorEnabled(true);
                mEmailBox.setError(errorMessage);
                final int padding = (int) getResources().getDimension(R.dimen.login_error_padding);
                // Shifts the password box down by login_error_padding; onEmailTextChanged and
                // handleLoginRequest set it back to login_padding_between_text.
                mPasswordBox.setPadding(0, padding, 0, 0);
                break;
            case 1: // password field
                mPasswordBox.setErrorEnabled(true);
                mPasswordBox.setError(errorMessage);
                break;
        }
        // Ends the button progress started in handleLoginRequest whichever field got the error.
        hideProgressLoading();
    }

    @Override
    public void saveSharedPreferences(String email) {
        // apply() stores the value in memory at once and writes it to disk in the background.
        mSharedPreferences.edit().putString(EXTRA_KEY_EMAIL, email).apply();
    }

    @Override
    public void hideProgressLoading() {
        mLoginButton.hideIndeterminedProgress();
    }

    @Override
    public void hideSoftKeyboard() {
        // Uses the content root's window token, so the keyboard is hidden whichever child has
        // focus.
        final View currentFocus = findViewById(android.R.id.content);
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button is always consumed and returns true, even when no callbacks are set;
        // navigation is left to the presenter.
        if (item.getItemId() == android.R.id.home) {
            if (mCallbacks != null) {
                mCallbacks.onBackPressed();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The presenter is told only when the up-navigation flag was set, but super.onBackPressed
        // runs in every case.
        if (mCallbacks != null && mBackNavigatesUp) {
            mCallbacks.onBackPressed();
        }
        super.onBackPressed();
    }

    @OnClick(R.id.login_forgot_password_button)
    public void onForgotPasswordClicked() {
        if (mCallbacks != null) {
            mCallbacks.onForgotPasswordClicked(Preconditions.checkNotNull(mEmailBox.getEditText()).getText().toString());
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginClicked() {
        handleLoginRequest();
    }

    @OnEditorAction(R.id.login_password_text_input)
    public boolean onEditorAction(final int actionId) {
        boolean handled = false;

        // Only the Done action starts a login; any other action returns false so the default
        // handling goes on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            handleLoginRequest();

            handled = true;
        }

        return handled;
    }

    @OnTextChanged(R.id.login_password_text_input)
    void onPasswordTextChanged() {
        // The password error is cleared on the first edit after it was shown.
        if (mPasswordBox.getError() != null) {
            mPasswordBox.setErrorEnabled(false);
            mPasswordBox.setError(null);
        }
    }

    @OnClick(R.id.imprint_link)
    public void onImprintClicked() {
        if (mCallbacks != null) {
            mCallbacks.onImprintClicked();
        }
    }

    @OnClick(R.id.privacy_link)
    public void onPrivacyClicked() {
        if (mCallbacks != null) {
            mCallbacks.onPrivacyClicked();
        }
    }

    @OnTextChanged(R.id.login_email_text_input)
    void onEmailTextChanged() {
        if (mEmailBox.getError() != null) {
            // Restores the normal spacing that setErrorMessage changed for an email error.
            final int padding = (int) getResources().getDimension(R.dimen.login_padding_between_text);
            mPasswordBox.setPadding(0, padding, 0, 0);
            mEmailBox.setErrorEnabled(false);
            mEmailBox.setError(null);
        }
    }

    private void handleLoginRequest() {
        // Does the same email-error reset as onEmailTextChanged before each login attempt.
        if (mEmailBox.getError() != null) {
            final int padding = (int) getResources().getDimension(R.dimen.login_padding_between_text);
            mPasswordBox.setPadding(0, padding, 0, 0);
            mEmailBox.setErrorEnabled(false);
            mEmailBox.setError(null);
        }

        if (mCallbacks != null) {
            // Progress is shown only when there is a presenter to call; it ends through
            // hideProgressLoading or setErrorMessage.
            mLoginButton.showIndeterminedProgress();

            mCallbacks.onLoginClicked(
                    Preconditions.checkNotNull(mEmailBox.getEditText()).getText().toString(),
                    Preconditions.checkNotNull(mPasswordBox.getEditText()).getText().toString());
        }
    }
}
