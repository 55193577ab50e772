/*
 * Dagger factory that builds a new ManifestAudioSelectorImpl from the provided d on each get().
 * The static methods create either the factory or the selector directly.
 */
package de.jallalio.app.android.download.manifest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManifestAudioSelectorImpl_Factory implements Factory<ManifestAudioSelectorImpl> {
  private final Provider<com.google.android.exoplayer.dash.a.d> manifestProvider;

  public ManifestAudioSelectorImpl_Factory(Provider<com.google.android.exoplayer.dash.a.d> manifestProvider) {
    this.manifestProvider = manifestProvider;
  }

  @Override
  public ManifestAudioSelectorImpl get() {
    // No instance is kept, so each call reads the manifest provider again.
    return new ManifestAudioSelectorImpl(manifestProvider.get());
  }

  public static Factory<ManifestAudioSelectorImpl> create(Provider<com.google.android.exoplayer.dash.a.d> manifestProvider) {
    return new ManifestAudioSelectorImpl_Factory(manifestProvider);
  }

  public static ManifestAudioSelectorImpl newManifestAudioSelectorImpl(com.google.android.exoplayer.dash.a.d manifest) {
    return new ManifestAudioSelectorImpl(manifest);
  }
}
