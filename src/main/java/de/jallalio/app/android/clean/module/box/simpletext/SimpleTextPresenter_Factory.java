/*
 * Dagger factory for SimpleTextPresenter: the presenter has no constructor dependencies, so one
 * static factory instance is handed out by create(), yet each get() builds a new presenter.
 */
package de.jallalio.app.android.clean.module.box.simpletext;

import dagger.internal.Factory;

public final class SimpleTextPresenter_Factory implements Factory<SimpleTextPresenter> {
  private static final SimpleTextPresenter_Factory INSTANCE = new SimpleTextPresenter_Factory();

  @Override
  public SimpleTextPresenter get() {
    return new SimpleTextPresenter();
  }

  public static Factory<SimpleTextPresenter> create() {
    return INSTANCE;
  }
}
