package de.jallalio.core.player.callbacks;

import de.jallalio.core.player.MediaResourceLocator;

import java.io.IOException;

/**
 * This component should implement retrieving of licenceKey by license url and challenge request.
 */
public interface LicenseKeyRequestCallback {

  /**
   * Licence API specific method could throw some exception like {@link IllegalArgumentException}, {@link IllegalStateException}
   *
   * @param challengeRequest from DRM engine
   * @return byte array as license key
   * @throws IOException
   */
  byte[] requestLicenseKey(MediaResourceLocator mediaResourceLocator, byte[] challengeRequest) throws IOException;

}
