package de.jallalio.app.android.clean.module_gql.box.maxpertreview;

import a.a.d;

import android.app.Activity;

import javax.a.a_2;

public final class MaxpertReviewPresenter_Factory implements d<MaxpertReviewPresenter> {
  private final a_2<Activity> contextProvider;

  public MaxpertReviewPresenter_Factory(a_2<Activity> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new presenter on every call; nothing is cached here.
   */
  @Override
  public MaxpertReviewPresenter get() {  
    return new MaxpertReviewPresenter(contextProvider.get());
  }

  public static d<MaxpertReviewPresenter> create(a_2<Activity> contextProvider) {  
    return new MaxpertReviewPresenter_Factory(contextProvider);
  }
}
