package de.jallalio.app.android;

/**
 * This is the constants class for the jallalio application.
 */
public class JallalioConstants {

  public static final String MIN_APP_VERSION_FOR_NEX_PLAYER = "1.5";
  public static final String MIN_ANDROID_NOT_FOR_NATIVE_PLAYER = "4.4.3";
  public static final String CLIENT_IP = "127.0.0.1";


  private JallalioConstants() {
    // avoid instances
  }

/* The switch to choose the Nex Player.
*/
  public static boolean useNativePlayer() {
    // Always returns false, so callers never pick the native player through this switch.
    return false;
  }

}
