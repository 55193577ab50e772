package de.jallalio.app.android;

/**
 * This is the constants class for the jallalio application.
 */
public class JallalioDynamicConstants {

  /**
   * Empty until the application's onCreate sets it from DeviceUtils.
   */
  public static String APP_VERSION = "";

  private JallalioDynamicConstants() {
    // avoid instances
  }

}
