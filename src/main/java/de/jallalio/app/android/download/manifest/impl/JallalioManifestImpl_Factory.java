package de.jallalio.app.android.download.manifest.impl;

import dagger.internal.Factory;

import de.jallalio.app.android.download.manifest.ManifestAudioSelector;
import de.jallalio.app.android.download.manifest.ManifestVideoSelector;

import javax.inject.Provider;

/**
 * Each get() builds a new JallalioManifestImpl from whatever the providers return at that moment.
 * The manifest type is fully qualified because the simple name Factory refers to the imported factory
 * interface.
 */
public final class JallalioManifestImpl_Factory implements Factory<JallalioManifestImpl> {
  private final Provider<com.google.android.exoplayer.dash.a.d> manifestProvider;
  private final Provider<ManifestVideoSelector> manifestVideoSelectorProvider;
  private final Provider<ManifestAudioSelector> manifestAudioSelectorProvider;

  public JallalioManifestImpl_Factory(
      Provider<com.google.android.exoplayer.dash.a.d> manifestProvider,
      Provider<ManifestVideoSelector> manifestVideoSelectorProvider,
      Provider<ManifestAudioSelector> manifestAudioSelectorProvider) {
    this.manifestProvider = manifestProvider;
    this.manifestVideoSelectorProvider = manifestVideoSelectorProvider;
    this.manifestAudioSelectorProvider = manifestAudioSelectorProvider;
  }

  @Override
  public JallalioManifestImpl get() {
    return new JallalioManifestImpl(
        manifestProvider.get(),
        manifestVideoSelectorProvider.get(),
        manifestAudioSelectorProvider.get());
  }

  /**
   * create only stores the providers. newJallalioManifestImpl skips them and calls the
   * package-private constructor directly.
   */
  public static Factory<JallalioManifestImpl> create(
      Provider<com.google.android.exoplayer.dash.a.d> manifestProvider,
      Provider<ManifestVideoSelector> manifestVideoSelectorProvider,
      Provider<ManifestAudioSelector> manifestAudioSelectorProvider) {
    return
        new JallalioManifestImpl_Factory(
            manifestProvider, manifestVideoSelectorProvider, manifestAudioSelectorProvider);
  }

  public static JallalioManifestImpl newJallalioManifestImpl(
      com.google.android.exoplayer.dash.a.d manifest,
      ManifestVideoSelector manifestVideoSelector,
      ManifestAudioSelector manifestAudioSelector) {
    return new JallalioManifestImpl(manifest, manifestVideoSelector, manifestAudioSelector);
  }
}
