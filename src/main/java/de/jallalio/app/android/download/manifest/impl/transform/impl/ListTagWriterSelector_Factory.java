/*
 * Hands out new, empty selectors through one shared factory; writers still have to be registered
 * on each selector before it can match any tag.
 */
package de.jallalio.app.android.download.manifest.impl.transform.impl;

import dagger.internal.Factory;

// CHECKSTYLE_OFF: TypeName|LineLength|DesignForExtension
public final class ListTagWriterSelector_Factory implements Factory<ListTagWriterSelector> {
  private static final ListTagWriterSelector_Factory INSTANCE = new ListTagWriterSelector_Factory();

  @Override
  public ListTagWriterSelector get() {
    return new ListTagWriterSelector();
  }

  public static Factory<ListTagWriterSelector> create() {
    return INSTANCE;
  }
}
