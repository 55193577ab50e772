// Stand-in for the Cast Companion Library's PreferenceAccessor: its settings in the app's default shared preferences.
package com.google.android.libraries.cast.companionlibrary.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class c_2 {
    private final SharedPreferences preferences;

    public c_2(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** saveBooleanToPreference */
    public void a(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** getBooleanFromPreference */
    public boolean b(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
