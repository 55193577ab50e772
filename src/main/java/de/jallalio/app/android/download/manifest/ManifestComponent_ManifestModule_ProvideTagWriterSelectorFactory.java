package de.jallalio.app.android.download.manifest;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;
import de.jallalio.app.android.download.manifest.impl.transform.TagWriterSelector;

import javax.a.a_2;

/**
 * Supplies the tag writer selector from the default writer and the selected bandwidth.
 */
public final class ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory implements d<TagWriterSelector> {
  private final ManifestComponent.ManifestModule module;
  private final a_2<TagWriter> defaultXmlTagWriterProvider;
  private final a_2<String> selectedBandwidthProvider;

  public ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory(
      ManifestComponent.ManifestModule module,
      a_2<TagWriter> defaultXmlTagWriterProvider,
      a_2<String> selectedBandwidthProvider) {
    this.module = module;
    this.defaultXmlTagWriterProvider = defaultXmlTagWriterProvider;
    this.selectedBandwidthProvider = selectedBandwidthProvider;
  }

  @Override
  public TagWriterSelector get() {
    // Both inputs are resolved on every call, so each call builds a new ListTagWriterSelector
    // unless the caller caches the result.
    return g.a(
        module.provideTagWriterSelector(defaultXmlTagWriterProvider.get(), selectedBandwidthProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<TagWriterSelector> create(
      ManifestComponent.ManifestModule module,
      a_2<TagWriter> defaultXmlTagWriterProvider,
      a_2<String> selectedBandwidthProvider) {
    return new ManifestComponent_ManifestModule_ProvideTagWriterSelectorFactory(
        module, defaultXmlTagWriterProvider, selectedBandwidthProvider);
  }

  /**
   * Calls the module directly, with no null check on the result.
   */
  public static TagWriterSelector proxyProvideTagWriterSelector(
      ManifestComponent.ManifestModule instance, TagWriter defaultManifest, String selectedBandWidth) {
    return instance.provideTagWriterSelector(defaultManifest, selectedBandWidth);
  }
}
