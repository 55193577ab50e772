/*
 * Creates a CastDetailInformationPresenter for the current Activity each time get is called.
 */
package de.jallalio.app.android.clean.page.castdetail;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class CastDetailInformationPresenter_Factory implements Factory<CastDetailInformationPresenter> {
  private final Provider<Activity> activityProvider;

  public CastDetailInformationPresenter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CastDetailInformationPresenter get() {
    // Each call reads the activity provider again and returns a new presenter, so this factory
    // never shares one instance between callers.
    return new CastDetailInformationPresenter(activityProvider.get());
  }

  public static Factory<CastDetailInformationPresenter> create(Provider<Activity> activityProvider) {
    return new CastDetailInformationPresenter_Factory(activityProvider);
  }
}
