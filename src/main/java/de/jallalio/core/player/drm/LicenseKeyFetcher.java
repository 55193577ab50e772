/*
 * Contract for fetching a license key of a given LicenseKey subclass for a media locator,
 * optionally with stored DRM properties. LicenseCallbacks receives the result and supplies the
 * callbacks used for license and provisioning requests, while canRetry, retry and release manage
 * the fetcher after a fetch.
 */
package de.jallalio.core.player.drm;

import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.callbacks.LicenseKeyRequestCallback;
import de.jallalio.core.player.callbacks.ProvisionRequestCallback;

import java.util.Map;

public interface LicenseKeyFetcher {

  interface LicenseCallbacks<L extends LicenseKey> {

    void onLicenseKeyResult(L result);

    LicenseKeyRequestCallback getLicenseKeyRequestCallback();

    ProvisionRequestCallback getProvisionRequestCallback();

  }

  void fetch(Class<? extends LicenseKey> keyType, MediaResourceLocator mediaResourceLocator);

  void fetch(Class<? extends LicenseKey> keyType, MediaResourceLocator mediaResourceLocator, Map<String, String> drmPersistentProperties);

  boolean canRetry();

  void retry();

  void release();
}
