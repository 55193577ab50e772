/*
 * Creates a CastDetailPresenter bound to the Activity that the activity provider supplies.
 */
package de.jallalio.app.android.clean.page.castdetail;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class CastDetailPresenter_Factory implements Factory<CastDetailPresenter> {
  private final Provider<Activity> activityProvider;

  public CastDetailPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CastDetailPresenter get() {
    // Every get builds a new presenter and asks the activity provider again.
    return new CastDetailPresenter(activityProvider.get());
  }

  public static Factory<CastDetailPresenter> create(Provider<Activity> activityProvider) {
    return new CastDetailPresenter_Factory(activityProvider);
  }
}
