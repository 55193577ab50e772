/*
 * Turns cast UI events into tracking calls. Opening the device picker records a device-list event,
 * and device availability switches the tracking controller's visible-Chromecast flag on or off.
 * The controller comes from the constructor, and no method checks it for null.
 */
package de.jallalio.app.android.chromecast;

import de.jallalio.app.android.tracking.JallalioTrackingController;

/**
 * Forwards cast tracking events to the JallalioTrackingController, including whether the cast icon
 * is visible.
 */
public class ChromecastTrackingCallback implements CastTrackingCallback {

  private JallalioTrackingController trackingController;

  public ChromecastTrackingCallback(JallalioTrackingController trackingController) {
    this.trackingController = trackingController;
  }

  @Override
  public void onDeviceSelectionOpened() {
    trackingController.trackChromecastGeraetelisteApp();
  }

  @Override
  public void onChromecastDevicesAvailable() {
    trackingController.setChromecastVisible(true);
  }

  @Override
  public void onNoChromecastDevicesAvailable() {
    trackingController.setChromecastVisible(false);
  }

}
