/*
 * Builds M1b_MaxpertOverviewComponentFactory instances on each get() call. It hands over the
 * presenter provider itself rather than one presenter taken from it. create wraps a provider in
 * such a factory.
 */
package de.jallalio.app.android.clean.page.components_gql;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module_gql.m1b_maxpertoverview.M1b_MaxpertOverviewPresenter;

import javax.inject.Provider;

public final class M1b_MaxpertOverviewComponentFactory_Factory implements Factory<M1b_MaxpertOverviewComponentFactory> {
  private final Provider<M1b_MaxpertOverviewPresenter> presenterProvider;

  public M1b_MaxpertOverviewComponentFactory_Factory(
      Provider<M1b_MaxpertOverviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public M1b_MaxpertOverviewComponentFactory get() {
    // The provider is passed on unresolved, so each created factory can fetch a presenter per
    // createPresenter call.
    return new M1b_MaxpertOverviewComponentFactory(presenterProvider);
  }

  public static Factory<M1b_MaxpertOverviewComponentFactory> create(
      Provider<M1b_MaxpertOverviewPresenter> presenterProvider) {
    return new M1b_MaxpertOverviewComponentFactory_Factory(presenterProvider);
  }
}
