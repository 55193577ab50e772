package de.jallalio.app.android.download.manifest.impl;

import a.a.d;

import javax.a.a_2;

/**
 * Creates a new ManifestVideoSelectorImpl for the manifest the provider currently supplies.
 */
public final class ManifestVideoSelectorImpl_Factory implements d<ManifestVideoSelectorImpl> {
  private final a_2<com.google.android.exoplayer.dash.a.d> manifestProvider;

  public ManifestVideoSelectorImpl_Factory(a_2<com.google.android.exoplayer.dash.a.d> manifestProvider) {
    this.manifestProvider = manifestProvider;
  }

  @Override
  public ManifestVideoSelectorImpl get() {
    // No caching here; each call builds a new selector.
    return new ManifestVideoSelectorImpl(manifestProvider.get());
  }

  public static d<ManifestVideoSelectorImpl> create(a_2<com.google.android.exoplayer.dash.a.d> manifestProvider) {
    return new ManifestVideoSelectorImpl_Factory(manifestProvider);
  }

  /**
   * Builds a selector straight from a manifest.
   */
  public static ManifestVideoSelectorImpl newManifestVideoSelectorImpl(com.google.android.exoplayer.dash.a.d manifest) {
    return new ManifestVideoSelectorImpl(manifest);
  }
}
