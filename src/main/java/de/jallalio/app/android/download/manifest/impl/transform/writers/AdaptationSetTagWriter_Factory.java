package de.jallalio.app.android.download.manifest.impl.transform.writers;

import a.a.d;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;

import javax.a.a_2;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class AdaptationSetTagWriter_Factory implements d<AdaptationSetTagWriter> {
  private final a_2<TagWriter> defaultXmlTagWriterProvider;

  private final a_2<String> filterBandwidthProvider;

  public AdaptationSetTagWriter_Factory(
      a_2<TagWriter> defaultXmlTagWriterProvider, a_2<String> filterBandwidthProvider) {
    this.defaultXmlTagWriterProvider = defaultXmlTagWriterProvider;
    this.filterBandwidthProvider = filterBandwidthProvider;
  }

  @Override
  public AdaptationSetTagWriter get() {
    // Pulls both dependencies from their providers on each call and returns a new writer with its
    // own handler state.
    return new AdaptationSetTagWriter(
        defaultXmlTagWriterProvider.get(), filterBandwidthProvider.get());
  }

  public static d<AdaptationSetTagWriter> create(
      a_2<TagWriter> defaultXmlTagWriterProvider, a_2<String> filterBandwidthProvider) {
    // Only wraps the providers. Nothing is built until get() is called.
    return new AdaptationSetTagWriter_Factory(
        defaultXmlTagWriterProvider, filterBandwidthProvider);
  }
}
