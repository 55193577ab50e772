/*
 * Holds the current UserSession and lets callers replace it with an online, offline or invalid
 * session and read or clear its preference-backed data. The methods mirror those of UserSession,
 * but writeToPreferences takes no mapper argument.
 */
package de.jallalio.interactors.login;

import android.content.SharedPreferences;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.login.Customer;

import rx.Completable;

public interface UserSessionHolder {

  UserSession getUserSession();

  void createOnline(Login login);

  void createOffline();

  void invalidateUserSession();

  Customer getCustomer();

  void clearPreferences(SharedPreferences preferences);

  String getAutoLoginPin();

  boolean isAutoLoginPinSet();

  void writeToPreferences(SharedPreferences preferences);

  void clearAutologinPin(SharedPreferences prefs);

  Completable clearLoginPreferences(SharedPreferences preferences);

}
