/*
 * Dagger factory for C1a_TeaserItemPresenter: each get() resolves the Activity and the
 * NavigationManager from their providers and constructs a new presenter, and create() wraps a
 * given pair of providers in a new factory.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class C1a_TeaserItemPresenter_Factory implements Factory<C1a_TeaserItemPresenter> {
  private final Provider<Activity> activityProvider;
  private final Provider<NavigationManager> navigationManagerProvider;

  public C1a_TeaserItemPresenter_Factory(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.activityProvider = activityProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1a_TeaserItemPresenter get() {
    // Both providers are queried on every call, not once in the constructor.
    return new C1a_TeaserItemPresenter(activityProvider.get(), navigationManagerProvider.get());
  }

  public static Factory<C1a_TeaserItemPresenter> create(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider) {
    return new C1a_TeaserItemPresenter_Factory(activityProvider, navigationManagerProvider);
  }
}
