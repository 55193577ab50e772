/*
 * Turns player errors and playback restrictions into modal dialogs or a toast, and carries out the
 * command string that a dialog button hands back through onDialogResponse. Lifecycle callbacks
 * store the current player, parameters, callbacks and restriction in fields that the dialog and
 * response code read later. An error goes first to the app's error handler and reaches the
 * built-in dialogs only if that handler declines it; a media error is dropped while a restriction
 * other than NONE is known. No dialog is shown after instance state has been saved until onStart
 * clears the flag, and each new restriction dismisses the current dialog.
 */
package de.jallalio.core.player.ui.impl.features;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.CompatibilityException;
import de.jallalio.core.player.exceptions.MediaException;
import de.jallalio.core.player.exceptions.MediaLicenseException;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.AppSettingsCallback;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.callbacks.ErrorHandlerCallback;
import de.jallalio.core.player.ui.callbacks.HelpRequestedCallback;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;
import de.jallalio.core.player.ui.impl.features.PlaybackRestrictionProducerFeature.PlaybackRestriction;
import de.jallalio.core.player.ui.impl.utils.MessageDialogFragment;

import java.net.UnknownHostException;

/**
 * Shows dialogs and toast notifications for media player related issues.
 */
public class UiPlayerMessagesFeature extends PlayerFeature {

    /**
     * Command strings attached to dialog buttons and handed back to onDialogResponse; each must
     * match one of its cases, or that method throws.
     */
    private static final String CMD_CLOSE = "close";

    private static final String CMD_HELP = "help";

    private static final String CMD_LICENSE_RETRY = "license:retry";

    private static final String CMD_SETTINGS_WIFI = "wifi:settings";

    /**
     * Sent by the button that activates OTA; onDialogResponse resumes playback and then turns OTA
     * streaming on.
     */
    private static final String CMD_ENABLE_OTA = "proceed:playback";

    /**
     * Hosts every dialog and toast, and is finished when the user picks Close.
     */
    private final FragmentActivity activity;

    /**
     * Passed to every MessageDialogFragment.show call together with the activity.
     */
    private final int fragmentId;

    /**
     * Set between onPlayerPrepared and onPlayerReleased and null otherwise, which is why
     * resumePlayback checks it.
     */
    private VideoPlayer videoPlayer;

    private VideoPlayerCallbacks callbacks;

    /**
     * Cleared by onPlayerConfigurationDestroy while callbacks stays set; isOtaEnabled treats a
     * null value as OTA disabled and activateOtaStreaming then changes nothing.
     */
    private VideoPlayerParameters playerParams;

    /**
     * Last restriction dispatched by the host; showDefaultDialog uses it to drop media errors that
     * the restriction already explains.
     */
    private PlaybackRestriction playbackRestriction;

    /**
     * True only from showGenericError until the next dismissCurrentDialog, so onDestroy knows
     * whether the fallback dialog is up.
     */
    private boolean isGenericPlayerErrorShown;

    /**
     * Set in onSaveInstanceState and cleared in onStart; while it is true both showDefaultDialog
     * and onPlaybackRestrictionChanged return before showing anything.
     */
    private boolean isInstanceStateSaved;

    public UiPlayerMessagesFeature(int fragmentId, FragmentActivity activity) {
        this.fragmentId = fragmentId;
        this.activity = activity;
    }

    @Override
    protected void onCreate(View contentView, Bundle savedInstanceState) {
        // Removes any message dialog still attached to the activity before this feature starts
        // tracking dialogs; isGenericPlayerErrorShown is not touched here.
        MessageDialogFragment.dismissCurrentDialog(activity);
    }

    @Override
    public void onPlayerPrepared(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean loading) {
        this.videoPlayer = null;
    }

    @Override
    public void onPlayerConfigurationCreated(
            VideoPlayerParameters params, VideoPlayerCallbacks callbacks,
            boolean shouldPlay) {
        this.playerParams = params;
        this.callbacks = callbacks;
    }

    @Override
    public void onPlayerConfigurationDestroy() {
        this.playerParams = null;
    }

