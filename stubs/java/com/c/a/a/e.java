// rx-preferences RxSharedPreferences under its obfuscated name, handing on to the real one.
package com.c.a.a;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

public final class e {
    private final RxSharedPreferences preferences;

    private e(RxSharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static e a(SharedPreferences prefs) {
        return new e(RxSharedPreferences.create(prefs));
    }

    public d<Boolean> a(String key, Boolean defaultValue) {
        return new d<Boolean>(preferences.getBoolean(key, defaultValue));
    }

    public d<String> a(String key, String defaultValue) {
        return new d<String>(preferences.getString(key, defaultValue));
    }

    public d<Integer> a(String key) {
        return new d<Integer>(preferences.getInteger(key));
    }

    public d<String> b(String key) {
        return new d<String>(preferences.getString(key));
    }
}
