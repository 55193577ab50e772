/*
 * Factory whose get() builds a new M1b_MaxpertOverviewPresenter on every call. create is a static
 * shortcut that builds the factory around a NavigationManager provider.
 */
package de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class M1b_MaxpertOverviewPresenter_Factory implements Factory<M1b_MaxpertOverviewPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public M1b_MaxpertOverviewPresenter_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public M1b_MaxpertOverviewPresenter get() {
    // The provider is queried on each call, so each presenter receives whatever NavigationManager
    // the provider returns at that moment.
    return new M1b_MaxpertOverviewPresenter(navigationManagerProvider.get());
  }

  public static Factory<M1b_MaxpertOverviewPresenter> create(
      Provider<NavigationManager> navigationManagerProvider) {

    return new M1b_MaxpertOverviewPresenter_Factory(navigationManagerProvider);
  }
}