    @Override
    public void onPlaybackRestrictionChanged(PlaybackRestriction playbackRestriction) {
        // The restriction is stored before the saved-state check, so showDefaultDialog still
        // filters media errors by it even when no dialog could be shown.
        this.playbackRestriction = playbackRestriction;
        // Dismissed first in every case, including NONE, so a resolved restriction also removes
        // its dialog.
        dismissCurrentDialog();
        if (isInstanceStateSaved) {
            Timber.v("skipping display of playback restriction dialog because state is saved already");
            return;
        }
        switch (this.playbackRestriction) {
            case NO_NETWORK_AVAILABLE:
                // Without a network, the OTA setting picks between a close-only dialog and one
                // that also offers the Wi-Fi settings.
                if (isOtaEnabled()) {
                    showNetworkNotAvailableOtaEnabledError();
                } else {
                    showNetworkNotAvailableError();
                }
                break;
            case NO_WIFI_AVAILABLE_OTA_DISABLED:
                showWifiNotAvailableOtaDisabledError();
                break;
            // Only a toast, since playback can go on over OTA; resumePlayback dispatches this
            // value after the user enables OTA.
            case NO_WIFI_AVAILABLE_OTA_ENABLED:
                showWifiNotAvailableOtaEnabledMessage();
                break;
            // NONE and any other value only leave the earlier dialog dismissed.
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        isInstanceStateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        isInstanceStateSaved = true;
    }

    @Override
    protected void onDestroy() {
        if (isGenericPlayerErrorShown) {
            // The generic error is the fallback dialog for errors that no other dialog handled;
            // dismiss it when the feature gets destroyed.
            dismissCurrentDialog();
        }
    }

    private void dismissCurrentDialog() {
        MessageDialogFragment.dismissCurrentDialog(activity);
        // The flag is reset whichever dialog was dismissed.
        isGenericPlayerErrorShown = false;
    }

    private HelpRequestedCallback getHelpRequestedCallback() {
        // Null when no configuration has arrived yet or the app supplied no help callback;
        // showGenericError offers the Help button only when this is non-null.
        return callbacks == null ? null : callbacks.getHelpRequestedCallback();
    }

    @Override
    public void onPlayerError(VideoPlayer videoPlayer, PlayerException error) {
        // An app handler that returns true claims the error, and no built-in dialog appears.
        ErrorHandlerCallback errorHandler = callbacks.getErrorHandlerCallback();
        if (errorHandler != null && errorHandler.onPlayerErrorHandled(error)) {
            return;
        }
        showDefaultDialog(error);
    }

    /**
     * Maps the command string of the pressed button to an action; any string other than the five
     * commands throws IllegalArgumentException.
     */
    public void onDialogResponse(String responseCode) {
        PlayerFeatureHost featureHost = getFeatureHost();
        switch (responseCode) {
            case CMD_CLOSE:
                this.activity.finish();
                break;
            case CMD_ENABLE_OTA:
                // The restriction is switched and playback restarted before the parameters are
                // changed; see resumePlayback and activateOtaStreaming.
                resumePlayback();
                activateOtaStreaming();
                break;
            case CMD_LICENSE_RETRY:
                // A license retry rebuilds the player through the host's PlayerInstanceFeature
                // instead of reopening a dialog.
                PlayerInstanceFeature feature = featureHost
                        .getFeature(PlayerInstanceFeature.class);
                feature.recreatePlayer();
                break;
            case CMD_SETTINGS_WIFI:
                Context context = getContext();
                // Opens the system Wi-Fi settings screen using the feature's context.
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                context.startActivity(intent);
                break;
            case CMD_HELP:
                HelpRequestedCallback helpRequestedCallback = getHelpRequestedCallback();
                if (helpRequestedCallback != null) {
                    // Without a help callback this command does nothing.
                    helpRequestedCallback.onHelpRequested();
                }
                break;
            default:
                throw new IllegalArgumentException("Unsupported responseCode: " + responseCode);
        }
    }

    private void resumePlayback() {
        // switch the restriction to OTA enabled before playback continues
        PlayerFeatureHost featureHost = getFeatureHost();
        // The host forwards the new restriction to its features; in this one it dismisses the
        // current dialog and shows the OTA toast, unless state was already saved.
        featureHost.dispatchOnPlaybackRestrictionChanged(
                PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_ENABLED);

        if (videoPlayer != null) {
            videoPlayer.getPlaybackControl().setPlaying(true);
        }
    }

    private void activateOtaStreaming() {
        // The parameters are changed in place; without a configuration there is nothing to update,
        // and the app is not told either.
        if (playerParams == null) {
            return;
        }

        playerParams.setOtaEnabled(true);

        if (callbacks == null) {
            return;
        }

        AppSettingsCallback appSettingsCallback = callbacks.getAppSettingsCallback();

        if (appSettingsCallback == null) {
            return;
        }

        // Asks the app to record the OTA setting; each missing link above ends the method without
        // a call.
        appSettingsCallback.onOtaSettingChangeRequest(true);
    }

    /**
     * Picks the built-in dialog for an error that no handler claimed, testing the exception types
     * in order.
     */
    private void showDefaultDialog(PlayerException error) {
        if (isInstanceStateSaved) {
            Timber.v("skipping display of error dialog for `%s' because state is saved already",
                    error.getMessage());
            return;
        }

        boolean isMediaError = error instanceof MediaException;

        // For example, with NO_NETWORK_AVAILABLE stored a MediaException returns here without a
        // dialog, while with null or NONE it goes on to the checks below.
        if (isMediaError && playbackRestriction != null
                && playbackRestriction != PlaybackRestriction.NONE) {
            // a playback restriction is already known, so the media error is not shown
            return;
        }

        // License errors are tested before the general media branch, so they get the retry dialog
        // rather than the generic one.
        if (error instanceof MediaLicenseException) {
            showNoLicenseError();
        } else if (error instanceof CompatibilityException) {
            showUnsupportedDeviceError();
        } else if (isMediaError) {
            Throwable cause = error.getCause();
            // Looks one and two levels down the cause chain, so an UnknownHostException wrapped
            // once inside the MediaException's cause is still found.
            if (cause instanceof UnknownHostException
                    || (cause != null && cause.getCause() instanceof UnknownHostException)) {
                // show no connection dialog if the error has been triggered because of a
                // missing network
                if (isOtaEnabled()) {
                    showNetworkNotAvailableOtaEnabledError();
                } else {
                    showNetworkNotAvailableError();
                }
                return;
            }
            // Media errors with any other cause fall back to the generic dialog.
            showGenericError();
        } else {
            showGenericError();
        }
    }

    private boolean isOtaEnabled() {
        // isOtaEnabled returns a boxed value that may be null; null parameters and a null value
        // both count as disabled.
        if (playerParams != null && playerParams.isOtaEnabled() != null) {
            return playerParams.isOtaEnabled();
        }
        return false;
    }

    private void showGenericError() {
        // The generic dialog always has Close, which finishes the activity, and gets Help only
        // when a help callback exists.
        MessageDialogFragment dialog =
                new MessageDialogFragment()
                        .setMessage(R.string.player_error_playback)
                        .setNegativeButton(R.string.player_dialog_button_close, CMD_CLOSE);
        if (getHelpRequestedCallback() != null) {
            dialog.setPositiveButton(R.string.player_dialog_button_help, CMD_HELP);
        }
        dialog.show(activity, fragmentId);
        // Set after showing, so onDestroy dismisses this fallback dialog.
        isGenericPlayerErrorShown = true;
    }

    private void showUnsupportedDeviceError() {
        // Build values are passed as format arguments for the unsupported-device message; Close is
        // the only button.
        new MessageDialogFragment()
                .setMessage(R.string.player_error_unsupported_device, Build.MANUFACTURER,
                        Build.DEVICE, Build.VERSION.RELEASE, Build.FINGERPRINT)
                .setNegativeButton(R.string.player_dialog_button_close, CMD_CLOSE)
                .show(activity, fragmentId);
    }

    private void showNoLicenseError() {
        // Retry sends CMD_LICENSE_RETRY, which recreates the player.
        new MessageDialogFragment()
                .setMessage(R.string.player_error_license)
                .setPositiveButton(R.string.player_dialog_button_retry, CMD_LICENSE_RETRY)
                .setNegativeButton(R.string.player_dialog_button_close, CMD_CLOSE)
                .show(activity, fragmentId);
    }

    private void showNetworkNotAvailableError() {
        // The positive button sends CMD_SETTINGS_WIFI, which opens the Wi-Fi settings.
        new MessageDialogFragment()
                .setMessage(R.string.player_error_connection)
                .setPositiveButton(R.string.player_dialog_button_wifi_settings, CMD_SETTINGS_WIFI)
                .setNegativeButton(R.string.player_dialog_button_close, CMD_CLOSE)
                .show(activity, fragmentId);
    }

    private void showNetworkNotAvailableOtaEnabledError() {
        // OTA is already on, so no setting is offered and Close is the only button.
        new MessageDialogFragment()
                .setTitle(R.string.player_error_no_network_ota_enabled_title)
                .setMessage(R.string.player_error_no_network_ota_enabled)
                .setNegativeButton(R.string.player_dialog_button_close, CMD_CLOSE)
                .show(activity, fragmentId);
    }

    private void showWifiNotAvailableOtaDisabledError() {
        // The positive button sends CMD_ENABLE_OTA, which resumes playback and turns OTA on.
        new MessageDialogFragment()
                .setTitle(R.string.player_error_no_wifi_ota_disabled_title)
                .setMessage(R.string.player_error_no_wifi_ota_disabled)
                .setPositiveButton(R.string.player_dialog_button_ota_activate, CMD_ENABLE_OTA)
                .setNegativeButton(R.string.player_dialog_button_close, CMD_CLOSE)
                .show(activity, fragmentId);
    }

    private void showWifiNotAvailableOtaEnabledMessage() {
        // A toast, unlike the dialogs, has no buttons and is not removed by dismissCurrentDialog.
        Toast.makeText(this.activity, R.string.player_message_no_wifi_ota_enabled, Toast.LENGTH_LONG)
                .show();
    }
}
