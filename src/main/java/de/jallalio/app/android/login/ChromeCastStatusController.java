/*
 * Keeps a Chromecast on/off flag in the app's default shared preferences.
 * shouldChromecastBeEnabled copies the flag from a login response into storage, and
 * isChromecastEnabled reads it back later, falling back to enabled when nothing has been saved.
 */
package de.jallalio.app.android.login;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.webservices.model.LoginResponse;

public class ChromeCastStatusController {

    private static final String PREF_CHROMECAST_ENABLED = "chromecast_enabled";

    /**
     * Given a login response will determine if ChromeCast should be enabled or not.
     * As a side effect, the flag is saved in the Shared Preferences.
     * @return the ChromeCast flag of the login response
     **/
    public boolean shouldChromecastBeEnabled(LoginResponse response) {
        // The response must be non-null. The value is stored before it is returned, so a following
        // isChromecastEnabled call already sees it.
        boolean chromecastEnabled = response.getChromeCastEnabled();
        saveChromecastEnabledFlag(chromecastEnabled);
        return chromecastEnabled;
    }

    public boolean isChromecastEnabled() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(JallalioApplication.getApp().getApplicationContext());
        // Defaults to true
        return preferences.getBoolean(PREF_CHROMECAST_ENABLED, true);
    }

    private void saveChromecastEnabledFlag(boolean ccEnabled) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(JallalioApplication.getApp().getApplicationContext());
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREF_CHROMECAST_ENABLED, ccEnabled);
        // apply writes to disk asynchronously, but the in-memory preferences hold the new value as
        // soon as it returns.
        editor.apply();
    }

}
