package de.jallalio.core.player.callbacks;

import de.jallalio.core.player.MediaResourceLocator;

import java.io.IOException;

/**
 * This component should implement retrieving of provision certificate by url and challenge request.
 */
public interface ProvisionRequestCallback {
  /**
   * Licence API specific method could throw some exception like {@link IllegalArgumentException}, {@link IllegalStateException}
   *
   * @param challengeRequest from DRM engine
   * @param signedRequest from DRM engine
   * @return provision certificate
   * @throws IOException
   */
  byte[] requestProvision(MediaResourceLocator mediaResourceLocator, byte[] challengeRequest, String signedRequest) throws IOException;
}
