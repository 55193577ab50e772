/*
 * A Dagger Factory that produces SimpleTextComponentFactory instances from one stored presenter
 * provider.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.box.simpletext.SimpleTextPresenter;

import javax.inject.Provider;

public final class SimpleTextComponentFactory_Factory implements Factory<SimpleTextComponentFactory> {
  private final Provider<SimpleTextPresenter> presenterProvider;

  public SimpleTextComponentFactory_Factory(Provider<SimpleTextPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SimpleTextComponentFactory get() {  
    // Each call yields a separate component factory that shares the provider. Presenters are
    // pulled from it only in createPresenter.
    return new SimpleTextComponentFactory(presenterProvider);
  }

  /**
   * A static creation method that does the same as the constructor.
   */
  public static Factory<SimpleTextComponentFactory> create(Provider<SimpleTextPresenter> presenterProvider) {  
    return new SimpleTextComponentFactory_Factory(presenterProvider);
  }
}
