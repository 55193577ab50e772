/*
 * Builds a MaxpertReviewPresenter on each get call, taking the Activity from the provider at that
 * moment, so every call returns a new instance. create wraps a provider in this factory.
 */
package de.jallalio.app.android.clean.module.box.maxpertreview;

import dagger.internal.Factory;

import android.app.Activity;

import javax.inject.Provider;

public final class MaxpertReviewPresenter_Factory implements Factory<MaxpertReviewPresenter> {
  private final Provider<Activity> contextProvider;

  public MaxpertReviewPresenter_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MaxpertReviewPresenter get() {
    return new MaxpertReviewPresenter(contextProvider.get());
  }

  public static Factory<MaxpertReviewPresenter> create(Provider<Activity> contextProvider) {
    return new MaxpertReviewPresenter_Factory(contextProvider);
  }
}
