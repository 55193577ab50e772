package de.jallalio.app.android.download.manifest.impl;

import a.a.d;

import de.jallalio.app.android.download.manifest.ManifestAudioSelector;
import de.jallalio.app.android.download.manifest.ManifestVideoSelector;

import javax.a.a_2;

/**
 * Each get() builds a new JallalioManifestImpl from whatever the providers return at that moment.
 * The manifest type is fully qualified because the simple name d refers to the imported factory
 * interface.
 */
public final class JallalioManifestImpl_Factory implements d<JallalioManifestImpl> {
  private final a_2<com.google.android.exoplayer.dash.a.d> manifestProvider;
  private final a_2<ManifestVideoSelector> manifestVideoSelectorProvider;
  private final a_2<ManifestAudioSelector> manifestAudioSelectorProvider;

  public JallalioManifestImpl_Factory(
      a_2<com.google.android.exoplayer.dash.a.d> manifestProvider,
      a_2<ManifestVideoSelector> manifestVideoSelectorProvider,
      a_2<ManifestAudioSelector> manifestAudioSelectorProvider) {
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
  public static d<JallalioManifestImpl> create(
      a_2<com.google.android.exoplayer.dash.a.d> manifestProvider,
      a_2<ManifestVideoSelector> manifestVideoSelectorProvider,
      a_2<ManifestAudioSelector> manifestAudioSelectorProvider) {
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
