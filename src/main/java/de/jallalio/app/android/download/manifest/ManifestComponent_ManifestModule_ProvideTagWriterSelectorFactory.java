/*
 * Supplies the TagWriterSelector by fetching the default tag writer and the selected-bandwidth
 * string from their providers and passing both to ManifestModule.provideTagWriterSelector. Nothing
 * is cached here, so each get() calls the module again and receives a new ListTagWriterSelector.
 */
package de.jallalio.app.android.download.manifest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;

import javax.inject.Provider;

public final class ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory implements Factory<TagWriterSelector> {
  private final ManifestComponent.ManifestModule module;
  private final Provider<TagWriter> defaultXmlTagWriterProvider;
  private final Provider<String> selectedBandwidthProvider;

  public ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory(
      ManifestComponent.ManifestModule module,
      Provider<TagWriter> defaultXmlTagWriterProvider,
      Provider<String> selectedBandwidthProvider) {
    this.module = module;
    this.defaultXmlTagWriterProvider = defaultXmlTagWriterProvider;
    this.selectedBandwidthProvider = selectedBandwidthProvider;
  }

  @Override
  public TagWriterSelector get() {
    // Arguments are resolved left to right, so the default writer is obtained before the bandwidth
    // string. The bandwidth provider can fail with an IllegalArgumentException, and a null
    // selector is rejected with the message below.
    return Preconditions.checkNotNull(
        module.provideTagWriterSelector(defaultXmlTagWriterProvider.get(), selectedBandwidthProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TagWriterSelector> create(
      ManifestComponent.ManifestModule module,
      Provider<TagWriter> defaultXmlTagWriterProvider,
      Provider<String> selectedBandwidthProvider) {
    return new ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory(
        module, defaultXmlTagWriterProvider, selectedBandwidthProvider);
  }

  /**
   * Calls the module directly with already resolved arguments and performs no null check.
   */
  public static TagWriterSelector proxyProvideTagWriterSelector(
      ManifestComponent.ManifestModule instance, TagWriter defaultManifest, String selectedBandWidth) {
    return instance.provideTagWriterSelector(defaultManifest, selectedBandWidth);
  }
}
