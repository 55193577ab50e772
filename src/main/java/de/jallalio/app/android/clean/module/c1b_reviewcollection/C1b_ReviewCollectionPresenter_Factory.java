package de.jallalio.app.android.clean.module.c1b_reviewcollection;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Creates a new presenter on every get(). The NavigationManager is fetched from the provider at
 * that moment.
 */
public final class C1b_ReviewCollectionPresenter_Factory implements d<C1b_ReviewCollectionPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  public C1b_ReviewCollectionPresenter_Factory(a_2<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1b_ReviewCollectionPresenter get() {
    return new C1b_ReviewCollectionPresenter(navigationManagerProvider.get());
  }

  public static d<C1b_ReviewCollectionPresenter> create(a_2<NavigationManager> navigationManagerProvider) {
    return new C1b_ReviewCollectionPresenter_Factory(navigationManagerProvider);
  }
}
