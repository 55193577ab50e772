/*
 * Supplies DefaultTagWriter instances through one shared factory; each get() makes a new writer,
 * which holds no state.
 */
package de.jallalio.app.android.download.manifest.impl.transform.writers;

import dagger.internal.Factory;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class DefaultTagWriter_Factory implements Factory<DefaultTagWriter> {
  private static final DefaultTagWriter_Factory INSTANCE = new DefaultTagWriter_Factory();

  @Override
  public DefaultTagWriter get() {
    return new DefaultTagWriter();
  }

  public static Factory<DefaultTagWriter> create() {
    return INSTANCE;
  }
}
