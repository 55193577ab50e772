/*
 * Builds FastManifestTransformer instances for dependency injection, taking the selector from a
 * provider.
 */
package de.jallalio.app.android.download.manifest.impl.transform.impl;

import dagger.internal.Factory;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;

import javax.inject.Provider;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class FastManifestTransformer_Factory implements Factory<FastManifestTransformer> {
  private final Provider<TagWriterSelector> writerSelectorProvider;

  public FastManifestTransformer_Factory(Provider<TagWriterSelector> writerSelectorProvider) {
    this.writerSelectorProvider = writerSelectorProvider;
  }

  @Override
  public FastManifestTransformer get() {
    // The provider is asked again on every call, so whether transformers share one selector, and
    // its open-tag state, depends on how that provider is scoped.
    return new FastManifestTransformer(writerSelectorProvider.get());
  }

  /**
   * Only stores the provider; the selector is fetched first in get().
   */
  public static Factory<FastManifestTransformer> create(Provider<TagWriterSelector> writerSelectorProvider) {
    return new FastManifestTransformer_Factory(writerSelectorProvider);
  }

  /**
   * Proxies {@link FastManifestTransformer#FastManifestTransformer(TagWriterSelector)}.
   */
  public static FastManifestTransformer newFastManifestTransformer(
      TagWriterSelector writerSelector) {
    return new FastManifestTransformer(writerSelector);
  }
}
