package de.jallalio.app.android.download.manifest.impl.transform.impl;

import a.a.d;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;

import javax.a.a_2;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class FastManifestTransformer_Factory implements d<FastManifestTransformer> {
  private final a_2<TagWriterSelector> writerSelectorProvider;

  public FastManifestTransformer_Factory(a_2<TagWriterSelector> writerSelectorProvider) {
    this.writerSelectorProvider = writerSelectorProvider;
  }

  @Override
  public FastManifestTransformer get() {
    // Each call asks the provider for a selector, so whether transformers share one depends on the
    // provider.
    return new FastManifestTransformer(writerSelectorProvider.get());
  }

  public static d<FastManifestTransformer> create(a_2<TagWriterSelector> writerSelectorProvider) {
    return new FastManifestTransformer_Factory(writerSelectorProvider);
  }

  /**
   * Proxies {@link FastManifestTransformer#FastManifestTransformer(TagWriterSelector)}.
   */
  public static FastManifestTransformer newFastManifestTransformer(
      TagWriterSelector writerSelector) {
    // Builds directly from the given selector, without a provider.
    return new FastManifestTransformer(writerSelector);
  }
}
