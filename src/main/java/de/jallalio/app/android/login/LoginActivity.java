/*
 * Presents the sign-in screen and drives three paths into LoginController: an error code handed in
 * through the launching intent, an automatic login when a PIN is stored, and a manual login from
 * the form. When no PIN is set, an intent data URI additionally triggers a one-time activation
 * request over RxJava. Login results come back through a single LoginCallback whose handlers queue
 * their UI work through runWhenReady on a TaskManagerFragment. Message ids survive recreation in
 * the saved-instance bundle, and configuration changes re-inflate the layout in place.
 */
package de.jallalio.app.android.login;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Response;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.TrackingActivity;
import de.jallalio.app.android.clean.backend.ObservableBuilder;
import de.jallalio.app.android.home.ImprintActivity;
import de.jallalio.app.android.home.PrivacyActivity;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.SpinnerOnClickListener;
import de.jallalio.app.android.utils.TaskManagerFragment;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends TrackingActivity {

	private static final int FRAGMENT_LOGIN = 0;
	/**
	 * Bundle keys for messageFragmentId and messageTextId, written in onSaveInstanceState and read
	 * in initMessageFragment.
	 */
	private static final String STATE_MESSAGE_FRAGMENT_KEY = "m.f";
	private static final String STATE_MESSAGE_TEXT = "m.t";
	/**
	 * Request code passed to the reset-passphrase screen and matched in onActivityResult.
	 */
	private static final int REQ_RESET_PASSPHRASE = 42;

	private View btnDataProtection;

	private View btnImprint;

	private View btnLogin;

	private View btnNewPassphrase;

	private View btnRegister;

	private EditText txtLoginname;

	private EditText txtPassphrase;

	private TextView txtLoginError;

	private TaskManagerFragment<LoginActivity> taskManager;

	private LoginController.LoginCallback loginCallback;

	private LoginController mLoginController;

	private View spinner;
	/**
	 * Set in initializeUI when the launching intent has the launcher or browsable category. It
	 * decides whether a successful login opens home before finishing.
	 */
	private boolean mDoShowHome = false;
	private int messageFragmentId;
	/**
	 * String resource of the inline error currently shown, or 0 for none; only the general-failure
	 * branch of loginFailed sets it.
	 */
	private int messageTextId;
	/**
	 * Becomes true only when the activation request completes or fails, so a request dropped in
	 * onStop is sent again on the next onStart.
	 */
	private boolean mHasAlreadyRequestedActivation = false;
	private Subscription mActivationSubscription;

	@Override
	public FragmentManager getSupportFragmentManager() {
		// When the task manager reports a current activity that is a different instance from this
		// one, that activity's fragment manager is returned instead of this one's.
		if (taskManager != null) {
			FragmentActivity currentActivity = taskManager
					.getCurrentActivity();
			if (currentActivity != null && this != currentActivity) {
				return currentActivity.getSupportFragmentManager();
			}
		}
		return super.getSupportFragmentManager();

	}

	/**
	 * Recovers the layout elements when a configuration change happens.
	 *
	 */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		recoverLayout();
	}

	@Override
	protected void doTracking() {
		getJallalioApplication().getTrackingComponent()
		.trackMeinAccountLoginInitialApp();
	}

	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {
		// Only a successful reset shows the confirmation dialog; a cancelled or failed reset
		// screen shows nothing.
		if (requestCode == REQ_RESET_PASSPHRASE && resultCode == RESULT_OK) {
			messageFragmentId = FRAGMENT_LOGIN;
			showLoginMessageDialog(R.string.empty_string,
					R.string.new_passphrase_send);
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		setLogoShowing(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		// findUiElements must run first, because initializeUI reads the view fields for listeners,
		// restored messages and the debug prefill.
		findUiElements();
		initializeUI(savedInstanceState);
		doTracking();

		mLoginController = new LoginController(
				(JallalioApplication) getApplicationContext());

		// The task manager is registered under DEFAULT_TAG, and both callback handlers defer their
		// UI work through its runWhenReady.
		taskManager = new TaskManagerFragment<LoginActivity>();
		getSupportFragmentManager()
				.beginTransaction()
				.add(taskManager,
						TaskManagerFragment.DEFAULT_TAG)
				.commit();

		loginCallback = new LoginController.LoginCallback() {
			@Override
			public void failure(final int errorCode) {
				loginFailed(errorCode);
			}

			@Override
			public void success() {
				taskManager.runWhenReady(new Runnable() {
					@Override
					public void run() {
						// Whether home is shown or not, a successful login always closes this
						// screen.
						if (mDoShowHome) {
							showHome();
						}
						finish();
					}
				});
			}
		};

		// -1 means no error was passed. A passed error code takes precedence and skips auto-login
		// entirely.
		int errorCode = getIntent().getIntExtra("Login Error Code Key", -1);
		if (errorCode != -1) {
			loginFailed(errorCode);
		} else if (mLoginController.isAutoLoginPinSet()) {
			spinner.setVisibility(View.VISIBLE);
			mLoginController.performAutoLogin(loginCallback);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();

		requestActivation();
	}

	@Override
	protected void onStop() {
		if (mActivationSubscription != null) {
			mActivationSubscription.unsubscribe();
			mActivationSubscription = null;
		}
		super.onStop();
	}

	private void requestActivation() {
		if (!mHasAlreadyRequestedActivation) {
			Uri uri = getIntent().getData();
			// Runs only for intents carrying a data URI and only when no auto-login PIN is stored;
			// the URI is fetched as a plain OkHttp request.
			if (uri != null && !mLoginController.isAutoLoginPinSet()) {
				spinner.setVisibility(View.VISIBLE);

				// The request runs on a new thread with a 30 second timeout and delivers its
				// results on the main thread. A timeout arrives as onError, which shows a toast
				// and closes the activity.
				mActivationSubscription = ObservableBuilder.getSimpleOkHttpResponseObservable(uri)
						.timeout(30, TimeUnit.SECONDS)
						.subscribeOn(Schedulers.newThread())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<Response>() {
							@Override
							public void onCompleted() {
								spinner.setVisibility(View.GONE);
								mHasAlreadyRequestedActivation = true;
							}

							@Override
							public void onError(final Throwable e) {
								spinner.setVisibility(View.GONE);
								Toast.makeText(LoginActivity.this,
										R.string.login_activation_request_failure,
										Toast.LENGTH_LONG).show();
								mHasAlreadyRequestedActivation = true;
								finish();
							}

							@Override
							public void onNext(final Response response) {
								// Only HTTP 200 shows the success dialog. Any other status shows
								// nothing, and onCompleted still hides the spinner.
								if (response.code() == 200) {
									new AlertDialog.Builder(LoginActivity.this)
											.setMessage(
													R.string.login_activation_request_success)
											.setPositiveButton(
													R.string.login_activation_request_success_btntxt,
													new DialogInterface.OnClickListener() {
														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
														}
													}).create().show();
								}
							}
						});
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			// Toggles the soft keyboard with SHOW_IMPLICIT each time the screen resumes.
			imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(STATE_MESSAGE_FRAGMENT_KEY, messageFragmentId);

		outState.putInt(STATE_MESSAGE_TEXT, messageTextId);
	}

	private void findUiElements() {

		spinner = findViewById(R.id.loading);
		txtLoginname = (EditText) findViewById(R.id.txtLogin);
		txtPassphrase = (EditText) findViewById(R.id.txtPassphrase);
		txtLoginError = (TextView) findViewById(R.id.txtLoginError);

		btnRegister = findViewById(R.id.btnRegister);
		btnLogin = findViewById(R.id.btnLogin);
		btnNewPassphrase = findViewById(R.id.textNewPassphrase);
		btnImprint = findViewById(R.id.btnImprint);
		btnDataProtection = findViewById(R.id.btnDataProtection);
	}

	private void initMessageFragment(final Bundle savedInstanceState) {
		messageFragmentId = FRAGMENT_LOGIN;
		if (savedInstanceState != null) {
			// Missing keys read as 0, so a bundle without them yields FRAGMENT_LOGIN and no
			// message.
			messageFragmentId = savedInstanceState
					.getInt(STATE_MESSAGE_FRAGMENT_KEY);
			messageTextId = savedInstanceState.getInt(STATE_MESSAGE_TEXT);

			// Re-shows the inline error after recreation; for example, a saved
			// R.string.login_failure_general reappears in txtLoginError.
			if (messageTextId != 0) {
				showLoginMessage(messageTextId);
			}
		}
	}

	private void initializeUI(final Bundle savedInstanceState) {

		initMessageFragment(savedInstanceState);

		setClickListener();

		final Set<String> categories = getIntent().getCategories();
		// A null category set leaves mDoShowHome false.
		if (categories != null
				&& (categories.contains(Intent.CATEGORY_LAUNCHER) || categories
						.contains(Intent.CATEGORY_BROWSABLE))) {
			mDoShowHome = true;
		}

		final String user = getString(R.string.debug_user);
		final String password = getString(R.string.debug_pass);
		// The fields are prefilled only when both debug strings are non-empty; otherwise they stay
		// as inflated.
		if (StringUtils.isNotEmpty(user) && StringUtils.isNotEmpty(password)) {
			txtLoginname.setText(user);
			txtPassphrase.setText(password);
		}

		txtPassphrase
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(final TextView v,
							final int actionId, final KeyEvent event) {
						// Only IME_ACTION_DONE starts a login, but returning true consumes every
						// editor action on the passphrase field.
						if (actionId == EditorInfo.IME_ACTION_DONE) {
							performDeviceLogin();
						}
						return true;
					}
				});
	}

	private void loginFailed(final int errorCode) {
		// Called from onCreate for an intent error code and from loginCallback. The message
		// appears only when the task manager runs the queued Runnable.
		taskManager.runWhenReady(new Runnable() {
			@Override
			public void run() {
				showErrorMessage(errorCode);
			}

			private void showErrorMessage(final int errorCode) {

				// Hides the spinner shown for auto-login or manual login before any message is
				// displayed.
				spinner.setVisibility(View.GONE);

				switch (errorCode) {
					// Known codes open a dialog; for example, 304014 shares the activation dialog
					// with 304010 and 304025.
					case 2:
						showLoginMessageDialog(R.string.empty_string,
								R.string.login_failure_session_timeout);
						break;

					case 304002:
						showLoginMessageDialog(R.string.login_failure_locked,
								R.string.login_failure_locked_description);
						break;

					case 304010:
					case 304014:
					case 304025:
						showLoginMessageDialog(R.string.login_failure_activation,
								R.string.login_failure_activation_description);
						break;

					case 3:
						showLoginMessageDialog(
								R.string.login_failure_only_jallalio,
								R.string.login_failure_only_jallalio_description);
						break;

					case 301003:
						showLoginMessageDialog(R.string.empty_string,
								R.string.exceeded_devices_error_message);
						break;

					default:
						// Unlisted codes, for example 500, fall back to the inline general message
						// and are logged. The message is remembered in messageTextId so
						// onSaveInstanceState can keep it.
						messageTextId = R.string.login_failure_general;
						showLoginMessage(messageTextId);

						DebuggingUtils.e("loginFailed", "Unhandled error code="
								+ errorCode);

						break;

				}
			}
		});
	}

	private void showLoginMessage(final int message) {
		txtLoginError.setVisibility(View.VISIBLE);
		txtLoginError.setText(message);

	}

	private void showLoginMessageDialog(final int title, final int message) {
		DialogFragment newFragment = LoginMessageDialogFragment.newInstance(
				title, message);
		// Uses the platform fragment manager because LoginMessageDialogFragment is handled as an
		// android.app.DialogFragment.
		newFragment.show(getFragmentManager(), "Login-Dialog");
	}

	private void performDeviceLogin() {
		// Store values at the time of the login attempt.
		Editable loginNameEditable = txtLoginname.getText();
		Editable passphrase = txtPassphrase.getText();

		String loginNameString = loginNameEditable.toString();
		// Only the login name is trimmed; the passphrase is sent exactly as typed.
		loginNameString = loginNameString.trim();

		boolean cancel = false;
		View focusView = null;

		// Check for a valid email address.
		if (TextUtils.isEmpty(loginNameString)
				|| !Patterns.EMAIL_ADDRESS.matcher(loginNameString).matches()) {
			txtLoginname.setError(getString(R.string.login_failure_email));
			focusView = txtLoginname;
			cancel = true;
		} else if (TextUtils.isEmpty(passphrase)) {
			txtPassphrase.setError(getString(R.string.login_failure_passphrase));
			focusView = txtPassphrase;
			cancel = true;
		}

		if (cancel) {
			// There was an error; don't attempt login and focus the first
			// form field with an error.
			focusView.requestFocus();
		} else if (!getJallalioApplication().hasDataConnection()) {
			// Offline attempts show a dialog and never reach the controller, so no spinner
			// appears.
			showLoginMessageDialog(R.string.offline_info_title,
					R.string.login_failure_no_internet);
		} else {
			// Start spinning
			spinner.setVisibility(View.VISIBLE);
			// The spinner stays visible until loginFailed hides it or a successful login finishes
			// the activity.
			mLoginController.performDeviceLogin(loginNameString,
					passphrase.toString(), loginCallback);
		}
	}

	/**
	 * Re-inflates the same layout instead of restarting the activity. It copies the two text
	 * fields' saved state and focus from the old views to the new ones, and setClickListener
	 * rebinds the button handlers.
	 */
	private void recoverLayout() {
		// save focus and state of the fields for restoring later on
		final boolean loginFocus = txtLoginname.hasFocus();
		final boolean passFocus = txtPassphrase.hasFocus();

		final Parcelable txtLoginNameState = txtLoginname.onSaveInstanceState();
		final Parcelable txtPassPhraseState = txtPassphrase
				.onSaveInstanceState();

		// show the layout
		setContentView(R.layout.login);

		findUiElements();
		setClickListener();

		// restore content
		txtLoginname.onRestoreInstanceState(txtLoginNameState);
		txtPassphrase.onRestoreInstanceState(txtPassPhraseState);
		if (loginFocus) {
			txtLoginname.requestFocus();
		}
		if (passFocus) {
			txtPassphrase.requestFocus();
		}

	}

	/**
	 * Also resets the passphrase typeface and gives the spinner its own click listener. It is
	 * called from initializeUI and again after each re-inflation in recoverLayout.
	 */
	private void setClickListener() {
        // Use the default typeface for the passphrase field.
        txtPassphrase.setTypeface(Typeface.DEFAULT);

        spinner.setOnClickListener(new SpinnerOnClickListener());

		btnRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				Intent intent = new Intent(LoginActivity.this,
						RegisterActivity.class);
				startActivity(intent);
			}
		});

		btnLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				performDeviceLogin();
			}
		});

		btnNewPassphrase.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				Intent intent = new Intent(LoginActivity.this,
						ResetPassphraseActivity.class);
				Editable email = txtLoginname.getText();
				// The typed login name, when non-empty, is passed as the email extra; the result
				// returns to onActivityResult under REQ_RESET_PASSPHRASE.
				if (StringUtils.isNotEmpty(email)) {
					intent.putExtra("email", email.toString());
				}

				startActivityForResult(intent, REQ_RESET_PASSPHRASE);

			}
		});

		btnImprint.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				Intent intent = new Intent(v.getContext(), ImprintActivity.class);
				startActivity(intent);
			}
		});

		btnDataProtection.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				Intent intent = new Intent(v.getContext(),
						PrivacyActivity.class);
				startActivity(intent);
			}
		});

	}

}
