package de.jallalio.app.android.clean.page.components_gql;

import a.a.d;

import javax.a.a_2;

/**
 * Builds a new adapter on each get(), reading the factory list from factoryListProvider at that
 * call rather than at construction.
 */
public final class ComponentPresenterAdapter_Factory implements d<ComponentPresenterAdapter> {
  private final a_2<ComponentFactoryList> factoryListProvider;

  public ComponentPresenterAdapter_Factory(a_2<ComponentFactoryList> factoryListProvider) {
    this.factoryListProvider = factoryListProvider;
  }

  @Override
  public ComponentPresenterAdapter get() {
    return new ComponentPresenterAdapter(factoryListProvider.get());
  }

  public static d<ComponentPresenterAdapter> create(
      a_2<ComponentFactoryList> factoryListProvider) {
    return new ComponentPresenterAdapter_Factory(factoryListProvider);
  }
}
