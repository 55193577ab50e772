/*
 * Dagger Factory that builds a SeasonViewPresenter from the Activity given by its Provider.
 */
package de.jallalio.app.android.clean.module.box.season;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class SeasonViewPresenter_Factory implements Factory<SeasonViewPresenter> {
  private final Provider<Activity> contextProvider;

  public SeasonViewPresenter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks the provider again and builds a new presenter; nothing is cached here.
   */
  @Override
  public SeasonViewPresenter get() {
    return new SeasonViewPresenter(contextProvider.get());
  }

  public static Factory<SeasonViewPresenter> create(Provider<Activity> contextProvider) {
    return new SeasonViewPresenter_Factory(contextProvider);
  }
}
