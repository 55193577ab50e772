/*
 * Dagger factory that builds an AssetFilterGridPresenter from the Activity given by its provider.
 * newAssetFilterGridPresenter builds one from an Activity the caller already has.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class AssetFilterGridPresenter_Factory implements Factory<AssetFilterGridPresenter> {
  private final Provider<Activity> activityProvider;

  public AssetFilterGridPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AssetFilterGridPresenter get() {
    return new AssetFilterGridPresenter(activityProvider.get());
  }

  public static Factory<AssetFilterGridPresenter> create(Provider<Activity> activityProvider) {
    return new AssetFilterGridPresenter_Factory(activityProvider);
  }

  public static AssetFilterGridPresenter newAssetFilterGridPresenter(Activity activity) {
    return new AssetFilterGridPresenter(activity);
  }
}
