/*
 * Stores the app usage tracking flag as a boolean in the given SharedPreferences under one fixed
 * key. Reading yields true until a value has been written. Writing uses apply(), which updates the
 * in-memory value at once and writes to disk asynchronously.
 */
package de.jallalio.interactors.userdata;

import android.content.SharedPreferences;

import de.jallalio.common.utilities.Preconditions;

/**
 * Interactor for user privacy settings.
 */
public class UserPrivacyInteractorImpl implements UserPrivacyInteractor {

    private static final String APP_USAGE_TRACKING_KEY = "is_app_usage_tracking_enabled";

    private final SharedPreferences preferences;

    public UserPrivacyInteractorImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean isAppUsageTrackingEnabled() {
        // app usage tracking is enabled by default
        return Preconditions.checkNotNull(preferences)
                .getBoolean(APP_USAGE_TRACKING_KEY, true);
    }

    @Override
    public void setAppUsageTrackingEnabled(boolean enabled) {
        // The null check runs on each use, so a null passed to the constructor only surfaces at
        // the first read or write.
        Preconditions.checkNotNull(preferences)
                .edit()
                .putBoolean(APP_USAGE_TRACKING_KEY, enabled)
                .apply();
    }
}
