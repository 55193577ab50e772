/*
 * Builds AdaptationSetTagWriter instances, taking the wrapped writer and the bandwidth filter from
 * providers.
 */
package de.jallalio.app.android.download.manifest.impl.transform.writers;

import dagger.internal.Factory;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;

import javax.inject.Provider;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class AdaptationSetTagWriter_Factory implements Factory<AdaptationSetTagWriter> {
  private final Provider<TagWriter> defaultXmlTagWriterProvider;

  private final Provider<String> filterBandwidthProvider;

  public AdaptationSetTagWriter_Factory(
      Provider<TagWriter> defaultXmlTagWriterProvider, Provider<String> filterBandwidthProvider) {
    this.defaultXmlTagWriterProvider = defaultXmlTagWriterProvider;
    this.filterBandwidthProvider = filterBandwidthProvider;
  }

  @Override
  public AdaptationSetTagWriter get() {
    // Both providers are asked on every call, so each writer gets its own handler state and the
    // filter value current at that moment.
    return new AdaptationSetTagWriter(
        defaultXmlTagWriterProvider.get(), filterBandwidthProvider.get());
  }

  public static Factory<AdaptationSetTagWriter> create(
      Provider<TagWriter> defaultXmlTagWriterProvider, Provider<String> filterBandwidthProvider) {
    // Only stores the providers; nothing is fetched until get().
    return new AdaptationSetTagWriter_Factory(
        defaultXmlTagWriterProvider, filterBandwidthProvider);
  }
}
