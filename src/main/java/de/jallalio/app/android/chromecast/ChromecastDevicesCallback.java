package de.jallalio.app.android.chromecast;

import de.jallalio.app.android.JallalioActivity;

/**
 * Calls the {@link JallalioActivity}'s updateActionBarMenu() for updating
 * the state of the chromecast icon
 */
public class ChromecastDevicesCallback implements CastDevicesCallback {

  /**
   * Null is allowed; updates are then ignored.
   */
  private JallalioActivity jallalioActivity;

  public ChromecastDevicesCallback(JallalioActivity jallalioActivity) {
    this.jallalioActivity = jallalioActivity;
  }

  @Override
  public void onChromecastDevicesChanged(final boolean devicesAvailable) {
    // Without an activity there is no action bar to update, so the change is dropped.
    if (jallalioActivity != null) {
      jallalioActivity.updateActionBarMenu(devicesAvailable);
    }
  }

}
