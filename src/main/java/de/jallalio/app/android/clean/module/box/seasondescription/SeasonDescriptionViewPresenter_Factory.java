/*
 * Dagger Factory that builds a SeasonDescriptionViewPresenter from the Activity its Provider
 * returns.
 */
package de.jallalio.app.android.clean.module.box.seasondescription;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class SeasonDescriptionViewPresenter_Factory implements Factory<SeasonDescriptionViewPresenter> {
  private final Provider<Activity> contextProvider;

  public SeasonDescriptionViewPresenter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter with a freshly provided Activity on every call.
   */
  @Override
  public SeasonDescriptionViewPresenter get() {
    return new SeasonDescriptionViewPresenter(contextProvider.get());
  }

  /**
   * Static entry point that wraps the Activity provider in a new factory instance.
   */
  public static Factory<SeasonDescriptionViewPresenter> create(Provider<Activity> contextProvider) {
    return new SeasonDescriptionViewPresenter_Factory(contextProvider);
  }
}
