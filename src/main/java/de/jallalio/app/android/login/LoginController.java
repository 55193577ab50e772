package de.jallalio.app.android.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.JallalioDynamicConstants;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.utils.DeviceUtils;
import de.jallalio.app.android.webservices.Webservices;
import de.jallalio.app.android.webservices.model.AutoLoginRequest;
import de.jallalio.app.android.webservices.model.DeviceLoginRequest;
import de.jallalio.app.android.webservices.model.GenericErrorMessage;
import de.jallalio.app.android.webservices.model.LoginResponse;
import de.jallalio.app.android.webservices.model.OfflineCustomer;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Controller for account login/logout. It provides login via email and
 * passphrase and auto login via pin. It also provides functionality for deleting the
 * autologin pin. Successful login and logout events are broadcasted via
 * {@link LocalBroadcastManager}. Login result is reported via callbacks provided to
 * the login methods.
 * 
 */
public class LoginController {

    /**
     * Backend error codes as read from GenericErrorMessage.getErrorCode(). Callers never see these
     * directly: they are mapped to LoginCallback codes first, and only some of those share the
     * backend value.
     */
    private static final int ERROR_ACCOUNT_LOCKED = 304002;
    private static final int ERROR_PENDING_EMAIL_CONFIRMATION = 304025;
    private static final int ERROR_PENDING_ACTIVATION_304010 = 304010;
    private static final int ERROR_PENDING_ACTIVATION_304014 = 304014;
    private static final int ERROR_NO_JALLALIO_PACKAGE = 101011;
    private static final int ERROR_MAX_DEVICES_EXCEEDED = 301003;
    private static final int ERROR_INVALID_LOGIN = 301002;
    private static final int ERROR_SESSION_TIMEOUT = 101001;

    /**
     * Preference keys for values that must survive a restart. readLoginPreferences reads them back
     * when the controller is built.
     */
    private static final String PREF_PIN = "autologin_pin";
    private static final String PREF_CUSTOMER_ID = "customer_id";

    /**
     * JallalioApplication instance. To be used to set customer and sessionId
     * after successful login or to access Webservices.
     */
    private final JallalioApplication application;

    /**
     * unique id of the device
     */
    private final String uniqueId;

    /*
     * authentication data, restored from shared preferences
     */

    /**
     * pin for auto login
     */
    private String autoLoginPin;

    /**
     * id of customer currently logged in
     */
    private int customerId;

    private ChromeCastStatusController chromeCastController;

    /**
     * Creates a new login controller for given JallalioApplication instance.
     * After the constructor finishes, an auto login can be made via {@link LoginController#performAutoLogin(LoginCallback)} .
     *
     * @param application The JallalioApplication instance that shall be used in the login
     *                    controller.
     */
    public LoginController(final JallalioApplication application) {
        this.application = application;
        uniqueId = JallalioApplication.getUserSettings().getUniqueId();
        // Must run in the constructor, before any auto login, because performAutoLogin depends on
        // the restored pin and customer id.
        readLoginPreferences();
        chromeCastController = new ChromeCastStatusController();
    }

    /**
     * @return {@code true} if an auto login is available
     */
    public boolean isAutoLoginPinSet() {
        // An empty pin counts as no pin. A failed online auto login stores "", so this returns
        // false afterwards.
        return StringUtils.isNotEmpty(autoLoginPin);
    }

    /**
     * Logout from either online or offline context, reset JallalioApplication
     * customer and sessionId and notify listeners.
     * The callback is executed either on success (so, end of the response of logout request) or if there is no network connection.
     * If the logout request fails, the callback is notified with {@link LoginCallback#ERROR_GENERAL}.
     *
     * @param deletePin if {@code true}, the autologin pin will also be deleted.
     * @param callback  callback for handling logout result or {@code null} if no
     *                  callback is needed.
     */
    public void logout(final boolean deletePin, final LoginCallback callback) {
        // The offline branch only clears local state. No request reaches the server, so the server
        // session stays as it is.
        if (application.hasDataConnection()) {                    
            performOnlineLogout(deletePin, callback);
        } else {
            performOfflineLogout(deletePin, callback);
        }
    }

    /**
     * Perform an autologin with user-specific pin. If successful, the
     * received customer and sessionId is set in JallalioApplication and
     * listeners are notified. If there is no data connection and the pin is not
     * set, the callback is called with an error code of ERROR_GENERAL
     *
     * @param loginCallback callback for handling login result
     */
    public void performAutoLogin(final LoginCallback loginCallback) {
        if (application.hasDataConnection()) {
            performOnlineAutoLogin(loginCallback);
        } else {
            performOfflineAutoLogin(loginCallback);
        }
    }

