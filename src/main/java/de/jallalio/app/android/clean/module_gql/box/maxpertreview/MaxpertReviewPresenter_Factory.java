/*
 * Builds a new MaxpertReviewPresenter on each get(), taking the Activity from the provider at that
 * moment rather than at construction.
 */
package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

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
