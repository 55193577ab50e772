/*
 * Screen that takes an e-mail address, sends its events to the Callbacks the presenter registers,
 * and shows the presenter's error or success result. Setup binds the views, fills the field from
 * an optional intent extra and attaches the presenter, and only then checks a prefilled address.
 * Tapping send or the keyboard's done action starts the button's progress indicator, and
 * showInputErrorMessage or showSuccessSnackbar stop it again. When the user leaves for the imprint
 * or privacy page, the screen records whether the keyboard was open so that onResume can reopen
 * it.
 */
package de.jallalio.app.android.clean.page.passphrase;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.common.activity.BaseActivity;
import de.jallalio.app.android.clean.common.helper.BaseHelper;
import de.jallalio.app.android.clean.common.helper.GooglePlayServicesHelper;
import de.jallalio.app.android.clean.module.ProgressButtonWidget;
import de.jallalio.app.android.di.components.ActivityComponent;

import java.util.Collections;
import java.util.List;

/**
 * The reset passphrase view is a simple screen with an input field asking for the user's e-mail
 * address and a button to send the address in order to start the reset process.
 *
 * The view shows messages depending on the success/failure with the given address.
 *
 */
public class ResetPassphraseActivity extends BaseActivity implements ResetPassphrase {
    /**
     * Intent extra key for an address to prefill; when present the keyboard stays closed, and a
     * non-empty address is checked once callbacks exist.
     */
    public static final String EXTRA_KEY_EMAIL = "keyMail";

    @BindView(R.id.passphrase_input_layout)
    TextInputLayout mInputLayout;
    @BindView(R.id.passphrase_email_edit_text)
    TextInputEditText mTextEmail;
    @BindView(R.id.passphrase_button_send)
    ProgressButtonWidget mSendButton;
    @BindView(R.id.passphrase_links)
    LinearLayout mBottomContainer;
    /**
     * Set through injection rather than view binding, and attached to this view in
     * onActivitySetUp.
     */
    ResetPassphrasePresenter mPresenter;

    /**
     * The presenter sets this in setCallbacks and clears it with null before detach; every UI
     * event checks for null, so events with no presenter attached are dropped.
     */
    private ResetPassphrase.Callbacks mCallbacks;
    private InputMethodManager mInputManager;
    /**
     * True when the e-mail field had focus as the user left for a linked page, so onResume brings
     * the keyboard back.
     */
    private boolean mShowKeyboardOnResume;

    @Override
    public void injectWith(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onActivitySetUp(Bundle savedInstanceState) {
        screenOrientationLocker.lockScreenOrientationOnPortraitIfPhone(this);
        setContentView(R.layout.activity_reset_passphrase);
        hideWindowBackground();
        // Must come after setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        mInputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.passphrase_request_new_password));
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Handle a possible e-mail hint transmitted via an intent
        if (getIntent() != null && getIntent().hasExtra(EXTRA_KEY_EMAIL)) {
            // A given address needs no typing, so focus moves off the field and the keyboard stays
            // closed.
            hideSoftInput();
            mTextEmail.setText(getIntent().getStringExtra(EXTRA_KEY_EMAIL));
        } else {
            showSoftInput();
        }

        mPresenter.attachView(this);

        // Checks a prefilled address at once so a bad one shows its error straight away; an empty
        // field is skipped so no error shows before the user types.
        if (!getInputText().isEmpty() && mCallbacks != null) {
            mCallbacks.onValidateEmailAddress(getInputText());
        }
    }

    @Override
    public void setCallbacks(Callbacks callbacks) {
        mCallbacks = callbacks;
        // Also passes the same object to setPageCallbacks, so a null here reaches the base
        // activity too.
        setPageCallbacks(callbacks);
    }

    @Override
    public void showInputErrorMessage(int messageRes) {
        // Stops the progress started in requestPassword, shows the message under the field and
        // refocuses it with the keyboard so the address can be corrected.
        mSendButton.hideIndeterminedProgress();
        mInputLayout.setErrorEnabled(true);
        mInputLayout.setError(getString(messageRes));
        showSoftInput();
    }

    @Override
    public void showSuccessSnackbar(int messageRes) {
        mSendButton.hideIndeterminedProgress();
        hideSoftInput();
        // The indefinite length keeps the message up until the user taps its action, which closes
        // this screen.
        Snackbar.make(mBottomContainer, messageRes, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.passphrase_go_to_login, view -> finish())
                .show();
        // Clears any earlier error, because a success can follow a failed attempt.
        mInputLayout.setErrorEnabled(false);
        mInputLayout.setError(null);
    }

    // region UI event binders

    @SuppressWarnings ("unused")
    @OnClick (R.id.passphrase_button_send)
    void onSendButtonClicked() {
        requestPassword();
    }

    @SuppressWarnings ("unused")
    @OnEditorAction (R.id.passphrase_email_edit_text)
    boolean onEmailConfirmed(int actionId) {
        // Only the done action sends; returning true consumes every editor action, including the
        // others.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            requestPassword();
        }
        return true;
    }

    @SuppressWarnings ("unused")
    @OnTextChanged (R.id.passphrase_email_edit_text)
    void onTextChanged() {
        // Reset any state/error messages on text change
        if (mInputLayout.getError() != null) {
            mInputLayout.setErrorEnabled(false);
            mInputLayout.setError(null);
        }
    }

    @SuppressWarnings ("unused")
    @OnClick (R.id.imprint_link)
    void onImprintClicked() {
        if (mCallbacks != null) {
            // Remember keyboard's visibility on the view's focus state
            mShowKeyboardOnResume = mTextEmail.hasFocus();

            // Propagate the event to listeners
            mCallbacks.onImprintClicked();
        }
    }

    @SuppressWarnings ("unused")
    @OnClick (R.id.privacy_link)
    void onPrivacyClicked() {
        if (mCallbacks != null) {
            // Remember keyboard's visibility on the view's focus state
            mShowKeyboardOnResume = mTextEmail.hasFocus();

            // Propagate the event to listeners
            mCallbacks.onPrivacyClicked();
        }
    }

    // endregion

    @Override
    protected List<Class<? extends BaseHelper>> getHelpers() {
        // Names GooglePlayServicesHelper as the only helper this screen asks the base activity
        // for.
        return Collections.singletonList(GooglePlayServicesHelper.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled, by closing the screen; other items return false
        // and are left to other handlers.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Toggle the keyboard's visibility if necessary (the view has been left and resumed)
        if (mShowKeyboardOnResume) {
            // toggleSoftInput flips the keyboard's current state rather than forcing it open.
            mInputManager.toggleSoftInput(0, 0);
        }
    }

    private void requestPassword() {
        // Without callbacks nothing happens, not even the progress indicator, so the button never
        // spins with no one to answer it.
        if (mCallbacks != null) {
            mSendButton.showIndeterminedProgress();
            mCallbacks.onNewPassphraseRequested(getInputText());
        }
    }

    private void hideSoftInput() {
        // Remove focus from the e-mail field so the soft input isn't immediately opened again
        mBottomContainer.requestFocus();
        mInputManager.hideSoftInputFromWindow(mBottomContainer.getWindowToken(), 0);
    }

    private void showSoftInput() {
        mTextEmail.requestFocus();
        // Puts the cursor after the last character so typing continues the existing text.
        mTextEmail.setSelection(getInputText().length());
        mInputManager.showSoftInput(mTextEmail, 0);
    }

    private String getInputText() {
        // Returns the raw field text without trimming, so surrounding spaces reach validation
        // unchanged.
        return mTextEmail.getText().toString();
    }
}