    /**
     * Executes a device login, which associates and authenticates an existing
     * account of a device. The application is updated according to the received {@link LoginResponse}.
     *
     * @param loginName       email to login with
     * @param passphrase      passphrase to login with
     * @param responseCallback a callback that gets executed in the case of a success, or in the case of an error
     */
    public void performDeviceLogin(final String loginName, final String passphrase, final LoginCallback responseCallback) {
        JallalioApplication.setDebugFlag(loginName + " " + JallalioDynamicConstants.APP_VERSION + " " + DeviceUtils.getMACAddress(application.getApplicationContext()));
        JallalioApplication.getApp().getWebservices().sendDeviceLogin(DeviceLoginRequest.createDeviceLoginRequest(loginName, passphrase, uniqueId),
                createDeviceLoginCallback(responseCallback));
    }

    /**
     * Maps device login failures to LoginCallback codes. On success it stores session, pin and
     * customer id, in that order.
     */
    private Callback<LoginResponse> createDeviceLoginCallback(final LoginCallback responseCallback) {
        return new Callback<LoginResponse>() {
            @Override
            public void failure(final RetrofitError retrofitError) {
                int errorCode = LoginCallback.ERROR_GENERAL;
                // The body is parsed as GenericErrorMessage only when there is a response with a
                // non-empty JSON body. Anything else keeps ERROR_GENERAL.
                if (retrofitError.getResponse() != null && retrofitError.getResponse().getBody() != null
                        && retrofitError.getResponse().getBody().length() > 0 && Webservices.checkJsonContentType(retrofitError.getResponse())) {
                    final GenericErrorMessage errorDescription = (GenericErrorMessage) retrofitError.getBodyAs(GenericErrorMessage.class);
                    // Backend codes not listed here keep ERROR_GENERAL. This includes the pending
                    // activation and email confirmation codes.
                    switch (errorDescription.getErrorCode()) {
                        case ERROR_NO_JALLALIO_PACKAGE:
                            errorCode = LoginCallback.ERROR_NO_JALLALIO_PACKAGE;
                            application.getTrackingComponent().trackLoginFailureCauseApp("no_package");
                            break;
                        case ERROR_INVALID_LOGIN:
                            errorCode = LoginCallback.ERROR_INVALID_CREDENTIALS;
                            application.getTrackingComponent().trackLoginFailureCauseApp("wrong_credentials");
                            break;
                        case ERROR_ACCOUNT_LOCKED:
                            errorCode = LoginCallback.ERROR_ACCOUNT_LOCKED;
                            break;

                        default:
                            break;
                    }

                    DebuggingUtils.e(this, "ErrorCode: " + errorDescription.getErrorCode() + "; "
                                    + errorDescription.getMessage(), retrofitError);
                } else {
                    // Without a parsable body the failure is still tracked as wrong credentials,
                    // but reported as ERROR_GENERAL.
                    application.getTrackingComponent().trackLoginFailureCauseApp("wrong_credentials");
                }
                responseCallback.failure(errorCode);
            }

            @Override
            public void success(final LoginResponse loginResponse, final Response response) {
                boolean chromecastEnabled = chromeCastController.shouldChromecastBeEnabled(loginResponse);
                // A response without a session id leaves the application unchanged and is reported
                // as a session timeout. Pin and customer id are not stored in that case.
                if (!updateApplication(loginResponse.getCustomer(), loginResponse.getSessionId(), loginResponse.getStbId(), chromecastEnabled)) {
                    responseCallback.failure(LoginCallback.ERROR_SESSION_TIMEOUT);
                    return;
                }
                // Pin and customer id are persisted only after the session was set. A later
                // offline auto login rebuilds the customer from exactly these two values.
                setPin(loginResponse.getPin());
                setCustomerId(loginResponse.getCustomer().getCustomerId());
                // Sent only after updateApplication has set customer and session id, as the
                // broadcast's contract requires.
                sendLoginBroadcast();
                application.getTrackingComponent().trackLoginManualApp();
                responseCallback.success();
            }
        };
    }

