/*
 * Dagger Factory for C7a_MoodSelectorComponentFactory. Each get() builds a new factory, and every
 * instance shares the one presenter provider held here, so the presenters come from that provider.
 * create() is the static way to obtain this Factory.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.c7a_moodselector.C7a_MoodSelectorPresenter;

import javax.inject.Provider;

public final class C7a_MoodSelectorComponentFactory_Factory implements Factory<C7a_MoodSelectorComponentFactory> {
  private final Provider<C7a_MoodSelectorPresenter> presenterProvider;

  public C7a_MoodSelectorComponentFactory_Factory(Provider<C7a_MoodSelectorPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C7a_MoodSelectorComponentFactory get() {    return new C7a_MoodSelectorComponentFactory(presenterProvider);  }

  public static Factory<C7a_MoodSelectorComponentFactory> create(Provider<C7a_MoodSelectorPresenter> presenterProvider) {    return new C7a_MoodSelectorComponentFactory_Factory(presenterProvider);  }
}
