/*
 * Factory for CarpetPresenterAdapter. Every get() asks the provider for a ComponentFactoryList and
 * wraps it in a new adapter, so two get() calls return two distinct adapters, each with its own
 * sections, extensions and index state.
 */
package de.jallalio.app.android.clean.common.carpet;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.page.components.ComponentFactoryList;

import javax.inject.Provider;

public final class CarpetPresenterAdapter_Factory implements Factory<CarpetPresenterAdapter> {
  private final Provider<ComponentFactoryList> factoryListProvider;

  public CarpetPresenterAdapter_Factory(Provider<ComponentFactoryList> factoryListProvider) {
    this.factoryListProvider = factoryListProvider;
  }

  @Override
  public CarpetPresenterAdapter get() {
    return new CarpetPresenterAdapter(factoryListProvider.get());
  }

  public static Factory<CarpetPresenterAdapter> create(
      Provider<ComponentFactoryList> factoryListProvider) {
    return new CarpetPresenterAdapter_Factory(factoryListProvider);
  }
}
