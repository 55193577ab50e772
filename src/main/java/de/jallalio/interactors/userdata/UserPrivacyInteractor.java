package de.jallalio.interactors.userdata;

/**
 * Interactor for user data privacy.
 */
public interface UserPrivacyInteractor {

    /**
     * Returns {@code true} if the user enabled app usage tracking.
     *
     * @return {@code true} when app usage tracking is enabled, {@code false} otherwise.
     */
    boolean isAppUsageTrackingEnabled();

    /**
     * Enable or disable app usage tracking.
     *
     * @param enabled when set to true app usage tracking is enabled.
     */
    void setAppUsageTrackingEnabled(boolean enabled);
}
