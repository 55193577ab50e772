package de.jallalio.app.android.download.manifest.impl.transform.writers;

import a.a.d;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;

import javax.a.a_2;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class BaseUrlTagWriter_Factory implements d<BaseUrlTagWriter> {
  private final a_2<TagWriter> defaultXmlTagWriterProvider;

  public BaseUrlTagWriter_Factory(a_2<TagWriter> defaultXmlTagWriterProvider) {
    this.defaultXmlTagWriterProvider = defaultXmlTagWriterProvider;
  }

  @Override
  public BaseUrlTagWriter get() {
    // Each call builds a new writer with its own depth counter, using whatever the provider
    // returns at that moment.
    return new BaseUrlTagWriter(defaultXmlTagWriterProvider.get());
  }

  public static d<BaseUrlTagWriter> create(a_2<TagWriter> defaultXmlTagWriterProvider) {
    return new BaseUrlTagWriter_Factory(defaultXmlTagWriterProvider);
  }
}
