/*
 * Dagger factory that builds a new C1b_ReviewCollectionPresenter on each get. It draws a
 * NavigationManager from the provider at that moment rather than when the factory is created.
 * create is the static entry point that wraps a provider in a factory.
 */
package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class C1b_ReviewCollectionPresenter_Factory implements Factory<C1b_ReviewCollectionPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public C1b_ReviewCollectionPresenter_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1b_ReviewCollectionPresenter get() {
    return new C1b_ReviewCollectionPresenter(navigationManagerProvider.get());
  }

  public static Factory<C1b_ReviewCollectionPresenter> create(Provider<NavigationManager> navigationManagerProvider) {
    return new C1b_ReviewCollectionPresenter_Factory(navigationManagerProvider);
  }
}
