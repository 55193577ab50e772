/*
 * Contract for device login, logout, passphrase reset and session access, plus the broadcast
 * action names and numeric login error codes that callers share. LoginException pairs one of those
 * codes with its causing throwable.
 */
package de.jallalio.interactors.login;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.request.EmailRequest;

import rx.Completable;
import rx.Observable;
import rx.functions.Func1;

public interface LoginInteractor {

  String BROADCAST_USER_LOGGED_IN = "de.jallalio.interactors.userLoggedIn";

  String BROADCAST_USER_LOGGED_OUT = "de.jallalio.interactors.userLoggedOut";

  String EXTRA_KEY_CUSTOMER_ID = "extra key customer id";

  String BROADCAST_DEVICE_REMOVAL = "de.jallalio.interactors.deviceRemoval";

  /**
   * ERROR_GENERAL is the negative fallback; the others are six-digit codes whose first three
   * digits form a group, e.g. 301002 and 301003 under 301.
   */
  int ERROR_GENERAL = -9999;
  int ERROR_SESSION_TIMEOUT = 101001;
  int ERROR_CUSTOMER_INVALID_DATA = 103003;
  int ERROR_NO_JALLALIO_PACKAGE = 101011;

  //301
  int ERROR_INVALID_LOGIN = 301002;
  int ERROR_MAX_DEVICES_EXCEEDED = 301003;

  //304
  int ERROR_ACCOUNT_LOCKED = 304002;
  int ERROR_CUSTOMER_STATUS_INVALID = 304003;
  int ERROR_PENDING_ACTIVATION_304010 = 304010;
  int ERROR_PENDING_ACTIVATION_304014 = 304014;
  int ERROR_PENDING_EMAIL_CONFIRMATION = 304025;

  Observable<Login> performDeviceLogin(String password, String autoLogin);

  Completable performLogout();

  Observable<Void> performResetPassphrase(EmailRequest request);

  UserSession getUserSession();

  /**
   * The returned function has the shape Observable.retryWhen accepts, mapping a stream of errors
   * to a stream of signals.
   */
  rx.functions.Func1<? super rx.Observable<? extends Throwable>, ? extends rx.Observable<?>> logoutIfNeeded();

  void goToLogin();

  void refreshSession();

  /**
   * Checked exception that keeps one numeric error code alongside its cause.
   */
  class LoginException extends Exception {

    private final int errorCode;

    public LoginException(int errorCode, Throwable cause) {
      super(cause);
      this.errorCode = errorCode;
    }

    public int getErrorCode() {
      return errorCode;
    }

    @Override
    public String getMessage() {
      // The message shows only the code, e.g. "Login error 301002", not the cause's message.
      return "Login error " + this.errorCode;
    }
  }
}
