/*
 * Dagger Factory for ComponentPresenterAdapter. Each get() builds a new adapter and asks the list
 * provider at that moment, so adapters share one ComponentFactoryList only when that provider
 * returns the same instance.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentPresenterAdapter_Factory implements Factory<ComponentPresenterAdapter> {
  private final Provider<ComponentFactoryList> factoryListProvider;

  public ComponentPresenterAdapter_Factory(Provider<ComponentFactoryList> factoryListProvider) {  
    this.factoryListProvider = factoryListProvider;
  }

  @Override
  public ComponentPresenterAdapter get() {    return new ComponentPresenterAdapter(factoryListProvider.get());  }

  public static Factory<ComponentPresenterAdapter> create(Provider<ComponentFactoryList> factoryListProvider) {    return new ComponentPresenterAdapter_Factory(factoryListProvider);  }
}
