/*
 * Returns a device id, preferring a value stored in preferences under UNIQUE_APP_ID and otherwise
 * reading the platform's ANDROID_ID. The fallback is not written back, so each call without a
 * stored id reads Settings.Secure again.
 */
package de.jallalio.app.android.clean.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.text.TextUtils;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

public class DeviceIdProvider {

    static final String UNIQUE_APP_ID = "unique_app_id";

    private ContentResolver mContentResolver;
    private RxSharedPreferences mRxSharedPreferences;

    public DeviceIdProvider(
            ContentResolver contentResolver,
            RxSharedPreferences rxSharedPreferences) {

        mContentResolver = contentResolver;
        mRxSharedPreferences = rxSharedPreferences;
    }

    public String provideDeviceId() {
        Preference<String> uniqueAppId = mRxSharedPreferences.getString(UNIQUE_APP_ID, "");
        // A stored but empty value is treated like no value and falls through to ANDROID_ID.
        if (uniqueAppId.isSet() && !TextUtils.isEmpty(uniqueAppId.get())) {
            return uniqueAppId.get();
        }
        return getAndroidId(mContentResolver);
    }

    @SuppressLint("HardwareIds")
    private String getAndroidId(ContentResolver contentResolver) {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }
}
