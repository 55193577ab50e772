/*
 * Dagger factory that builds a new ManifestVideoSelectorImpl from the provided d on each get().
 * The static methods create either the factory or the selector directly.
 */
package de.jallalio.app.android.download.manifest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManifestVideoSelectorImpl_Factory implements Factory<ManifestVideoSelectorImpl> {
  private final Provider<com.google.android.exoplayer.dash.a.d> manifestProvider;

  public ManifestVideoSelectorImpl_Factory(Provider<com.google.android.exoplayer.dash.a.d> manifestProvider) {
    this.manifestProvider = manifestProvider;
  }

  @Override
  public ManifestVideoSelectorImpl get() {
    // No instance is kept, so each call reads the manifest provider again.
    return new ManifestVideoSelectorImpl(manifestProvider.get());
  }

  public static Factory<ManifestVideoSelectorImpl> create(Provider<com.google.android.exoplayer.dash.a.d> manifestProvider) {
    return new ManifestVideoSelectorImpl_Factory(manifestProvider);
  }

  public static ManifestVideoSelectorImpl newManifestVideoSelectorImpl(com.google.android.exoplayer.dash.a.d manifest) {
    return new ManifestVideoSelectorImpl(manifest);
  }
}
