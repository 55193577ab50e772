/*
 * Creates a LicenseKeyFetcher bound to a context and callbacks, as one of VideoPlayerFactory's
 * child factories.
 */
package de.jallalio.core.player.drm;

import android.content.Context;

import de.jallalio.core.player.factory.VideoPlayerFactory;

public interface LicenseKeyFetcherFactory extends VideoPlayerFactory.ChildFactory {
  LicenseKeyFetcher createLicenseKeyFetcher(Context context, LicenseKeyFetcher.LicenseCallbacks callbacks);
}
