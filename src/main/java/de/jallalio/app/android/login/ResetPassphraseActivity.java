/*
 * Asks the backend to send a new passphrase for an email address typed in, or passed in by the
 * caller as the "email" extra. requestNewPassphrase checks the address syntax and the data
 * connection before sending, shows the loading view while the request is running, and on success
 * finishes with RESULT_OK through the task manager fragment. On failure, a 400 response carrying
 * CUSTOMER_STATE_INVALID puts an error on the email field; any other failure shows a generic
 * toast. Cancel finishes with RESULT_CANCELED, so a caller can tell the two outcomes apart.
 */
package de.jallalio.app.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.home.ImprintActivity;
import de.jallalio.app.android.home.PrivacyActivity;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.utils.TaskManagerFragment;
import de.jallalio.app.android.webservices.Webservices;
import de.jallalio.app.android.webservices.model.GenericErrorMessage;
import de.jallalio.app.android.webservices.model.ResetPasswordRequest;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * This activity handles to ask the backend for a new passphrase.
 * It shows an information screen where a valid email account can be entered.
 */
public class ResetPassphraseActivity extends TrackingActivity {

    /**
     * Error code indicating an invalid customer state.
     */
    public static final int CUSTOMER_STATE_INVALID = 304003;

    private View btnCancel;
    private View btnSend;
    private View btnImprint;
    private View btnDataProtection;

    private EditText txtEmail;
    private View spinner;

    private TaskManagerFragment<ResetPassphraseActivity> taskManager;

    @Override
    protected void doTracking() {
        getJallalioApplication().getTrackingComponent().trackMeinAccountLoginPasswortAnfordernApp();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reset_passphrase);

        findUiElements();
        initialize();
        
        doTracking();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void findUiElements() {
        btnCancel = findViewById(R.id.btnCancel);
        btnSend = findViewById(R.id.btnSend);
        txtEmail = (EditText) findViewById(R.id.txtEmail);
        spinner = findViewById(R.id.loading);
        btnImprint = findViewById(R.id.btnImprint);
        btnDataProtection = findViewById(R.id.btnDataProtection);
    }

    private void initialize() {
        // A headless TaskManagerFragment is added under DEFAULT_TAG; requestNewPassphraseSuccess
        // hands setResult and finish to it instead of calling them directly from the network
        // callback.
        taskManager = new TaskManagerFragment<>();
        getSupportFragmentManager().beginTransaction().add(taskManager, TaskManagerFragment.DEFAULT_TAG).commit();

        spinner.setOnClickListener(new SpinnerOnClickListener());

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                requestNewPassphrase();
            }
        });

        btnImprint.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(v.getContext(), ImprintActivity.class);
                startActivity(intent);
            }
        });

        btnDataProtection.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(v.getContext(), PrivacyActivity.class);
                startActivity(intent);
            }
        });

        txtEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Only the keyboard's Done action sends the request, but returning true for every
                // action consumes all editor actions on this field, not just Done.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    requestNewPassphrase();
                }
                return true;
            }
        });

		// The field is only prefilled when the caller put an "email" extra into the intent;
		// otherwise it keeps its layout default.
		if (getIntent() != null && getIntent().hasExtra("email")) {
			txtEmail.setText(getIntent().getStringExtra("email"));
		}
    }

    private void requestNewPassphrase() {
        final String email = txtEmail.getText().toString();

        // first check email syntax
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // An empty text or one that fails Patterns.EMAIL_ADDRESS, for example "user@", puts
            // the error on the field, focuses it, and sends nothing.
            txtEmail.setError(getString(R.string.login_failure_email));
            txtEmail.requestFocus();
            return;
        }

        // second check data connection
        if (!getJallalioApplication().hasDataConnection()) {
            // Checked only after the syntax passes, so an invalid address gets the field error
            // even when offline; the loading view is never shown on this path.
            Toast.makeText(getApplicationContext(), R.string.login_failure_no_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        // now, fire it!
        final ResetPasswordRequest resetRequest = new ResetPasswordRequest();
        resetRequest.setEmail(email);
        // The loading view is hidden again only in failure; on success the activity finishes
        // instead.
        spinner.setVisibility(View.VISIBLE);
        ((JallalioApplication) getApplication()).getWebservices().sendForgotPasswordRequest(resetRequest, new Callback<Response>() {

            @Override
            public void failure(final RetrofitError error) {
                spinner.setVisibility(View.GONE);

                boolean errorHandled = false;
                final Response response = error.getResponse();
                // Only a 400 status with a non-empty JSON body is parsed. For example, a 500
                // response, a missing response or an empty body skips parsing and ends in the
                // generic toast below.
                final boolean statusBadRequest = response != null && response.getStatus() == 400;
                final boolean bodyAvailable = response != null && response.getBody() != null && response.getBody().length() > 0;
                if (statusBadRequest && bodyAvailable && Webservices.checkJsonContentType(response)) {
                    try {
                        final GenericErrorMessage errorMessage = (GenericErrorMessage) error.getBodyAs(GenericErrorMessage.class);
                        // Only CUSTOMER_STATE_INVALID counts as handled and puts a message on the
                        // field; other codes end in the generic toast.
                        if (errorMessage.getErrorCode() == CUSTOMER_STATE_INVALID) {
                            txtEmail.setError(getString(R.string.login_failure_email));
                            errorHandled = true;
                        }
                    } catch (final RuntimeException e) {
                        // handle errorMessage == null (no valid return message
                        // returned)
                        DebuggingUtils.e(this, "Could not get Error Message", e);
                    }
                }

                // Reached for every failure except a 400 with code CUSTOMER_STATE_INVALID,
                // including a 400 with any other code and a parsing error caught above.
                if (!errorHandled) {
                    Toast.makeText(getApplicationContext(), R.string.error_internal, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void success(final Response response, final Response response2) {
                // The response body is ignored; any successful response counts as the request
                // having been accepted.
                requestNewPassphraseSuccess();
            }
        });

    }

    private void requestNewPassphraseSuccess() {
        // Setting the result and finishing run through the task manager, not directly in the
        // network callback.
        taskManager.runWhenReady(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
