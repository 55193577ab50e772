/*
 * Dagger factory that builds a new AssetSideScrollerPresenter on each get call, taking the
 * NavigationManager from the stored provider at that moment. The static create method wraps a
 * provider in such a factory.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class AssetSideScrollerPresenter_Factory implements Factory<AssetSideScrollerPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public AssetSideScrollerPresenter_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetSideScrollerPresenter get() {
    // Nothing is cached here, so each call yields a distinct presenter.
    return new AssetSideScrollerPresenter(navigationManagerProvider.get());
  }

  public static Factory<AssetSideScrollerPresenter> create(Provider<NavigationManager> navigationManagerProvider) {
    return new AssetSideScrollerPresenter_Factory(navigationManagerProvider);
  }
}
