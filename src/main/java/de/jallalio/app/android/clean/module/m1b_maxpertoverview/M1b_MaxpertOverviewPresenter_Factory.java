/*
 * Supplies overview presenters built with a navigation manager that it takes from a provider;
 * create wraps a given provider in a new factory.
 */
package de.jallalio.app.android.clean.module.m1b_maxpertoverview;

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
    // Each call constructs a new presenter and asks the provider again, so nothing is cached at
    // this level.
    return new M1b_MaxpertOverviewPresenter(navigationManagerProvider.get());
  }

  public static Factory<M1b_MaxpertOverviewPresenter> create(Provider<NavigationManager> navigationManagerProvider) {
    return new M1b_MaxpertOverviewPresenter_Factory(navigationManagerProvider);
  }
}
