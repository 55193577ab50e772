package de.jallalio.app.android.clean.module.c1d_moviereview.presenter;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;

import javax.a.a_2;

/**
 * Builds a new presenter per get(); the constructor also registers it as callback receiver of the
 * MaxpertReviewPresenter from the provider.
 */
public final class C1d_ReviewPresenter_Factory implements d<C1d_ReviewPresenter> {
  private final a_2<MaxpertReviewPresenter> maxpertReviewPresenterProvider;
  private final a_2<NavigationManager> navigationManagerProvider;

  public C1d_ReviewPresenter_Factory(a_2<MaxpertReviewPresenter> maxpertReviewPresenterProvider, a_2<NavigationManager> navigationManagerProvider) {
    this.maxpertReviewPresenterProvider = maxpertReviewPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1d_ReviewPresenter get() {
    return new C1d_ReviewPresenter(maxpertReviewPresenterProvider.get(), navigationManagerProvider.get());
  }

  public static d<C1d_ReviewPresenter> create(a_2<MaxpertReviewPresenter> maxpertReviewPresenterProvider, a_2<NavigationManager> navigationManagerProvider) {
    return new C1d_ReviewPresenter_Factory(maxpertReviewPresenterProvider, navigationManagerProvider);
  }
}
