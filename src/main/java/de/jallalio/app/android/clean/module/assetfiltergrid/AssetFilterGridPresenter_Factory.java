package de.jallalio.app.android.clean.module.assetfiltergrid;

import a.a.d;

import android.app.Activity;

import javax.a.a_2;

public final class AssetFilterGridPresenter_Factory implements d<AssetFilterGridPresenter> {
  private final a_2<Activity> activityProvider;

  public AssetFilterGridPresenter_Factory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AssetFilterGridPresenter get() {
    // Each get() builds a new presenter for the Activity read from activityProvider.
    return new AssetFilterGridPresenter(activityProvider.get());
  }

  public static d<AssetFilterGridPresenter> create(a_2<Activity> activityProvider) {
    return new AssetFilterGridPresenter_Factory(activityProvider);
  }

  /**
   * Builds the presenter from a given Activity without the provider.
   */
  public static AssetFilterGridPresenter newAssetFilterGridPresenter(Activity activity) {
    return new AssetFilterGridPresenter(activity);
  }
}
