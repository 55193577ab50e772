/*
 * Dagger Factory for C7d_CoverlaneComponentFactory. get() builds a new factory on every call, and
 * each one wraps the same presenter provider, so presenter creation is left to that provider.
 * create() is the static way to obtain it.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;

import javax.inject.Provider;

public final class C7d_CoverlaneComponentFactory_Factory implements Factory<C7d_CoverlaneComponentFactory> {
  private final Provider<C7d_CoverLanePresenter> presenterProvider;

  public C7d_CoverlaneComponentFactory_Factory(Provider<C7d_CoverLanePresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C7d_CoverlaneComponentFactory get() {    return new C7d_CoverlaneComponentFactory(presenterProvider);  }

  public static Factory<C7d_CoverlaneComponentFactory> create(Provider<C7d_CoverLanePresenter> presenterProvider) {    return new C7d_CoverlaneComponentFactory_Factory(presenterProvider);  }
}
