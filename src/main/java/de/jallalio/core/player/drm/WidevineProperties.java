/*
 * Holds property names and security level values, and reads a MediaDrm string property.
 */
package de.jallalio.core.player.drm;

import android.media.MediaDrm;

public abstract class WidevineProperties {
  public static final String PROP_SECURITY_LEVEL = "securityLevel";
  public static final String SECURITY_LEVEL_L1 = "L1";
  public static final String SECURITY_LEVEL_L3 = "L3";

  private WidevineProperties() {}

  public static String getDrmMediaProperty(MediaDrm mediaDrm, String propKey) {
    try {
      return mediaDrm.getPropertyString(propKey);
    } catch (Exception e) {
      return null;
    }
  }

}