    /**
     * Deletes the autologin pin in the preferences
     */
    private void deletePin() {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(application
                .getApplicationContext());
        final SharedPreferences.Editor editor = settings.edit();
        autoLoginPin = "";
        editor.remove(PREF_PIN);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Clear session id and customer. Also clears autologin pin, if
     * requested.
     *
     * @param deletePin {@code true} if autologin pin should also be deleted
     * @param callback callback to be executed after the session information has been cleared,
     *                 or {@code null}
     */
    private void deleteSessionInformation(final boolean deletePin, final LoginCallback callback) {
        // store customer id before deleting it to send it with logout broadcast
        final int customerId = application.getCustomerId();

        // Customer and session are cleared before the logout broadcast, so receivers already see
        // the logged-out state.
        application.setCustomer(null);
        application.setSessionId(null);
        if (deletePin) {
            deletePin();
        }
        sendLogOutBroadcast(customerId);
        // The callback is posted rather than called directly, so it runs after the current
        // message. new Handler() binds to the calling thread's Looper, so this must be called on a
        // thread that has one.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.success();
                }
            }
        });
    }

    /**
     * The offline login uses the stored pin as session id and 0 as stbId. It rebuilds the customer
     * from the stored id, which is -1 if none was ever stored.
     */
    private void performOfflineAutoLogin(final LoginCallback responseCallback) {
        if (isAutoLoginPinSet()) {
            if (!updateApplication(new OfflineCustomer(customerId), autoLoginPin, 0, chromeCastController.isChromecastEnabled())) {
                responseCallback.failure(LoginController.LoginCallback.ERROR_SESSION_TIMEOUT);
            }
            sendLoginBroadcast();
            application.getTrackingComponent().trackLoginManualApp();
            responseCallback.success();
        } else {
            // no data connection and no autologin pin
            responseCallback.failure(LoginController.LoginCallback.ERROR_GENERAL);
        }
    }

    private void performOfflineLogout(final boolean deletePin, final LoginCallback callback) {
        deleteSessionInformation(deletePin, callback);
    }

    private void performOnlineAutoLogin(final LoginCallback responseCallback) {
        final AutoLoginRequest autoLoginRequest = AutoLoginRequest.createAutoLoginRequest(
                JallalioApplication.getUserSettings().getUniqueId(), autoLoginPin);
        final Callback<LoginResponse> autoLoginResponse = new Callback<LoginResponse>() {

            @Override
            public void failure(final RetrofitError retrofitError) {
                int errorCode = LoginCallback.ERROR_GENERAL;
                if (retrofitError.getResponse() != null && retrofitError.getResponse().getBody() != null
                        && retrofitError.getResponse().getBody().length() > 0 && Webservices.checkJsonContentType(retrofitError.getResponse())) {
                    final int httpStatus = retrofitError.getResponse().getStatus();
                    final GenericErrorMessage errorDescription = (GenericErrorMessage) retrofitError.getBodyAs(GenericErrorMessage.class);
                    // Session timeout and max devices are recognised only together with HTTP 403
                    // and 400 respectively. Any other combination stays ERROR_GENERAL.
                    if ((httpStatus == 403) && (errorDescription.getErrorCode() == ERROR_SESSION_TIMEOUT)) {
                        errorCode = LoginCallback.ERROR_SESSION_TIMEOUT;
                    } else if (httpStatus == 400 && errorDescription.getErrorCode() == ERROR_MAX_DEVICES_EXCEEDED) {
                        errorCode = LoginCallback.ERROR_MAX_DEVICES_EXCEEDED;
                    }
                    DebuggingUtils.e(this, "ErrorCode: " + errorDescription.getErrorCode() + "; "
                                    + errorDescription.getMessage(), retrofitError);
                }
                // Every failed auto login clears the stored pin, even a network error without a
                // response. After that, isAutoLoginPinSet returns false and offline auto login
                // fails.
                setPin("");
                responseCallback.failure(errorCode);
            }

            @Override
            public void success(final LoginResponse loginResponse, final Response response) {
                boolean chromecastEnabled = chromeCastController.shouldChromecastBeEnabled(loginResponse);
                if (!updateApplication(loginResponse.getCustomer(), loginResponse.getSessionId(), loginResponse.getStbId(), chromecastEnabled)) {
                    responseCallback.failure(LoginCallback.ERROR_SESSION_TIMEOUT);
                    return;
                }
                // Unlike device login, this path leaves the stored pin and customer id as they
                // are.
                sendLoginBroadcast();
                application.getTrackingComponent().trackLoginManualApp();
                responseCallback.success();
            }
        };
        application.getWebservices().sendAutoLogin(autoLoginRequest, autoLoginResponse);
    }

    private void performOnlineLogout(final boolean deletePin, final LoginCallback callback) {
        // Local session data is cleared only once the server confirms the logout. On failure the
        // session stays, and the pin is kept whatever deletePin says.
        application.getWebservices().sendLogout(new Callback<Response>() {

            @Override
            public void failure(final RetrofitError error) {
                if (callback != null) {
                    callback.failure(LoginCallback.ERROR_GENERAL);
                }
            }

            @Override
            public void success(final Response response, final Response response1) {
                deleteSessionInformation(deletePin, callback);
            }
        });
    }

    /**
     * Reads data which was stored in shared preferences set
     * {@link #autoLoginPin} and {@link #customerId}.
     */
    private void readLoginPreferences() {
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(application
                .getApplicationContext());
        // Defaults: an empty pin means no auto login, and the customer id is -1 when none was
        // stored.
        autoLoginPin = settings.getString(PREF_PIN, "");
        customerId = settings.getInt(PREF_CUSTOMER_ID, -1);
    }

    private void sendBroadcast(Intent intent) {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(application.getApplicationContext());
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * Broadcasted to signal that a user has been logged out.
     */
    private void sendLogOutBroadcast(final int customerId) {
        // Receivers filter on this exact action string and read the id under this exact extra key.
        // The value is the customer id captured before it was cleared.
        Intent intent = new Intent("de.jallalio.app.android.userLoggedOut");
        intent.putExtra("extra key customer id", customerId);
        sendBroadcast(intent);
    }

    /**
     * Broadcasted to signal that a user has been logged in and the application
     * sessionId and customer is set.
     */
    private void sendLoginBroadcast() {
        sendBroadcast(new Intent("de.jallalio.app.android.userLoggedIn"));
    }

    /**
     * Stores the customer id in the shared preferences.
     *
     * @param customerId the new customer id
     */
    private void setCustomerId(final int customerId) {
        // The field and the preference are updated together, so the in-memory value matches what
        // the next start reads.
        this.customerId = customerId;
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application
                .getApplicationContext());
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_CUSTOMER_ID, customerId);
        editor.apply();
    }

    /**
     * Stores the autologin pin in the shared preferences.
     *
     * @param pin the new autologin pin
     */
    private void setPin(final String pin) {
        // Same pattern as setCustomerId. Passing "" effectively disables auto login.
        autoLoginPin = pin;
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application
                .getApplicationContext());
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_PIN, pin);
        editor.apply();
    }

    /**
     * Updates the application with the given customer data and session id.
     *
     * @param newCustomer customer object received at login
     * @param newSessionId sessionId received at login or {@code null} in
     *                     case of a session timeout
     * @param stbId the id of the customer's default device
     * @param chromecastEnabled whether chromecast shall be enabled
     * @return {@code true} if given <code>sessionId</code> was neither
     *         {@code null} nor empty and customer information could be updated.
     * @see JallalioApplication#setCustomer(LoginResponse.Customer) JallalioApplication#setCustomer(LoginResponse.Customer)
     */
    private boolean updateApplication(final LoginResponse.Customer newCustomer, final String newSessionId, final int stbId, final boolean chromecastEnabled) {
        boolean dataCorrect = false;

        // Null or empty session ids are rejected before anything is written. The application is
        // therefore either fully updated or left unchanged.
        if (newSessionId != null && !newSessionId.isEmpty()) {
            application.setCustomer(newCustomer);
            application.setSessionId(newSessionId);
            application.setStbId(stbId);
            application.getCastController().setChromecastEnabled(chromecastEnabled);
            dataCorrect = true;
        }
        return dataCorrect;
    }


    /**
     * Callback for login result.
     */
    public interface LoginCallback {

        /**
         * Indicates that login user has tried to login with wrong credentials
         */
        int ERROR_INVALID_CREDENTIALS = 1;

        /**
         * Indicates that the max count of logins on different devices is reached.
         */
        int ERROR_MAX_DEVICES_EXCEEDED = 301003;
        /**
         * Indicates that the user account is locked.
         */
        int ERROR_ACCOUNT_LOCKED = 304002;

        /**
         * Indicates that the session has timed-out.
         */
        int ERROR_SESSION_TIMEOUT = 2;

        /**
         * Indicates that the login is registered but the customer is not allowed to login because they have not confirmed the registration email yet.
         */
        int ERROR_PENDING_EMAIL_CONFIRMATION = 304025;

        /**
         * Indicates that the login was not registered as the user account is not active for the subscription related to that login.
         */
        int ERROR_PENDING_ACTIVATION_304010 = 304010;

        /**
         * Indicates that the login was not registered as the user account is not active for the subscription related to that login.
         */
        int ERROR_PENDING_ACTIVATION_304014 = 304014;

        /**
         * Indicates that the customer has no jallalio package.
         */
        int ERROR_NO_JALLALIO_PACKAGE = 3;

        /**
         * Indicates that a general error has occurred.
         */
        int ERROR_GENERAL = 9999;

        /**
         * Method that is called, when the login is a failure, and delivers the
         * appropriate error code.
         *
         * @param errorCode the error code describing the failure
         */
        void failure(int errorCode);

        /**
         * Method that is called, when the login is a success.
         */
        void success();
    }
}
