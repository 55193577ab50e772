/*
 * Dagger Factory for FilterBarComponentFactory. Each get() returns a new factory wrapping the
 * shared presenter provider, and create() is the static way to obtain this Factory.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.box.filterbar.FilterBarPresenter;

import javax.inject.Provider;

public final class FilterBarComponentFactory_Factory implements Factory<FilterBarComponentFactory> {
  private final Provider<FilterBarPresenter> presenterProvider;

  public FilterBarComponentFactory_Factory(Provider<FilterBarPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FilterBarComponentFactory get() {    return new FilterBarComponentFactory(presenterProvider);  }

  public static Factory<FilterBarComponentFactory> create(Provider<FilterBarPresenter> presenterProvider) {    return new FilterBarComponentFactory_Factory(presenterProvider);  }
}
