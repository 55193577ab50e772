/*
 * Builds AssetGridAdapter instances for Dagger. Each get() asks the two providers for an activity
 * and a navigation manager and passes them to the adapter's constructor, so every call yields a
 * new adapter. create is a static entry point that wraps the constructor.
 */
package de.jallalio.app.android.ui.adapter;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class AssetGridAdapter_Factory implements Factory<AssetGridAdapter> {
  private final Provider<Activity> activityProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public AssetGridAdapter_Factory(
      Provider<Activity> activityProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.activityProvider = activityProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetGridAdapter get() {
    return new AssetGridAdapter(
        activityProvider.get(), navigationManagerProvider.get());
  }

  public static Factory<AssetGridAdapter> create(
      Provider<Activity> activityProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new AssetGridAdapter_Factory(activityProvider, navigationManagerProvider);
  }
}
