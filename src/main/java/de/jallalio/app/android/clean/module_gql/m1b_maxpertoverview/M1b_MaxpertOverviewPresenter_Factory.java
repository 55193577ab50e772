package de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Creates a new presenter on every get() and reads NavigationManager from the provider each time;
 * it holds no instance itself.
 */
public final class M1b_MaxpertOverviewPresenter_Factory implements d<M1b_MaxpertOverviewPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  public M1b_MaxpertOverviewPresenter_Factory(a_2<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public M1b_MaxpertOverviewPresenter get() {
    return new M1b_MaxpertOverviewPresenter(navigationManagerProvider.get());
  }

  public static d<M1b_MaxpertOverviewPresenter> create(
      a_2<NavigationManager> navigationManagerProvider) {

    return new M1b_MaxpertOverviewPresenter_Factory(navigationManagerProvider);
  }
}
