package de.jallalio.app.android.clean.page.castdetail;

import a.a.d;

import android.app.Activity;

import javax.a.a_2;

/**
 * Creates CastDetailPresenter.
 */
public final class CastDetailPresenter_Factory implements d<CastDetailPresenter> {
  private final a_2<Activity> activityProvider;

  public CastDetailPresenter_Factory(a_2<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CastDetailPresenter get() {
    // Each call builds a new presenter with the activity obtained at that moment.
    return new CastDetailPresenter(activityProvider.get());
  }

  public static d<CastDetailPresenter> create(a_2<Activity> activityProvider) {
    return new CastDetailPresenter_Factory(activityProvider);
  }
}
