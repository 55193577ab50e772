/*
 * Builds C1d_ReviewPresenter instances from a provider of the nested maxpert review presenter and
 * a provider of the navigation manager.
 */
package de.jallalio.app.android.clean.module.c1d_moviereview.presenter;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;

import javax.inject.Provider;

public final class C1d_ReviewPresenter_Factory implements Factory<C1d_ReviewPresenter> {
  private final Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;
  private final Provider<NavigationManager> navigationManagerProvider;

  public C1d_ReviewPresenter_Factory(Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.maxpertReviewPresenterProvider = maxpertReviewPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1d_ReviewPresenter get() {
    // Each get() takes one value from each provider and builds a new presenter, whose constructor
    // at once registers it as callbacks on the provided maxpert presenter.
    return new C1d_ReviewPresenter(maxpertReviewPresenterProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get() is called.
   */
  public static Factory<C1d_ReviewPresenter> create(Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider, Provider<NavigationManager> navigationManagerProvider) {
    return new C1d_ReviewPresenter_Factory(maxpertReviewPresenterProvider, navigationManagerProvider);
  }
}
