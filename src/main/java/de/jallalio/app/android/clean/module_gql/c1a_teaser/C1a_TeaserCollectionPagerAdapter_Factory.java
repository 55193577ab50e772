/*
 * Builds pager adapters for dependency injection. get resolves the activity from its provider on
 * every call but passes the presenter provider itself, so the adapter can draw a new presenter for
 * each page. create wraps the two providers in a new factory, and the static proxy builds an
 * adapter from values the caller has already resolved.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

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

  public static Factory<C1a_TeaserCollectionPagerAdapter> create(Provider<Activity> activityProvider, Provider<C1a_TeaserItemPresenter> teaserItemPresenterProvider) {  
    return new C1a_TeaserCollectionPagerAdapter_Factory(activityProvider, teaserItemPresenterProvider);
  }

  /** Proxies {@link C1a_TeaserCollectionPagerAdapter#C1a_TeaserCollectionPagerAdapter} */
  public static C1a_TeaserCollectionPagerAdapter newC1a_TeaserCollectionPagerAdapter(Activity activity, Provider<C1a_TeaserItemPresenter> teaserItemPresenter) {  
    return new C1a_TeaserCollectionPagerAdapter(activity, teaserItemPresenter);
  }
}
