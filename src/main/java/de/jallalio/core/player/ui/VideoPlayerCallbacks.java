/*
 * Collects the optional callbacks a host app gives the player UI: error handling, playback end,
 * help requests, app settings changes, license key and provisioning requests, and player parameter
 * changes. Each setter stores one callback and returns this object, so several can be set in one
 * chained expression such as setErrorHandlerCallback(a).setPlaybackEndedCallback(b). Every field
 * starts null and no setter rejects null, so passing null clears a callback.
 */
package de.jallalio.core.player.ui;

import de.jallalio.core.player.callbacks.LicenseKeyRequestCallback;
import de.jallalio.core.player.callbacks.ProvisionRequestCallback;
import de.jallalio.core.player.ui.callbacks.ErrorHandlerCallback;
import de.jallalio.core.player.ui.callbacks.HelpRequestedCallback;
import de.jallalio.core.player.ui.callbacks.PlaybackEndedCallback;
import de.jallalio.core.player.ui.callbacks.PlayerParametersChangedCallback;

@SuppressWarnings("WeakerAccess")
public class VideoPlayerCallbacks {

    /**
     * The fields are independent: setting one never touches another, and each getter returns
     * whatever was last stored, including null.
     */
    private ErrorHandlerCallback errorHandlerCallback;
    private PlaybackEndedCallback playbackEndedCallback;
    private HelpRequestedCallback helpRequestedCallback;
    private AppSettingsCallback appSettingsCallback;
    /**
     * The license key and provisioning callbacks share their types with VideoPlayerConfiguration,
     * but this class holds its own fields for them and nothing here copies them into a
     * configuration.
     */
    private LicenseKeyRequestCallback licenseKeyRequestCallback;
    private ProvisionRequestCallback provisionRequestCallback;
    private PlayerParametersChangedCallback playerParametersChangedCallback;

    public ErrorHandlerCallback getErrorHandlerCallback() {
        return errorHandlerCallback;
    }

    /**
     * Returns this rather than void so the fragment's withCallbacks() result can be configured in
     * a single chained statement.
     */
    public VideoPlayerCallbacks setErrorHandlerCallback(ErrorHandlerCallback errorHandlerCallback) {
        this.errorHandlerCallback = errorHandlerCallback;
        return this;
    }

    public PlaybackEndedCallback getPlaybackEndedCallback() {
        return playbackEndedCallback;
    }

    public VideoPlayerCallbacks setPlaybackEndedCallback(PlaybackEndedCallback playbackEndedCallback) {
        this.playbackEndedCallback = playbackEndedCallback;
        return this;
    }

    public HelpRequestedCallback getHelpRequestedCallback() {
        return helpRequestedCallback;
    }

    public VideoPlayerCallbacks setHelpRequestedCallback(HelpRequestedCallback helpRequestedCallback) {
        this.helpRequestedCallback = helpRequestedCallback;
        return this;
    }

    public LicenseKeyRequestCallback getLicenseKeyRequestCallback() {
        return licenseKeyRequestCallback;
    }

    public VideoPlayerCallbacks setLicenseKeyRequestCallback(LicenseKeyRequestCallback licenseKeyRequestCallback) {
        this.licenseKeyRequestCallback = licenseKeyRequestCallback;
        return this;
    }

    public ProvisionRequestCallback getProvisionRequestCallback() {
        return provisionRequestCallback;
    }

    public VideoPlayerCallbacks setProvisionRequestCallback(ProvisionRequestCallback provisionRequestCallback) {
        this.provisionRequestCallback = provisionRequestCallback;
        return this;
    }

    public PlayerParametersChangedCallback getPlayerParametersChangedCallback() {
        return playerParametersChangedCallback;
    }

    public VideoPlayerCallbacks setPlayerParametersChangedCallback(PlayerParametersChangedCallback playerParametersChangedCallback) {
        this.playerParametersChangedCallback = playerParametersChangedCallback;
        return this;
    }

    public AppSettingsCallback getAppSettingsCallback() {
        return appSettingsCallback;
    }

    public VideoPlayerCallbacks setAppSettingsCallback(final AppSettingsCallback appSettingsCallback) {
        this.appSettingsCallback = appSettingsCallback;
        return this;
    }
}
