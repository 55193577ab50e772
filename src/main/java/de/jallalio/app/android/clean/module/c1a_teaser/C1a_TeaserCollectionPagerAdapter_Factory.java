/*
 * Dagger factory for C1a_TeaserCollectionPagerAdapter. get() resolves the Activity once per
 * adapter but passes on the item-presenter provider itself, so the adapter can ask it for a
 * presenter for each page it creates.
 */
package de.jallalio.app.android.clean.module.c1a_teaser;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class C1a_TeaserCollectionPagerAdapter_Factory implements Factory<C1a_TeaserCollectionPagerAdapter> {
  private final Provider<Activity> activityProvider;
  private final Provider<C1a_TeaserItemPresenter> teaserItemPresenterProvider;

  public C1a_TeaserCollectionPagerAdapter_Factory(Provider<Activity> activityProvider, Provider<C1a_TeaserItemPresenter> teaserItemPresenterProvider) {
    this.activityProvider = activityProvider;
    this.teaserItemPresenterProvider = teaserItemPresenterProvider;
  }

  @Override
  public C1a_TeaserCollectionPagerAdapter get() {
    return new C1a_TeaserCollectionPagerAdapter(activityProvider.get(), teaserItemPresenterProvider);
  }

  /**
   * create returns a new factory on each call; unlike the presenter factories it has no shared
   * instance, because it holds providers.
   */
  public static Factory<C1a_TeaserCollectionPagerAdapter> create(Provider<Activity> activityProvider, Provider<C1a_TeaserItemPresenter> teaserItemPresenterProvider) {
    return new C1a_TeaserCollectionPagerAdapter_Factory(activityProvider, teaserItemPresenterProvider);
  }

  /**
   * Builds the adapter directly from an Activity that is already resolved, without going through
   * an activity provider.
   */
  public static C1a_TeaserCollectionPagerAdapter newC1a_TeaserCollectionPagerAdapter(Activity activity, Provider<C1a_TeaserItemPresenter> teaserItemPresenterProvider) {
    return new C1a_TeaserCollectionPagerAdapter(activity, teaserItemPresenterProvider);
  }
}
