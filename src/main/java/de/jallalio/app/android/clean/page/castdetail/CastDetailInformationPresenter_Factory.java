package de.jallalio.app.android.clean.page.castdetail;

import a.a.d;

import android.app.Activity;

import javax.a.a_2;

/**
 * Creates CastDetailInformationPresenter.
 */
public final class CastDetailInformationPresenter_Factory implements d<CastDetailInformationPresenter> {
  private final a_2<Activity> activityProvider;

  public CastDetailInformationPresenter_Factory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CastDetailInformationPresenter get() {
    // Each call builds a new presenter with the activity obtained at that moment.
    return new CastDetailInformationPresenter(activityProvider.get());
  }

  public static d<CastDetailInformationPresenter> create(a_2<Activity> activityProvider) {
    return new CastDetailInformationPresenter_Factory(activityProvider);
  }
}
