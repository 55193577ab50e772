/*
 * Builds BaseUrlTagWriter instances for injection, taking the writer it wraps from a provider.
 */
package de.jallalio.app.android.download.manifest.impl.transform.writers;

import dagger.internal.Factory;

import de.jallalio.app.android.download.manifest.impl.transform.TagWriter;

import javax.inject.Provider;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class BaseUrlTagWriter_Factory implements Factory<BaseUrlTagWriter> {
  private final Provider<TagWriter> defaultXmlTagWriterProvider;

  public BaseUrlTagWriter_Factory(Provider<TagWriter> defaultXmlTagWriterProvider) {
    this.defaultXmlTagWriterProvider = defaultXmlTagWriterProvider;
  }

  @Override
  public BaseUrlTagWriter get() {
    // A new writer per call, so each one starts at depth zero.
    return new BaseUrlTagWriter(defaultXmlTagWriterProvider.get());
  }

  public static Factory<BaseUrlTagWriter> create(Provider<TagWriter> defaultXmlTagWriterProvider) {
    // Only stores the provider; it is first asked in get().
    return new BaseUrlTagWriter_Factory(defaultXmlTagWriterProvider);
  }
}
