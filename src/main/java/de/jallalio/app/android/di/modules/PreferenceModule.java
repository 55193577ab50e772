/*
 * Supplies the app's SharedPreferences and typed reactive preference handles over them. The
 * Application's default SharedPreferences is wrapped in an RxSharedPreferences, and every other
 * method takes that wrapper to read a boolean or integer entry by key. The two integer entries get
 * their key from getPreferenceKey, which asks the LoginInteractor's session for the current
 * customer when the method runs.
 */
package de.jallalio.app.android.di.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import de.jallalio.app.android.di.annotations.RemovingSvod;
import de.jallalio.app.android.di.annotations.ShowForcedDeletion;
import de.jallalio.app.android.di.annotations.ShutdownSvod;
import de.jallalio.app.android.domain.model.login.Customer;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.login.LoginInteractor;

public class PreferenceModule {

    private static final String REMOVING_SVOD_PREFERENCE = "removing_svod_max_times";
    private static final String SHUTDOWN_SVOD_PREFERENCE = "shutdown_svod_max_times";
    private static final String SHOULD_SHOW_FORCE_DELETION_NOTIFICATION = "forced_deletion_notification";
    /**
     * These keys are public so other code can reach the same entries; changing a value leaves what
     * is already stored under the old key unread.
     */
    public static final String OTA_ENABLED = "ota_enabled";
    public static final String COMPATIBILITY_MODE_ON = "compatibility_mode_on";
    public static final String HAS_USER_EVER_LOGGED_IN = "logged_in";
    public final static String WHATS_NEW = "whatsnew";

    @AppScope SharedPreferences provideDefaultSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @AppScope RxSharedPreferences provideRxSharedPreferences(SharedPreferences prefs) {
        return RxSharedPreferences.create(prefs);
    }

    /**
     * Each boolean entry here falls back to false when nothing is stored under its key.
     */
    @AppScope Preference<Boolean> provideOtaModePreference(RxSharedPreferences preferences) {
        return preferences.getBoolean(OTA_ENABLED, false);
    }

    @AppScope Preference<Boolean> provideCompatibilityModePreference(RxSharedPreferences preferences) {
        return preferences.getBoolean(COMPATIBILITY_MODE_ON, false);
    }

    @ShowForcedDeletion
    @AppScope Preference<Boolean> provideForcedDeletionPreference(RxSharedPreferences preferences) {
        return preferences.getBoolean(SHOULD_SHOW_FORCE_DELETION_NOTIFICATION, false);
    }

    @AppScope Preference<Boolean> provideHasUserEverLoggedInPreference(RxSharedPreferences preferences) {
        return preferences.getBoolean(HAS_USER_EVER_LOGGED_IN, false);
    }

    @AppScope Preference<Boolean> provideHasUserSeenWhatsNew(RxSharedPreferences preferences) {
        // The suffix is part of the stored key, so changing it makes every install read false
        // again, because earlier values stay under the old key.
        return preferences.getBoolean(WHATS_NEW + "_4.1.3", false);
    }

    @RemovingSvod
    @AppScope Preference<Integer> provideRemovingSvodPreference(RxSharedPreferences preferences, LoginInteractor loginInteractor) {
        return preferences.getInteger(getPreferenceKey(loginInteractor, REMOVING_SVOD_PREFERENCE));
    }

    @ShutdownSvod
    @AppScope Preference<Integer> provideShutdownSvodPreference(RxSharedPreferences preferences, LoginInteractor loginInteractor) {
        return preferences.getInteger(getPreferenceKey(loginInteractor, SHUTDOWN_SVOD_PREFERENCE));
    }

    /**
     * The key is fixed when the provide method runs, so the returned preference keeps the key of
     * whoever was logged in then. With no customer all users share the bare key, for example
     * removing_svod_max_times, while a customer whose email is E gets removing_svod_max_times_E. A
     * null session throws a NullPointerException here.
     */
    private String getPreferenceKey(LoginInteractor loginInteractor, String key) {
        Customer customer = loginInteractor.getUserSession().getCustomer();

        return customer != null ? key + "_" + customer.getEmail() : key;
    }
}
