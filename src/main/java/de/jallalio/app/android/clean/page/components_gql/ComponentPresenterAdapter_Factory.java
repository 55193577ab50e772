/*
 * Builds a ComponentPresenterAdapter on each get() call, passing in the ComponentFactoryList the
 * provider returns at that moment. create wraps a provider in such a factory.
 */
package de.jallalio.app.android.clean.page.components_gql;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentPresenterAdapter_Factory implements Factory<ComponentPresenterAdapter> {
  private final Provider<ComponentFactoryList> factoryListProvider;

  public ComponentPresenterAdapter_Factory(Provider<ComponentFactoryList> factoryListProvider) {
    this.factoryListProvider = factoryListProvider;
  }

  @Override
  public ComponentPresenterAdapter get() {
    // A new adapter is made on every call, so two callers never share one adapter's presenter
    // list.
    return new ComponentPresenterAdapter(factoryListProvider.get());
  }

  public static Factory<ComponentPresenterAdapter> create(
      Provider<ComponentFactoryList> factoryListProvider) {
    return new ComponentPresenterAdapter_Factory(factoryListProvider);
  }
}
