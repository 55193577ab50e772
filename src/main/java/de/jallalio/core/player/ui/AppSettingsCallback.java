/*
 * Receives requests to switch the OTA setting on or off.
 */
package de.jallalio.core.player.ui;

public interface AppSettingsCallback {

    void onOtaSettingChangeRequest(boolean enabled);
}
