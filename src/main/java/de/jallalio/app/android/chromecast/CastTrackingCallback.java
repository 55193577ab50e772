package de.jallalio.app.android.chromecast;

/**
 * Used to get callbacks for tracking related cast events
 */
public interface CastTrackingCallback {

  /**
   * Fired when the user opens the cast device selection.
   */
  void onDeviceSelectionOpened();

  void onChromecastDevicesAvailable();

  void onNoChromecastDevicesAvailable();
}
