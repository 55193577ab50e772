package de.jallalio.interactors.login;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.common.utilities.Preconditions;

import java.io.IOException;

import rx.Completable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Class that represents current user session. Besides it contains a stash of
 * preferences/JSON manipulation methods and provides factory &amp; disk management methods
 *
 * There are three possible states of {@link UserSession}:
 * <ul>
 *     <li> invalid state -- the shared instance returned by {@link UserSession#getInvalid()} </li>
 *     <li> offline state -- when no {@link UserSession#sessionId} is provided and the session is not invalid </li>
 *     <li> online state -- when {@link UserSession#sessionId} is provided </li>
 * </ul>
 */
public class UserSession {
  public static final int EMPTY_CUSTOMER_ID = -1;
  public static final String EMPTY_SESSION_ID = "";

  private static final String PREF_SESSION_ID = "session_id";
  private static final String PREF_CUSTOMER_ID = "customer_id";
  private static final String PREF_AUTOLOGIN_PIN = "autologin_pin";
  private static final String PREF_CUSTOMER = "customer";
  public static final String PREF_DATASAVER_NEVER_SHOW_AGAIN = "datasaver.never_show_again";
  public static final String PREF_DATASAVER_ALREADY_SHOWN = "datasaver.already_shown";
  private static final String PREF_STB_ID = "stb_id";

  /**
   * Invalidity is identity: isInvalidSession compares against this instance, whose fields stay
   * null or 0.
   */
  private static final UserSession INVALID = new UserSession();

  private Customer customer;
  private int customerId;
  private String sessionId;
  private int stbId;
  private String autoLoginPin;

  public static UserSession getInvalid() {
    return INVALID;
  }

  public static UserSession createOffline(UserSession from) {
    // Passing a null sessionId below is what makes the result an offline session.
    Preconditions.checkArgument(from.getCustomer() != null, "expected online session with non-null customer");
    return new UserSession(from.getCustomer(), null, from.getStbId(), from.getAutoLoginPin());
  }

  public static UserSession createOnline(Login login) {
    // login.getCustomer() must be non-null, because the constructor reads its id.
    return new UserSession(login.getCustomer(), login.getSessionId(), login.getStbId(), login.getPin());
  }

  public static UserSession fromPreferences(SharedPreferences preferences, ObjectMapper mapper) {
    // see if anything was stored at all
    String sessionId = preferences.getString(PREF_SESSION_ID, null);
    String pin = preferences.getString(PREF_AUTOLOGIN_PIN, null);
    int customerId = preferences.getInt(PREF_CUSTOMER_ID, UserSession.EMPTY_CUSTOMER_ID);
    // The session is invalid only when all three are absent. Any single stored value yields an
    // offline or online session.
    if (sessionId == null && pin == null && customerId == UserSession.EMPTY_CUSTOMER_ID) {
      // nothing stored
      return getInvalid();
    }

    // fall back to a customer holding only the stored id if no serialized customer can be read
    Customer customer = Customer.create(customerId);
    try {
      String value = preferences.getString(PREF_CUSTOMER, "");
      // Skips an empty value and the literal "null", which writeValueAsString stores for a null
      // customer.
      if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
        customer = mapper.readValue(value, Customer.class);
      }
    } catch (IOException e) {
      Timber.e(e, "Error deserializing Customer from SharedPreferences: %s", e.getMessage());
    }
    // -1 when no STB id was stored.
    int stbId = preferences.getInt(PREF_STB_ID, -1);
    return new UserSession(customer, sessionId, stbId, pin);
  }

  private UserSession(Customer customer, String sessionId, int stbId, String pin) {
    this.customer = customer;
    // The id is cached at creation, and writeToPreferences stores this cached value.
    this.customerId = this.customer.getCustomerId();
    this.sessionId = sessionId;
    this.stbId = stbId;
    this.autoLoginPin = pin;
  }

  /**
   * Used only for INVALID, which leaves every field at its default value.
   */
  private UserSession() {
  }

  public boolean isOnlineSession() {
    // An empty sessionId counts as offline, the same as null.
    return !TextUtils.isEmpty(sessionId);
  }

  public boolean isOfflineSession() {
    return !isOnlineSession() && !isInvalidSession();
  }

  public boolean isInvalidSession() {
    return this == INVALID;
  }

  public Customer getCustomer() {
    return customer;
  }

  public int getCustomerId() {
    // Reads through the customer, so INVALID reports -1 here although its customerId field is 0.
    return getCustomer() == null ? EMPTY_CUSTOMER_ID : getCustomer().getCustomerId();
  }

  public String getSessionId() {
    return sessionId;
  }

  public int getStbId() {
    return stbId;
  }

  public String getAutoLoginPin() {
    return autoLoginPin;
  }

  /**
   * Removes session from SharedPreferences.
   */
  public void clearPreferences(SharedPreferences preferences) {
    // Leaves the autologin PIN and datasaver flags stored; clearLoginPreferences and
    // clearAutologinPin remove the PIN.
    preferences.edit().remove(PREF_CUSTOMER).remove(PREF_CUSTOMER_ID).remove(PREF_SESSION_ID).remove(PREF_STB_ID).apply();
  }

  public boolean isAutoLoginPinSet() {
    return !TextUtils.isEmpty(autoLoginPin);
  }

  /**
   * Writes this session to SharedPreferences.
   * @param preferences where data will be written to
   * @param mapper a special JSON library object mapper to write customer
   */
  public void writeToPreferences(SharedPreferences preferences, ObjectMapper mapper) {
    SharedPreferences.Editor editor = preferences.edit();
    try {
      // If serialization fails, the previously stored customer stays while the other keys are
      // still overwritten.
      String serialized = mapper.writeValueAsString(customer);
      editor.putString(UserSession.PREF_CUSTOMER, serialized);
    } catch (JsonProcessingException e) {
      Timber.e(e, "Error writing customer to preferences: %s", e.getMessage());
    }
    editor.putInt(UserSession.PREF_CUSTOMER_ID, this.customerId);
    // putString with null removes the key, so writing an offline session drops any stored session
    // id.
    editor.putString(UserSession.PREF_SESSION_ID, this.sessionId);
    editor.putInt(UserSession.PREF_STB_ID, this.stbId);
    editor.putString(UserSession.PREF_AUTOLOGIN_PIN, this.autoLoginPin);
    editor.apply();
  }

  /**
   * removes the autologin PIN from the provided {@link SharedPreferences}
   *
   * @param prefs - the prefs to clear the autologin PIN from
   */
  public void clearAutologinPin(SharedPreferences prefs) {
    prefs.edit().remove(UserSession.PREF_AUTOLOGIN_PIN).apply();
  }

  public Completable clearLoginPreferences(SharedPreferences preferences) {
    // Deferred: nothing is removed until the Completable is subscribed, and then on the io
    // scheduler.
    return Completable.fromAction(() -> {
      // commit is synchronous and returns success, unlike apply. The STB id and serialized
      // customer are not removed here.
      if (!preferences.edit()
          .remove(UserSession.PREF_AUTOLOGIN_PIN)
          .remove(UserSession.PREF_CUSTOMER_ID)
          .remove(UserSession.PREF_SESSION_ID)
          .remove(UserSession.PREF_DATASAVER_NEVER_SHOW_AGAIN)
          .remove(UserSession.PREF_DATASAVER_ALREADY_SHOWN)
          .commit()) {
        Timber.w("Failed to clear user session information from the shared preferences");
      }
    }).subscribeOn(Schedulers.io());
  }

}
